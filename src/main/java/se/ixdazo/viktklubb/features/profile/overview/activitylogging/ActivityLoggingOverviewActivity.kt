/*
 * Hosts the activity logging overview screen, which shows calorie trend data in a logging
 * persistence view and a week-versus-month view. onCreate inflates the layout, builds a presenter
 * with a new repository, and then has the presenter set up the toolbar and load data. The
 * presenter answers through loadViews or showErrors, and each of these passes the same result to
 * both child views. Network subscriptions are dropped in onDestroy, and screen analytics are
 * logged on every onResume, so returning to the screen logs it again.
 */
package se.ixdazo.viktklubb.features.profile.overview.activitylogging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.Presenter
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.View
import se.ixdazo.viktklubb.features.profile.overview.loggingpersistence.LoggingPersistenceView
import se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView
import se.ixdazo.viktklubb.model.CalorieTrends

/**
 * Handles the screen Activity Logging Overview
 */
class ActivityLoggingOverviewActivity: TransparentNavigationActivity(), View {

    companion object {
        fun start(activity: Activity) {
            val i = Intent(activity, ActivityLoggingOverviewActivity::class.java)
            // The screen is started for a result, so the calling activity gets onActivityResult
            // when it finishes.
            activity.startActivityForResult(i, 32)
        }
    }

    /**
     * This is assigned in onCreate, and reading it before then throws.
     */
    lateinit var presenter: Presenter

    /**
     * These views are looked up on first use, which has to come after setContentView in onCreate.
     */
    private val loggingPersistenceView: LoggingPersistenceView by lazy { findViewById<LoggingPersistenceView>(se.ixdazo.viktklubb.loggbok.R.id.loggingPersistenceView) }
    private val weekVsMonthLoggingView: WeekVsMonthLoggingView by lazy { findViewById<WeekVsMonthLoggingView>(se.ixdazo.viktklubb.loggbok.R.id.weekVsMonthLoggingView) }
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(se.ixdazo.viktklubb.loggbok.R.id.toolbarAtActivityLoggingOverviewActivity) }

    override fun getRootView(): ViewGroup = findViewById<ViewGroup>(se.ixdazo.viktklubb.loggbok.R.id.rootViewAtActivityLoggingOverviewActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(se.ixdazo.viktklubb.loggbok.R.layout.activity_activity_logging_overview)

        presenter = ActivityLoggingOverviewPresenter(this, ActivityLoggingOverviewRepository())
        presenter.setupView()
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        presenter.logScreenAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the pending load, so no result reaches views of a destroyed activity.
        presenter.unsubscribeNetworkCalls()
    }

    override fun loadViews(data: CalorieTrends) {
        loggingPersistenceView.loadView(data)
        weekVsMonthLoggingView.loadView(data)
    }

    override fun showErrors(error: Throwable) {
        loggingPersistenceView.passError(error)
        weekVsMonthLoggingView.passError(error)
    }

    override fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

}
