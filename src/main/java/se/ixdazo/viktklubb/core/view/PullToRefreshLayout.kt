package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import se.ixdazo.viktklubb.loggbok.R

/**
 * Swipe-to-refresh layout using the app's colors for its progress indicator.
 */
class PullToRefreshLayout: SwipeRefreshLayout {
    constructor(context: Context): super(context) {
        setupColors(context)
    }
    /**
     * SwipeRefreshLayout offers only these two constructors.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setupColors(context)
    }

    private fun setupColors(context: Context) {
        // progress - alternate the primary color and black.
        val primary = ContextCompat.getColor(context, R.color.core_primary)
        val black = ContextCompat.getColor(context, R.color.core_black)

        // The spinner cycles through these colours in order. Listing the pair twice still just
        // alternates primary and black.
        setColorSchemeColors(
            primary, black, primary, black)
    }
}
