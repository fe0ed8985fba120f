/*
 * Uses the view_featured_recipe layout ID as the view type for featured recipe models and leaves
 * every other item to the base adapter.
 */
package se.ixdazo.viktklubb.features.recipes.featured

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.loggbok.R

class FeaturedRecipesAdapter : BaseDataBindingAdapter() {

  override fun getItemViewType(position: Int) = when (getItem(position)) {
    is FeaturedRecipeViewHolderModel -> R.layout.view_featured_recipe
    else -> super.getItemViewType(position)
  }

}
