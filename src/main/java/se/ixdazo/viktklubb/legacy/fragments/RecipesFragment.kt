/*
 * Hosts three recipe lists in a ViewPager with tabs. The layout is inflated bare, then
 * onViewCreated attaches a pager adapter on the child fragment manager and links the TabLayout to
 * it. The adapter creates a fresh fragment for each position it is asked for, and takes the tab
 * titles from string resources reached through Koin.
 */
package se.ixdazo.viktklubb.legacy.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesFragment
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesFragment
import se.ixdazo.viktklubb.features.recipes.user.UserRecipesFragment
import se.ixdazo.viktklubb.loggbok.R

/**
 * The RECIPES tab: featured, favourite and own recipes as swipeable pages.
 */
class RecipesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recipes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are children of this fragment, so they are restored with it when the tab is
        // hidden and shown again.
        val viewPager = view.findViewById<ViewPager>(R.id.viewPagerAtRecipesFragment)
        viewPager.adapter = RecipesViewPagerAdapter(childFragmentManager)
        view.findViewById<TabLayout>(R.id.tabsAtRecipesFragment).setupWithViewPager(viewPager)
    }

    /**
     * Titles and pages share the index: 0 featured, 1 favourites, 2 own recipes.
     */
    private class RecipesViewPagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

        /**
         * Declared before pageTitles, because pageTitles reads it during construction and property
         * initializers run in declaration order.
         */
        private val res: ContextResourcesProvider by inject()

        private val pageTitles = arrayOf(
            res.getString(R.string.tab_recipes_featured),
            res.getString(R.string.tab_recipes_favourites),
            res.getString(R.string.tab_recipes_own)
        )

        /**
         * Position 2 and any other value fall to the own recipes page.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> FeaturedRecipesFragment()
            1 -> FavoriteRecipesFragment()
            else -> UserRecipesFragment()
        }

        /**
         * Three titles give three pages, so positions run from 0 to 2.
         */
        override fun getCount(): Int = pageTitles.size

        override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
    }
}
