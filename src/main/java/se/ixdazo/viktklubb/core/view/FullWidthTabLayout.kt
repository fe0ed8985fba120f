/*
 * A tab layout that spreads its tabs over its full width. When the tabs' custom views are narrower
 * in total than the layout, it gives every tab one common minimum width. This runs after each
 * layout pass that changes bounds, and it expects every tab to have a custom view.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class FullWidthTabLayout : TabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && tabCount > 0) {
            val tabs = (0 until tabCount).map { getTabAt(it)!! }
            val tabWidths = tabs.map { it.customView!!.width }
            // When the tabs don't fill the layout, spread the free space over the narrower tabs
            if (tabWidths.sum() < measuredWidth) {
                val average = measuredWidth.toLong() / tabCount
                var biggerThanAverage = tabWidths.filter { it >= average }
                var smallerThanAverage = tabWidths.filter { it < average }
                // Tabs at or above the average keep their width, and the rest of the layout width
                // is left for the smaller tabs.
                var emptySpace = measuredWidth - biggerThanAverage.sum().toLong()
                // Each pass moves tabs at or above the free-space share out of the small group.
                // Example: width 300 and tabs 150, 60 and 40 give an average of 100 and 150 free.
                // The new share is 75, both 60 and 40 are below it, and the loop ends.
                while (biggerThanAverage.isNotEmpty()) {
                    // If no tab is below the current share, no minimum is set.
                    if (smallerThanAverage.isEmpty()) return
                    val newAverage = emptySpace / smallerThanAverage.size
                    biggerThanAverage = smallerThanAverage.filter { it >= newAverage }
                    smallerThanAverage = smallerThanAverage.filter { it < newAverage }
                    emptySpace -= biggerThanAverage.sum()
                }
                // Continuing the example, 150 / 2 + 10 gives a minimum width of 85, which is
                // applied to every tab.
                val minimumWidth = emptySpace / smallerThanAverage.size + 10
                for (i in 0 until tabCount) {
                    getTabAt(i)!!.customView!!.minimumWidth = minimumWidth.toInt()
                }
            }
        }
    }
}
