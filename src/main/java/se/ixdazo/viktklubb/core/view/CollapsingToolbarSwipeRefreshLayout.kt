package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.ixdazo.viktklubb.utils.ViewUtils

class CollapsingToolbarSwipeRefreshLayout : SwipeRefreshLayout {
    private var scrollableView: View? = null

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) { init() }

    private fun init() {
        // 24dp converted to pixels, for example 48px at density 2.0. This is where the refresh
        // indicator ends its pull.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24f, resources.displayMetrics).toInt()
        setProgressViewOffset(false, 0, padding)
        ViewUtils.defaultPullToRefreshSetup(this, null)
    }

    override fun onDetachedFromWindow() {
        // References are cleared before super so the layout holds no view or listener after
        // detach.
        scrollableView = null
        setOnRefreshListener(null)
        super.onDetachedFromWindow()
    }

    override fun canChildScrollUp(): Boolean {
        // Returns false when the scrollable view is not visible, which lets the pull start. With no
        // scrollable view the default child check is used. The -1 asks whether the view can scroll up.
        return scrollableView?.let { if (it.visibility == View.VISIBLE) ViewCompat.canScrollVertically(it, -1) else false } ?: super.canChildScrollUp()
    }
}
