/*
 * Adapts a ShoppingItem for a list row, showing its name and an amount with unit, and holds a
 * checked state fixed at construction. A click does not change that state; it sends the id and the
 * opposite state to the callback, so the caller must supply a new model.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.utils.NumberFormatter

class ShoppingItemViewHolderModel(
    private val shoppingItem: ShoppingItem,
    val checked: Boolean,
) : ViewHolderModel {

    companion object {
        fun withShoppingItem(
            item: ShoppingItem
        ) = ShoppingItemViewHolderModel(
            item, item.tickedOff
        )
    }

    private var onCheckedChanged: ((id: String, checked: Boolean) -> Unit)? = null

    val id: String get() = shoppingItem.id
    val name: String get() = shoppingItem.name
    val amount: Float? get() = shoppingItem.amount

    /**
     * This prefers the amount unit's name and falls back to the foodstuff unit's name.
     */
    val unitName: String?
        get() = shoppingItem.amountUnit?.localName ?: shoppingItem.unit?.localName

    val description: String?
        get() {
            // The description needs both an amount and a unit name; without either there is none.
            return if (null != amount && null != unitName) {
                val numberFormatter = NumberFormatter()
                numberFormatter.formatNumber(amount!!, 2) + " $unitName"
            } else {
                null
            }
        }

    fun setOnCheckedChanged(
        onCheckedChanged: ((id: String, checked: Boolean) -> Unit)?
    ) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun onItemClicked() {
        onCheckedChanged?.let { it(shoppingItem.id, !checked) }
    }

    override fun toString() = shoppingItem.name + " checked: $checked"

    /**
     * Rows match by item id, while content equality also compares the whole item and the checked
     * flag. The callback plays no part in equality or hashing.
     */
    override fun isTheSame(
        other: ViewHolderModel
    ) = this.id == (other as? ShoppingItemViewHolderModel)?.id

    override fun isContentTheSame(
        other: ViewHolderModel
    ) = this == other

    override fun equals(
        other: Any?
    ): Boolean = when {
        this === other -> true
        other !is ShoppingItemViewHolderModel -> false
        shoppingItem != other.shoppingItem -> false
        checked != other.checked -> false
        else -> true
    }

    override fun hashCode(): Int = 31 * shoppingItem.hashCode() + if (checked) 1 else 0
}
