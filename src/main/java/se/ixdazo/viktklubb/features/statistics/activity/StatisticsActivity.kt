/*
 * Screen that shows body statistics as five swipeable tabs. A StatisticsPresenter built in
 * onCreate calls back into setupToolbar, setupViewPager and setupTabs in that order. The tabs are
 * linked only after the adapter exists, so they can read its page titles. The presenter joins the
 * event bus while the screen is resumed, and its network calls end in onDestroy.
 */
package se.ixdazo.viktklubb.features.statistics.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageFragment
import se.ixdazo.viktklubb.loggbok.R

class StatisticsActivity : TransparentNavigationActivity(), StatisticsMvp.View {

    lateinit var presenter: StatisticsMvp.Presenter

    /**
     * These lazy views look up their ids on first use, which comes only after setContentView,
     * through the presenter's setup calls.
     */
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbarAtStatisticsActivity) }
    private val viewPager: ViewPager by lazy { findViewById<ViewPager>(R.id.viewPager) }
    private val tabs: TabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    override fun getRootView(): ViewGroup =
        findViewById<View>(R.id.rootAtStatisticsActivity) as ViewGroup

    companion object {

        // Request code used when starting this screen for a result
        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, StatisticsActivity::class.java),
                39
            )
        }

        /**
         * When the fragment is not attached to an activity, nothing is started.
         */
        fun start(fragment: Fragment) {
            val activity = fragment.activity
            if (activity != null) {
                fragment.startActivityForResult(Intent(activity, StatisticsActivity::class.java), 39)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)
        // The presenter has to exist before setupView, because the pager adapter calls
        // presenter.getMonthsCount for each page.
        presenter = StatisticsPresenter(this)
        presenter.setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribeNetworkCalls()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so events reach the presenter only while
        // the screen is in the foreground.
        presenter.registerToEventBus()
        presenter.logScreenAnalytics()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterFromEventBus()
    }

    override fun setupToolbar() {
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun setupViewPager(pageTitleProvider: StatisticsMvp.PageTitleProvider) {
        val fragmentManager = supportFragmentManager
        viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
            // Builds each page from its month span, so position 2 gets a six-month page.
            // FragmentStatePagerAdapter may drop pages that are off screen and build them again
            // through this call.
            override fun getItem(position: Int): Fragment {
                return StatisticsPageFragment.getInstance(
                        presenter.getMonthsCount(
                                position
                        )
                )
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return pageTitleProvider.provideTitle(position)
            }

            override fun getCount(): Int {
                // Five pages match the presenter's cases: positions 0 to 3 plus the "all" page at
                // 4.
                return 5
            }
        }
    }

    override fun setupTabs() {
        tabs.setupWithViewPager(viewPager)
    }
}
