/*
 * Supplies the two favourites tabs to a ViewPager: a fixed fragment list, tab titles loaded from
 * string resources, and two nullable counts that record whether each tab's results have arrived.
 * resetLoadedStatus clears both counts.
 */
package se.ixdazo.viktklubb.features.search.favourites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

class FavouritesViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

    private val res: ContextResourcesProvider by inject()

    /**
     * Kept as a mutable array so callers can replace a title by index; getPageTitle reads it, so
     * any position past 1 throws.
     */
    val pageTitles = arrayOf(
            res.getString(R.string.tab_search_foodstuffs),
            res.getString(R.string.tab_search_recipes))

    /**
     * Null means this tab has not reported results since the last reset.
     */
    var foodstuffsPresented: Int? = null
    var recipesPresented: Int? = null


    private val pages = listOf<Fragment>(
            FavouriteFoodstuffsFragment(),
            FavouriteRecipesFragment()
    )

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }

    fun resetLoadedStatus() {
        foodstuffsPresented = null
        recipesPresented = null
    }
}
