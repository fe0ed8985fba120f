/*
 * Lays out four equal-width navigation tabs and tracks which one is selected. Tabs are inflated at
 * construction, and setupTabs wires their clicks to a callback. Clicks and setSelectedTab both go
 * through selectTab and differ only in the isUserClick flag passed on. Tab indices run from 0 to 3
 * in the order the tabs were added.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.ixdazo.viktklubb.core.extensions.getDimension
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.loggbok.R

class BottomNavigationTabs : LinearLayout {

    companion object {}

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }

    private fun init(context: Context) {
        orientation = HORIZONTAL
        addTabs(context)
    }

    private var tabs: List<View>? = null
    private var currentlySelectedTab: View? = null
    private var onTabSelected: ((Int, isUserClick: Boolean) -> Unit)? = null

    private fun inflateTabView(context: Context, @DrawableRes iconRes: Int, @StringRes labelRes: Int): View =
            LayoutInflater.from(context).inflate(R.layout.view_navigation_tab, this, false).apply {
                // Zero width with weight 1 gives each of the four tabs a quarter of the row's
                // width.
                layoutParams = LayoutParams(0, context.getDimension(R.dimen.bottom_navigation_height), 1f)
                findViewById<TextView>(R.id.tabLabelAtBottomNavigationView).apply { setText(labelRes) }
                findViewById<ImageView>(R.id.iconAtBottomNavigationView).setImageResource(iconRes)
            }

    private fun addTabs(context: Context) {
        // Only the fourth tab's icon depends on the build variant; its label is the same in every
        // variant.
        @DrawableRes val informationIconRes = if (BuildVariants.isSweden) R.drawable.ic_tab_social else R.drawable.ic_tab_articles
        tabs = listOf(inflateTabView(context, R.drawable.ic_tab_logbook, R.string.tab_logbook),
                inflateTabView(context, R.drawable.ic_tab_recipes, R.string.tab_recipes),
                inflateTabView(context, R.drawable.ic_tab_profile, R.string.tab_profile),
                inflateTabView(context, informationIconRes, R.string.tab_more)).apply {
            this.forEach { addView(it) }
        }
    }

    /**
     * Until this runs, the tabs have no click listeners, and setSelectedTab updates the selection
     * without calling back. A click selects the tab first and then reports its index with
     * isUserClick true.
     */
    fun setupTabs(onTabSelected: (Int, isUserClick: Boolean) -> Unit) {
        this.onTabSelected = onTabSelected
        (0..3).forEach { index ->
            tabs?.get(index)?.let { tab ->
                tab.setOnClickListener {
                    selectTab(index)
                    onTabSelected(index, true)
                }
            }
        }
    }

    private fun selectTab(position: Int) {
        checkTabPosition(position)
        tabs?.get(position)?.let { tab ->
            val isSelected = !this.isSelected
            // Only one tab is tracked: the previous one is deselected before the new one is
            // stored.
            currentlySelectedTab?.isSelected = false
            currentlySelectedTab = tab
            tab.apply {
                tab.isSelected = isSelected
                findViewById<TextView>(R.id.tabLabelAtBottomNavigationView).isSelected = isSelected
                findViewById<ImageView>(R.id.iconAtBottomNavigationView).isSelected = isSelected
            }
        }
    }

    fun setSelectedTab(position: Int) {
        selectTab(position)
        // The callback gets isUserClick false, so it can tell programmatic selection from a tap;
        // the call is skipped if setupTabs has not run.
        onTabSelected?.invoke(position, false)
    }

    private fun checkTabPosition(position: Int) {
        // Any position outside 0 to 3 throws IllegalStateException before a tab is touched.
        check(position in 0..3)
    }
}
