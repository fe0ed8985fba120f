/*
 * Gives a pager exactly two tabs: foodstuffs at position 0 and recipes at position 1. Their titles
 * come from string resources through an injected provider. Both fragments are created once with
 * the adapter and returned by index, so pageTitles and pages must keep the same order. With this
 * behaviour flag, only the visible tab's fragment is resumed.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

class FoodViewPagerAdapter(
        fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

    private val res: ContextResourcesProvider by inject()

    /**
     * The injected provider is read here, during construction, so Koin must already provide
     * ContextResourcesProvider when the adapter is created.
     */
    private val pageTitles = arrayOf(res.getString(R.string.tab_search_foodstuffs), res.getString(R.string.tab_search_recipes))

    private val pages = listOf(
            CommonlyLoggedFoodstuffsFragment(),
            CommonlyLoggedRecipesFragment()
    )

    /**
     * Any position other than 0 or 1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

}
