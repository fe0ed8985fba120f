/*
 * Supplies two fixed result pages, cardio at position 0 and strength at position 1, and stores
 * per-tab counts and titles that the activity fills in. Only the page on screen reaches the
 * resumed state.
 */
package se.ixdazo.viktklubb.features.search.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ActivitySearchViewPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {

    private val pages: List<Fragment> = listOf(
        CardioActivitySearchResultsFragment(),
        StrengthActivitySearchResultsFragment(),
    )

    /**
     * Null means that tab has not reported since the last reset; zero means it reported no
     * results.
     */
    var cardioActivitiesPresented: Int? = null
    var strengthActivitiesPresented: Int? = null
    /**
     * Both titles start empty until the tabs report their results.
     */
    val pageTitles = arrayOf("", "")

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]

    fun resetLoadedStatus() {
        cardioActivitiesPresented = null
        strengthActivitiesPresented = null
    }
}
