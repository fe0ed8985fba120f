package se.ixdazo.viktklubb.core.view.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.loggbok.R

/**
 * Draws a one-dp divider along the bottom of each attached child that shouldDrawForPosition
 * accepts; by default every child.
 */
open class BaseDividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.apps_divider_default) }
    private val thickness = context.resources.displayMetrics.density

    /**
     * position is the index among the attached child views.
     */
    open fun shouldDrawForPosition(position: Int, parent: RecyclerView): Boolean = true

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (position in 0 until parent.childCount) {
            if (!shouldDrawForPosition(position, parent)) continue
            val child = parent.getChildAt(position)
            val bottom = child.bottom + child.translationY
            canvas.drawRect(left, bottom - thickness, right, bottom, paint)
        }
    }
}
