/*
 * Draws dividers only for item rows and the add-custom-item row, told apart by the root id of each
 * child view.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.view.decorator.BaseDividerItemDecorator
import se.ixdazo.viktklubb.loggbok.R

class ShoppingListDivider(context: Context) : BaseDividerItemDecorator(context) {
    override fun shouldDrawForPosition(position: Int, parent: RecyclerView): Boolean {
        // position is a child index for getChildAt, so it counts visible children, not adapter
        // positions.
        return parent.getChildAt(position).id == R.id.rootAtShoppingListItemView ||
                parent.getChildAt(position).id == R.id.rootAtAddCustomShoppingItemView
    }
}
