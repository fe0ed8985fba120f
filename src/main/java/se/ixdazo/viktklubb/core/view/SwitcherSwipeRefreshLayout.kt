/*
 * SwipeRefreshLayout that decides whether a pull may start from one chosen view rather than from
 * its direct child. A pull starts only when that view is visible and cannot scroll further up.
 * init must be called to set that view, a 24dp progress offset and the default ViewUtils setup.
 * The second overload also wires the refresh callback.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import se.ixdazo.viktklubb.utils.ViewUtils

class SwitcherSwipeRefreshLayout : SwipeRefreshLayout {

    private var scrollableView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun init(scrollableView: View) {

        this.scrollableView = scrollableView
        // 24dp converted to pixels for the current density; for example, 72 px at density 3.
        setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
                .toInt()
        )

        ViewUtils.defaultPullToRefreshSetup(this, null)
    }

    fun init(scrollableView: View, onRefresh: () -> Unit) {
        init(scrollableView)
        setOnRefreshListener { onRefresh() }
    }

    override fun onDetachedFromWindow() {
        // Clearing the reference means canChildScrollUp returns false until init is called again
        // after reattaching.
        this.scrollableView = null
        setOnRefreshListener(null)
        super.onDetachedFromWindow()
    }

    override fun canChildScrollUp(): Boolean {
        return when {
            // A hidden or unset scrollable view returns false, so a pull can start regardless of
            // scroll state.
            scrollableView?.visibility == VISIBLE -> {
                ViewCompat.canScrollVertically(scrollableView!!, -1)
            }
            else -> false
        }
    }
}
