/*
 * Limits swipe-to-delete in the meal summary list to left swipes on rows bound to a
 * CompactFoodItemVHM. The delete callback is passed unchanged to SwipeToDeleteHandler.
 */
package se.ixdazo.viktklubb.features.logbookday.meal

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.DataBindingViewHolder
import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.core.view.SwipeToDeleteHandler

class MealSummarySwipeToDeleteHandler(onDelete: (Int) -> Unit) : SwipeToDeleteHandler(onDelete) {

    public override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only logged food rows can be swiped away; headers, sections and buttons stay.
        return if ((viewHolder as? DataBindingViewHolder)?.boundItem is CompactFoodItemVHM) {
            ItemTouchHelper.LEFT
        } else {
            // Zero turns swiping off. This also covers holders that are not a
            // DataBindingViewHolder, and those with no bound item.
            0
        }
    }
}
