/*
 * Feeds the search ViewPager two fixed tabs, foodstuff results at position 0 and recipe results at
 * position 1, each fragment created once with the adapter. In the two presented counts, null means
 * not loaded, and resetLoadedStatus returns both to null.
 */
package se.ixdazo.viktklubb.features.search.food

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FoodSearchViewPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = listOf<Fragment>(
        FoodstuffSearchResultsFragment(),
        RecipeSearchResultsFragment()
    )

    /**
     * A position other than 0 or 1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * Both titles start empty and the array can be written, so getPageTitle returns whatever an
     * entry holds at call time.
     */
    val pageTitles = arrayOf("", "")

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }

    var foodstuffsPresented: Int? = null
    var recipesPresented: Int? = null

    fun resetLoadedStatus() {
        foodstuffsPresented = null
        recipesPresented = null
    }
}
