/*
 * Spinner entry keyed on its SectionCategory, which is compared by reference.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.annotation.DimenRes
import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.SectionCategory

@Keep
data class CategorySpinnerItemModel(
        val category: SectionCategory,
        val selectedText: String,
        val dropdownItemText: String,
        @DimenRes val dropdownButtonTextSize: Int? = null
) : ViewHolderModel {
    override fun isTheSame(other: ViewHolderModel) = category === (other as? CategorySpinnerItemModel)?.category
    /**
     * Since equals below is overridden to call isTheSame, this compares only category identity,
     * and the texts and text size are ignored.
     */
    override fun isContentTheSame(other: ViewHolderModel) = this == other
    override fun toString() = category.toString()
    override fun equals(other: Any?) = (other as? ViewHolderModel)?.let { isTheSame(it) } ?: false
    override fun hashCode() = category.hashCode()
}
