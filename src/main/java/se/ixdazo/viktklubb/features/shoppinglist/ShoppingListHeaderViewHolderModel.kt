package se.ixdazo.viktklubb.features.shoppinglist

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

/**
 * A section title in the shopping list, such as the bought items header.
 */
data class ShoppingListHeaderViewHolderModel(val title: String) : ViewHolderModel {
    override fun isTheSame(newItem: ViewHolderModel): Boolean =
        title == (newItem as? ShoppingListHeaderViewHolderModel)?.title

    override fun isContentTheSame(newItem: ViewHolderModel): Boolean = this == newItem
}
