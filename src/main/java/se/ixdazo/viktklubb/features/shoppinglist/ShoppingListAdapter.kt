/*
 * Tells the shared data-binding adapter which layout to inflate for each shopping list model,
 * using the layout resource id as the view type. It also gives the add-custom-item row's name
 * input focus when that row is bound.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.EmptyViewItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R

class ShoppingListAdapter : BaseDataBindingAdapter() {
    override fun getItemViewType(position: Int): Int {
        // Any model not listed here gets view type 0.
        return when (getItem(position)) {
            is ShoppingItemViewHolderModel -> R.layout.view_shopping_list_item
            is ShoppingListHeaderViewHolderModel -> R.layout.view_shopping_list_header
            is EmptyViewItemViewHolderModel -> R.layout.view_holder_empty_view_item
            is AddCustomItemViewHolder -> R.layout.view_add_custom_shopping_item
            else ->  0
        }
    }

    override fun onBound(item: ViewHolderModel, holder: RecyclerView.ViewHolder) {
        // Focus is requested on every bind, so the name field takes focus each time this row is
        // rebound or scrolled back in.
        if (item is AddCustomItemViewHolder) {
            holder.itemView.findViewById<View>(R.id.nameInputAtAddCustomShoppingItemView)
                .requestFocus()
        }
    }
}
