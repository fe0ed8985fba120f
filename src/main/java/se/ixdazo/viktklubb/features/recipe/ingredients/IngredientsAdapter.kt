/*
 * Supplies an ingredients table to the shared data-binding adapter through three row models: an
 * ingredient line, a header and an overall kcal total. getItemViewType maps each model to its own
 * layout id.
 */
package se.ixdazo.viktklubb.features.recipe.ingredients

import androidx.annotation.Keep

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R

class IngredientsAdapter : BaseDataBindingAdapter() {

    /**
     * Both checks use data-class equality over all three texts. An edited amount, name or kcal
     * therefore reads as a different row, not as the same row with changed content.
     */
    @Keep
    data class IngredientsTableItemVHM(
        val amountText: String,
        val nameText: String,
        val kcalText: String
    ) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel): Boolean = this == other
        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    @Keep
    class IngredientsTableHeaderItemVHM : ViewHolderModel {
        /**
         * Any header counts as the same row as any other header. Content compares by reference
         * because no equals is defined, so a new instance counts as changed.
         */
        override fun isTheSame(other: ViewHolderModel): Boolean = other is IngredientsTableHeaderItemVHM
        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    @Keep
    class IngredientsTableOverallKcalItemVHM(
        val kcalText: String
    ) : ViewHolderModel {
        /**
         * Same-row matching goes by type only. Content uses reference equality, so kcalText is
         * never compared directly.
         */
        override fun isTheSame(other: ViewHolderModel): Boolean = other is IngredientsTableOverallKcalItemVHM
        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    /**
     * The layout resource id doubles as the view type. Any other model falls back to the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is IngredientsTableItemVHM -> R.layout.view_ingredients_table_item
            is IngredientsTableHeaderItemVHM -> R.layout.view_ingredients_table_header_item
            is IngredientsTableOverallKcalItemVHM -> R.layout.view_ingredients_table_overall_kcal_item
            else -> super.getItemViewType(position)
        }
    }
}
