package se.ixdazo.viktklubb.features.shoppinglist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.DataBindingViewHolder
import se.ixdazo.viktklubb.core.view.SwipeToDeleteHandler

class ShoppingListSwipeToDeleteHandler(onDelete: (Int) -> Unit) : SwipeToDeleteHandler(onDelete) {

    public override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only shopping items can be swiped away; the add row, headers and the empty view stay.
        return if ((viewHolder as? DataBindingViewHolder)?.boundItem is ShoppingItemViewHolderModel) {
            ItemTouchHelper.LEFT
        } else {
            0
        }
    }
}
