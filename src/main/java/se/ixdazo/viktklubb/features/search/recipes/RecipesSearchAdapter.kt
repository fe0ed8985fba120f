/*
 * Uses the empty-state layout as the view type for RecipeSearchEmptyStateVHM items and lets the
 * base adapter choose the view type for every other item.
 */
package se.ixdazo.viktklubb.features.search.recipes

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.loggbok.R

class RecipesSearchAdapter : BaseDataBindingAdapter() {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RecipeSearchEmptyStateVHM -> R.layout.view_empty_filtered_recipes_info
        else -> super.getItemViewType(position)
    }

}
