/*
 * Applies the app's two-colour spinner scheme to a SwipeRefreshLayout and optionally attaches its
 * refresh listener.
 */
package se.ixdazo.viktklubb.utils

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.ixdazo.viktklubb.loggbok.R

object ViewUtils {

    fun defaultPullToRefreshSetup(pullToRefresh: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        pullToRefreshSetup(
                pullToRefresh, listener,
                ContextCompat.getColor(pullToRefresh.context, R.color.core_primary),
                ContextCompat.getColor(pullToRefresh.context, R.color.star_accent)
        )
    }

    private fun pullToRefreshSetup(pullToRefresh: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?, firstColor: Int, secondColor: Int) {
        // The two colours are passed twice in alternating order, so the spinner cycles between
        // them.
        pullToRefresh.setColorSchemeColors(firstColor, secondColor, firstColor, secondColor)
        // A null listener leaves any listener already set on the layout in place.
        if (listener != null) pullToRefresh.setOnRefreshListener(listener)
    }
}
