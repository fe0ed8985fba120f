/*
 * Favourites list adapter; all its behaviour comes from BaseDataBindingAdapter.
 */
package se.ixdazo.viktklubb.features.recipes.favorite

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter

class FavouriteRecipesAdapter: BaseDataBindingAdapter()
