/*
 * Builds a two-tab pager whose first tab shows the user's foodstuffs and second their recipes,
 * with tab titles read from string resources through an injected provider. Both fragments are
 * created once with the adapter and returned by position, so page and title order must match. Two
 * nullable counters are kept for callers and cleared together by resetLoadedStatus.
 */
package se.ixdazo.viktklubb.features.search.useritems

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

class UserFoodViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

    private val res by inject<ContextResourcesProvider>()
    /**
     * Reading res here resolves the lazy injection while the adapter is being constructed.
     */
    val pageTitles = arrayOf(res.getString(R.string.tab_search_foodstuffs), res.getString(R.string.tab_search_recipes))

    private val pages: List<Fragment> = listOf(UserFoodstuffsFragment(), UserRecipesFragment())

    override fun getItem(position: Int): Fragment = pages[position]
    override fun getCount(): Int = pages.size
    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]

    /**
     * Null means no value has been recorded; this class itself only ever resets them.
     */
    var foodstuffsPresented: Int? = null
    var recipesPresented: Int? = null
    fun resetLoadedStatus() {
        foodstuffsPresented = null
        recipesPresented = null
    }

}
