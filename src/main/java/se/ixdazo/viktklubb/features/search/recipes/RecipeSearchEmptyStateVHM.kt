package se.ixdazo.viktklubb.features.search.recipes

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

/**
 * The row shown when the filtered recipe search finds nothing.
 */
class RecipeSearchEmptyStateVHM : ViewHolderModel {
    override fun isTheSame(newItem: ViewHolderModel): Boolean = newItem is RecipeSearchEmptyStateVHM

    override fun isContentTheSame(newItem: ViewHolderModel): Boolean = newItem is RecipeSearchEmptyStateVHM
}
