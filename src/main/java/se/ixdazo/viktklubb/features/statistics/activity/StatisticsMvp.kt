/*
 * Contracts for the statistics screen: a View with setup steps for toolbar, pager and tabs, a
 * Presenter, and a PageTitleProvider that setupViewPager uses to get each page's title.
 */
package se.ixdazo.viktklubb.features.statistics.activity

import se.ixdazo.viktklubb.features.BasePresenter

interface StatisticsMvp {

    interface View {
        fun setupToolbar()
        fun setupViewPager(pageTitleProvider: PageTitleProvider)
        fun setupTabs()
    }

    interface Presenter : BasePresenter {
        fun setupView()
        fun logScreenAnalytics()
        fun getMonthsCount(position: Int): Int
    }

    interface PageTitleProvider {
        fun provideTitle(position: Int): String
    }
}
