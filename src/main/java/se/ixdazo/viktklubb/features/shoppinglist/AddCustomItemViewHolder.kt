/*
 * Backs the row where a custom item name is typed. A click forwards that name to onAddClicked;
 * onDoneClicked is only stored here.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.view.View
import androidx.databinding.ObservableField
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

class AddCustomItemViewHolder : ViewHolderModel {

    var onAddClicked: ((name: String) -> Unit)? = null
    var onDoneClicked: (() -> Unit)? = null

    val name = ObservableField<String?>()

    fun onAddClicked(
        button: View
    ) {
        // Null, empty or whitespace-only input is ignored.
        if (!name.get().isNullOrBlank()) {
            onAddClicked?.let { it(name.get()!!) }
        }
    }

    override fun isTheSame(
        other: ViewHolderModel
    ) = other is AddCustomItemViewHolder

    override fun isContentTheSame(
        other: ViewHolderModel
    ) = isTheSame(other)
}
