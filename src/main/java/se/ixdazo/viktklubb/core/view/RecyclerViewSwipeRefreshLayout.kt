/*
 * A swipe-to-refresh container that lets the pull gesture start only when a supplied RecyclerView
 * can no longer scroll up, meaning the list sits at its top.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.ixdazo.viktklubb.utils.ViewUtils

class RecyclerViewSwipeRefreshLayout : SwipeRefreshLayout {

    private lateinit var recyclerView: RecyclerView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun init(recyclerView: RecyclerView, listener: OnRefreshListener?) {
        this.recyclerView = recyclerView
        ViewUtils.defaultPullToRefreshSetup(this, listener)
    }

    /**
     * init must run before this is called, or the lateinit recyclerView throws; -1 asks about
     * scrolling upward.
     */
    override fun canChildScrollUp(): Boolean = recyclerView.canScrollVertically(-1)
}
