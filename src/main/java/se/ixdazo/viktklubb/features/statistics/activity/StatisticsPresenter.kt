/*
 * Maps each statistics tab position to a title and a span in months. Positions 0 to 3 give 1, 3, 6
 * and 12 months, and any other position falls through to the "all" tab. setupView drives the
 * view's toolbar, pager and tab setup in a fixed order, and the view adapter asks getMonthsCount
 * for each page.
 */
package se.ixdazo.viktklubb.features.statistics.activity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackBodyStatisticsScreenView
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.loggbok.R

class StatisticsPresenter(private val view: StatisticsMvp.View) : AbstractPresenter(), StatisticsMvp.Presenter, KoinComponent {

    /**
     * Injected lazily by Koin on first use.
     */
    private val res: ContextResourcesProvider by inject()
    private val tracking: Tracking by inject()

    private val pageTitleProvider = object : StatisticsMvp.PageTitleProvider {
        override fun provideTitle(position: Int): String {
            return when (position) {
                // The month numbers in these titles must stay in step with getMonthsCount, or a
                // tab's label will not match the span its page shows.
                0 -> res.getString(R.string.tab_dynamic_logging_statistics_timeframe, "1")
                1 -> res.getString(R.string.tab_dynamic_logging_statistics_timeframe, "3")
                2 -> res.getString(R.string.tab_dynamic_logging_statistics_timeframe, "6")
                3 -> res.getString(R.string.tab_dynamic_logging_statistics_timeframe, "12")
                else -> res.getString(R.string.tab_title_weight_waist_statistics_all)
            }
        }
    }

    override fun setupView() {
        view.setupToolbar()
        view.setupViewPager(pageTitleProvider)
        view.setupTabs()
    }

    override fun logScreenAnalytics() {
        tracking.trackBodyStatisticsScreenView()
    }

    override fun getMonthsCount(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 3
            2 -> 6
            3 -> 12
            else -> 480 // months shown on the "all" tab
        }
    }
}
