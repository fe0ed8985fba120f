/*
 * Hosts the food logging overview screen and acts as the view side of its presenter, forwarding
 * each presenter call to one of three child panels, the toolbar or the pace section. onCreate
 * builds the presenter with a fresh or restored presentation model, wires the view, then starts
 * loading. onSaveInstanceState parcels that same model under the key onCreate reads, so cached
 * profile and goal data survive recreation. A successful result under request code 15 that carries
 * data triggers a reload.
 */
package se.ixdazo.viktklubb.features.profile.overview.foodlogging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.ArrowButton
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView
import se.ixdazo.viktklubb.features.profile.overview.loggingpersistence.FoodLoggingOverviewPresentationModel
import se.ixdazo.viktklubb.features.profile.overview.loggingpersistence.LoggingPersistenceView
import se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.UserProfile

class FoodLoggingOverviewActivity : TransparentNavigationActivity(),
    FoodLoggingOverviewMvp.View {

    /**
     * The key must match the one onCreate reads; if they differ, restoration finds no model and
     * the non-null assertion there throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            "com.oblera.ship_presentation_model",
            presenter.provideModel()
        )
    }

    /**
     * Assigned in onCreate before any other callback touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FoodLoggingOverviewMvp.Presenter

    /**
     * Each view is looked up on first access, so none may be read before setContentView in
     * onCreate has inflated the layout.
     */
    private val editKcalPaceButton: ArrowButton by lazy {
        findViewById<ArrowButton>(R.id.editKcalPaceButton)
    }
    private val loggingPersistenceView: LoggingPersistenceView by lazy {
        findViewById<LoggingPersistenceView>(R.id.loggingPersistenceView)
    }
    private val weekVsMonthLoggingView: WeekVsMonthLoggingView by lazy {
        findViewById<WeekVsMonthLoggingView>(R.id.weekVsMonthLoggingView)
    }
    private val loggingCaloriesAndActivitiesView: LoggingCaloriesAndActivitiesView by lazy {
        findViewById<LoggingCaloriesAndActivitiesView>(R.id.loggingCaloriesAndActivitiesView)
    }
    private val toolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbarAtFoodLoggingOverviewActivity)
    }
    private val editPaceSection: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.editPaceSectionAtFoodLoggingOverviewActivity)
    }

    override fun getRootView(): ViewGroup {
        return findViewById(R.id.rootViewAtFoodLoggingOverviewActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food_logging_overview)

        // A null bundle means a fresh start with an empty model; otherwise the saved model is
        // reused so values such as the user profile carry over.
        presenter = if (savedInstanceState == null) {
            FoodLoggingOverviewPresenter(
                this,
                FoodLoggingOverviewRepository(),
                FoodLoggingOverviewPresentationModel()
            )
        } else {
            // Restored model is asserted non-null below, so a bundle without it under this key
            // crashes here.
            val model =
                savedInstanceState.getParcelable<FoodLoggingOverviewPresentationModel>(
                    "com.oblera.ship_presentation_model"
                )
            FoodLoggingOverviewPresenter(
                this,
                FoodLoggingOverviewRepository(),
                model!!
            )
        }

        // Wiring comes before loading so the toolbar and pace button listeners exist; loadData
        // then shows progress in all three panels.
        presenter.setupView()
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen view again.
        presenter.logScreenAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter end the load subscriptions it registered once this Activity is gone.
        presenter.unsubscribeNetworkCalls()
    }

    override fun setupEditPaceButton() {
        editKcalPaceButton.setOnClickListener { presenter.requestEditKcalPace() }
    }

    override fun loadLoggingPersistenceView(data: CalorieTrends) {
        loggingPersistenceView.loadView(data)
    }

    override fun loadWeekVsMonthLoggingView(data: CalorieTrends) {
        weekVsMonthLoggingView.loadView(data)
    }

    override fun loadLoggingCaloriesAndActivitiesView(data: CalorieTrends, userProfile: UserProfile) {
        loggingCaloriesAndActivitiesView.loadView(data, userProfile)
    }

    /**
     * Progress and errors go to all three panels alike because one repository load feeds each of
     * them.
     */
    override fun showProgressView() {
        loggingPersistenceView.showProgress()
        weekVsMonthLoggingView.showProgress()
        loggingCaloriesAndActivitiesView.showProgress()
    }

    override fun showErrors(error: Throwable) {
        loggingPersistenceView.passError(error)
        weekVsMonthLoggingView.passError(error)
        loggingCaloriesAndActivitiesView.passError(error)
    }

    override fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * GONE removes the whole section from layout, not just the button, so it takes no space when
     * hidden.
     */
    override fun setEditKcalPaceButtonVisibility(visible: Boolean) {
        editPaceSection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The pace comes from the presenter and is 1 when no profile is cached; the origin label
     * describes the button for analytics.
     */
    override fun showEditKcalPaceScreen(pace: Float) {
        ChangeGoalPaceActivity.start(this, pace, EventOrigin.button("Food logging overview"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 15 that carries data reloads; a cancelled
        // result or one without data leaves the shown panels untouched.
        if (resultCode == Activity.RESULT_OK //Result was fine
            && requestCode == 15
            && data != null
        ) {
            presenter.loadData()
        }
    }

    companion object {
        /**
         * Started for a result under REQUEST_CODE 31 so the calling Activity can match it in its
         * own onActivityResult.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, FoodLoggingOverviewActivity::class.java),
                REQUEST_CODE
            )
        }

        const val REQUEST_CODE = 31
    }

}
