/*
 * Supplies a data-binding list adapter for the recipe ingredients screen, adding an overall-kcal
 * row type whose layout resource id doubles as its view type.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R

class CreateRecipeIngredientsAdapter : BaseDataBindingAdapter() {

    data class OverallKcalVHM(val kcalText: String) : ViewHolderModel {
        /**
         * Any two OverallKcalVHM count as the same item, so only kcalText decides whether its
         * content differs.
         */
        override fun isTheSame(other: ViewHolderModel): Boolean {
            return other is OverallKcalVHM
        }

        override fun isContentTheSame(other: ViewHolderModel): Boolean {
            return this == other
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OverallKcalVHM -> R.layout.view_recipe_ingredients_overall_kcal_item
            else -> super.getItemViewType(position)
        }
    }
}
