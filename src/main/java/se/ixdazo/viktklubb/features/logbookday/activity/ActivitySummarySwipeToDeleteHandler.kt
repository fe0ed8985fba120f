/*
 * Decides per row whether swipe-to-delete is allowed, and only ever allows a left swipe. A row
 * qualifies only if its view is the activity item container and its bound item is not marked
 * external.
 */
package se.ixdazo.viktklubb.features.logbookday.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM
import se.ixdazo.viktklubb.core.databinding.DataBindingViewHolder
import se.ixdazo.viktklubb.core.view.SwipeToDeleteHandler
import se.ixdazo.viktklubb.loggbok.R

class ActivitySummarySwipeToDeleteHandler(onDelete: (Int) -> Unit) : SwipeToDeleteHandler(onDelete) {

    public override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Each safe cast gives null for other holder or item types. A null item does not count as
        // external, so a container row without an activity item can still be swiped.
        val activityItem =
            (((viewHolder as? DataBindingViewHolder)?.boundItem) as? CompactActivityItemVHM)?.activityItem
        // External (synced) activities cannot be swiped away
        return if (activityItem?.isExternal != true && viewHolder.itemView.id == R.id.activityItemContainer) {
            ItemTouchHelper.LEFT
        } else {
            // Returning zero turns off swiping for this row.
            0
        }
    }
}
