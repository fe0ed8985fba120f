/*
 * ItemTouchHelper callback that allows only left swipes, with no drag reordering, and passes the
 * swiped row's adapter position to onDelete. While a row slides, it paints a colored background
 * over the uncovered strip on the right. During an active user swipe it also draws a tinted delete
 * icon inset from the right edge. Colors, icon and margin are read once at construction through
 * the injected ContextResourcesProvider, so Koin must already be started when the handler is
 * created.
 */
package se.ixdazo.viktklubb.core.view

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

open class SwipeToDeleteHandler(
    private val onDelete: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT), KoinComponent {

    private val res: ContextResourcesProvider by inject()

    private val background = ColorDrawable(res.getColor(R.color.swipe_delete_background))
    private val deleteMark = res.getDrawable(R.drawable.ic_delete_white_24dp)?.apply {
        setTint(res.getColor(R.color.swipe_delete_contents))
    }
    private val deleteMarkMargin = res.getDimension(R.dimen.margin_large)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dragging is never enabled (drag flags are 0), so no move is ever accepted.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A negative position means the item has no adapter position any more; it is dropped, so
        // onDelete only receives indexes of zero or more.
        viewHolder.adapterPosition.takeIf { it >= 0 }?.let(onDelete)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder.adapterPosition < 0) return // Item no longer has an adapter position

        val itemView = viewHolder.itemView

        // dX is negative for a left swipe, so the strip spans from right + dX to right; for
        // example, with right 1080 and dX -200 it covers 880 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // The icon appears only while the finger drives the swipe; during the settle animation
        // after release, only the background is drawn.
        if (isCurrentlyActive) {
            deleteMark?.let {
                // Centers the icon vertically; with top 100, bottom 300 and a 48-pixel icon, this
                // gives 100 + (200 - 48) / 2 = 176.
                val top =
                    itemView.top + (itemView.bottom - itemView.top - deleteMark.intrinsicHeight) / 2
                deleteMark.setBounds(
                    itemView.right - deleteMarkMargin - deleteMark.intrinsicWidth,
                    top,
                    itemView.right - deleteMarkMargin,
                    top + deleteMark.intrinsicHeight
                )
                deleteMark.draw(c)
            }
        }

        // Called last so the background and icon are drawn first and the translated row is painted
        // over them.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
