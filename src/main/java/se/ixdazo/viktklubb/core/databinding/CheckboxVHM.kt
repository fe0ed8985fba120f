/*
 * Checkbox row model for a diffed list: a click passes the wrapped item and the box's new checked
 * state to a callback assigned after construction.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox

data class CheckboxVHM<T: Parcelable>(
    val title: String,
    private val id: String = title,
    val item: T,
    val checked: Boolean,
    val margins: Margins = Margins(),
    val padding: Padding = Padding(),
    private val indeterminate: Boolean = false,
    val font: Typeface? = null
) : ViewHolderModel {

    var onCheckedChanged: ((T, Boolean) -> Unit)? = null

    /**
     * Identity uses id, which defaults to title, so rows with equal titles and no explicit ids
     * match.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = id == (other as? CheckboxVHM<*>)?.id

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    val onClickListener = View.OnClickListener { view ->
        val isChecked = (view as CheckBox).isChecked
        onCheckedChanged?.invoke(item, isChecked)

    }
}
