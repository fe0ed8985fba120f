/*
 * Row model for a removable filter chip, identified by its filter; content equality compares the
 * constructor fields and leaves the callback out.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Filter

data class DeletableFilterVHM(
    val filter: Filter,
    val description: String,
    val icon: Drawable?,
    val enabled: Boolean,
) : ViewHolderModel {

    override fun isTheSame(other: ViewHolderModel): Boolean = filter == (other as? DeletableFilterVHM)?.filter

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    /**
     * Reads the callback at click time, so assigning it after construction still takes effect.
     */
    val onFilterClickListener = View.OnClickListener {
        onFilterClicked?.invoke(filter)
    }

    @Keep
    var onFilterClicked: ((Filter) -> Unit)? = null
}
