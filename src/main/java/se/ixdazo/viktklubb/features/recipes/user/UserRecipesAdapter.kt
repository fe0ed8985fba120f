/*
 * Gives the user-recipes list an adapter that adds nothing to its base.
 */
package se.ixdazo.viktklubb.features.recipes.user

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter

class UserRecipesAdapter : BaseDataBindingAdapter()
