/*
 * Converts between pixels and dp using the display density and reads the theme's action bar
 * height.
 */
package se.ixdazo.viktklubb.utils

import android.content.Context
import android.util.TypedValue
import se.ixdazo.viktklubb.core.extensions.dpToPx

class ScreenUtils {

    companion object {
        fun pxToDp(context: Context, px: Int): Int {
            // The result is truncated, e.g. 100 px at density 2.625 gives 38.
            return (px / context.resources.displayMetrics.density).toInt()
        }

        fun dpToPx(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }

        fun getToolbarHeight(context: Context): Int {
            val tv = TypedValue()
            // Yields 0 when the theme does not define actionBarSize.
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
            } else {
                0
            }
        }

        /**
         * Fixed dp sizes, converted by the imported one-argument dpToPx.
         */
        fun getStatusBarHeight() = dpToPx(25)

        fun getNavBarHeight() = dpToPx(50)
    }
}
