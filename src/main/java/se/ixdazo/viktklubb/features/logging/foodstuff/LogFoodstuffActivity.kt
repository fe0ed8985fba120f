/*
 * Lets the user log one foodstuff. The launchers pack a foodstuff id and optional prefill data
 * into an intent, and onCreate reads it back, with fallbacks, and hands it all to
 * LogFoodstuffViewModel in a single setInitialData call. From then on, view model events observed
 * in setupEventsObserver close the screen, show a date picker or warning, redirect, or open the
 * foodstuff editor or report screen. They can also show a tutorial hint. Results from the launched
 * screens either finish this screen on a delete action or pass an updated Foodstuff back to the
 * view model. The screen is started for result with request code 56, which the caller's
 * onActivityResult receives.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.getkeepsafe.taptargetview.TapTargetView
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.ClickableReportFoodstuffHintRequired
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.FoodstuffCreatorRequested
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.StartReportFoodstuff
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLogFoodstuffBinding
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.TutorialHint

/**
 * Activity used to log Foodstuffs.
 *
 */
class LogFoodstuffActivity : TransparentNavigationActivity() {

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view;
     * getRootView and showClickableHint reuse that instance.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityLogFoodstuffBinding>(this, R.layout.activity_log_foodstuff) }
    val viewModel: LogFoodstuffViewModel by viewModel()

    override fun getRootView(): ViewGroup =
         binding.rootAtLogFoodActivity

    companion object {
        val ORIGIN = EventOrigin.button("Foodstuff")

        /**
         * Launches [LogFoodstuffActivity] given a foodstuffId and optional parameters.
         *
         * @param activity Activity used to perform the startActivity call.
         * @param foodStuffId Foodstuff ID
         * @param foodItem Optional data to prefill the Foodstuff's screen.
         * @param unit Optional data to prefill the Foodstuff's screen.
         * @param category Optional data to prefill the Foodstuff Screen.
         * @param date Optional data to prefill the Foodstuff Screen.
         * @param redirect Optional data to redirect the Foodstuff Screen.
         * @param action Crud action passed to the Foodstuff Screen.
         * @param gtinCode Optional scanned GTIN code.
         * @param origin Event origin for analytics purposes.
         */
        private fun start(
            activity: Activity,
            foodStuffId: Long,
            foodItem: FoodItem? = null,
            unit: AmountUnit? = null,
            category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
            date: Date = Date.now(),
            redirect: Redirect? = null,
            action: CrudAction,
            gtinCode: String? = null,
            origin: EventOrigin
        ) {

            // The category and date defaults are evaluated on each call, from the current time of
            // day and Date.now(). FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
            // instance of this screen in the task.
            val intent = Intent(activity, LogFoodstuffActivity::class.java)
                .putExtra("com.oblera.ship_food_stuff_id", foodStuffId)
                .putExtra("com.oblera.ship_crud_action", action)
                .putExtra("com.oblera.ship_selected_day", date)
                .putExtra("com.oblera.ship_section_category", category as Parcelable)
                .putExtra("com.oblera.ship_GTIN_CODE", gtinCode)
                .putExtra("com.oblera.ship_event_origin", origin)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Optional extras are added only when they are non-null, so on the receiving side
            // their keys are absent and read back as null.
            foodItem?.also { intent.putExtra("com.oblera.ship_logged_food", it) }
            redirect?.also { intent.putExtra("com.oblera.ship_redirect_screen", it) }
            unit?.also { intent.putExtra("com.oblera.ship_UNIT", it) }
            // Every launch goes through this private method, so callers always get results under
            // request code 56.
            activity.startActivityForResult(intent, 56)
        }

        /**
         *
         * Launches [LogFoodstuffActivity] given a LogFoodstuffRequestedWithFoodItem Payload.
         * Used when we have already a FoodItem prepared.
         *
         * @param activity Activity used to perform the startActivity call.
         * @param payload LogFoodstuffRequestedWithFoodItem
         *
         */
        fun startWithPayload(activity: Activity, payload: LogFoodstuffRequestedWithFoodItem) {
            // Prefills from an existing FoodItem: its foodId becomes the id and its unit the
            // preselected unit. No GTIN is passed.
            start(
                activity,
                foodStuffId = payload.foodItem.foodId,
                foodItem = payload.foodItem,
                unit = payload.foodItem.unit,
                category = payload.category,
                date = payload.day,
                redirect = payload.redirect,
                action = payload.crudAction,
                origin = payload.eventOrigin
            )
        }

        /**
         *
         * Launches [LogFoodstuffActivity] given a LogFoodstuffRequestedWithFoodstuffId Payload.
         * Used when we are only aware of the foodstuffId.
         *
         * @param activity Activity used to perform the startActivity call.
         * @param payload LogFoodstuffRequestedWithFoodstuffId
         *
         */
        fun startWithPayload(activity: Activity, payload: LogFoodstuffRequestedWithFoodstuffId) {
            // Only the id is known here, so the view model receives null for the food item and the
            // unit. The scanned GTIN, if any, is forwarded.
            start(
                activity,
                foodStuffId = payload.foodstuffId,
                date = payload.day,
                category = payload.category,
                redirect = payload.redirect,
                action = payload.crudAction,
                gtinCode = payload.scannedGtin,
                origin = payload.eventOrigin
            )
        }
    }

    // Activity's lifecycle:
    //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupEventsObserver()

        // Populating ViewModel with params derived from the caller of this Activity:
        //
        val foodStuffId = intent.getLongExtra("com.oblera.ship_food_stuff_id", -1)
        val foodItem = intent.getParcelableExtra<FoodItem>("com.oblera.ship_logged_food")
        val unit = intent.getParcelableExtra<AmountUnit>("com.oblera.ship_UNIT")
        // Casting a missing extra to the non-null CrudAction throws, so every launch must supply
        // an action.
        val action = intent.getSerializableExtra("com.oblera.ship_crud_action") as CrudAction
        // These fallbacks match the defaults of start and apply only when the extra is absent.
        val category = intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category") ?: CategoriesLocal.withCurrentTimeOfDay()
        val date = intent.getParcelableExtra<Date>("com.oblera.ship_selected_day") ?: Date.now()
        val redirect = intent.getParcelableExtra<Redirect>("com.oblera.ship_redirect_screen")
        // The event origin is required, and a missing extra throws here.
        val origin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
        val gtinCode = intent.getStringExtra("com.oblera.ship_GTIN_CODE")

        // This runs on every creation, including recreation after a configuration change, so the
        // retained view model is given the intent data again each time.
        viewModel.setInitialData(foodStuffId, foodItem, unit, category, date, redirect, gtinCode, action, origin)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    // LiveData Event Observer:
    //
    private fun setupEventsObserver() = viewModel.events.observe(this, Observer { event ->
        event.getContentIfNotHandled()?.also { when (it) {
            is CloseActivity -> finishWithPayload(it)
            is RequestCalendarDatePicker -> onChangeDayClicked(it.initialDay)
            is DisplayWarningMessage -> { displayWarningMessage(it.title, it.message, it.positiveActionTitle, it.onPositiveActionClicked, it.neutralActionTitle, it.onNeutralActionClicked) }
            is RedirectRequested -> it.redirect.startRedirect(this)
            is FoodstuffCreatorRequested -> onEditFoodstuffClicked(it)
            is StartReportFoodstuff -> onReportFoodstuffButtonClicked(it.foodstuff, it.preselectedIssueType, it.origin)
            is ClickableReportFoodstuffHintRequired -> showClickableHint()
        }}
    })

    // Receiving User Interaction events:
    //
    private fun onChangeDayClicked(date: Date) {
        // The Joda month is 1 to 12 and the dialog month is 0 to 11: December gives 12 - 1 = 11 to
        // the dialog, and 11 comes back as 11 + 1 = 12.
        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener{ view, year, monthOfYear, dayOfMonth ->
                val newDate = DateTime(year, monthOfYear+1, dayOfMonth, 6, 0)
                // The picked day is stored at 06:00 of that date.
                viewModel.dayData.value = newDate.toParcelableDate()
            },
            date.dateTime.year,
            date.dateTime.monthOfYear - 1,
            date.dateTime.dayOfMonth
        )

        datePicker.show()
    }

    private fun onEditFoodstuffClicked(payload: FoodstuffCreatorRequested) {
        FoodstuffCreatorActivity.startToLog(this, payload.model, payload.origin)
    }

    private fun onReportFoodstuffButtonClicked(foodstuff: Foodstuff, issueType: String, origin: EventOrigin) {
        ReportFoodstuffActivity.start(this, foodstuff, issueType, origin)
    }

    /**
     * super is not called, so back does not finish the screen by default; the outcome is left to
     * viewModel.goBack.
     */
    override fun onBackPressed() = viewModel.goBack()

    // Receiving callbacks:
    //
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted here; only the result code and the intent's contents decide
        // what happens.
        if (resultCode == Activity.RESULT_OK) {
            data?.also {
                // The result intent's action string is compared with the DELETE constant's
                // toString. On a match this screen finishes without passing a payload.
                if (it.action == CrudAction.DELETE.toString()) {
                    this.finish()
                } else {
                    // A result without a Foodstuff extra is ignored.
                    it.getParcelableExtra<Foodstuff>("com.oblera.ship_food_stuff")?.also { fs ->
                        viewModel.updateFoodstuff(fs)
                    }
                }
            }
        }
    }

    private fun showClickableHint() {
        // The hint is anchored to the report action in the toolbar's menu, so that menu item must
        // exist when this runs.
        showTutorialHint(
            tapTarget = TutorialHint.buildTapTargetForToolbarAction(
                binding.toolbarAtLogRecipeActivity,
                R.id.action_report_foodstuff,
                TutorialHint.TutorialHintFeature.REPORT_FOODSTUFF
            ),
            listener = object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView?) {
                    super.onTargetClick(view)
                    // The default target handling runs first, and then the view model is told the
                    // hint target was tapped.
                    viewModel.onClickableReportHintTargetClicked()
                }
            }
        )
    }
}
