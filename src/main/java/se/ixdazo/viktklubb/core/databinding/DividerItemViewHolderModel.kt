/*
 * Row model for a list divider, identified by its id.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.annotation.ColorInt

data class DividerItemViewHolderModel(
    private val id: String = DividerItemViewHolderModel::class.java.simpleName,
    @ColorInt
    val backgroundColor: Int? = null,
    val margins: Margins = Margins(),
) : ViewHolderModel {
    /**
     * With the default id, any two dividers count as the same row and differ only in color or
     * margins.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = this.id == (other as? DividerItemViewHolderModel)?.id

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
