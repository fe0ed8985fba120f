/*
 * Screen for logging a quick calorie entry, opened either through the companion's start helpers or
 * through an app-shortcut intent. The companion packs the item, category, day, redirect, CRUD
 * action and event origin into intent extras. On first creation, onCreate reads them back, or uses
 * defaults in the shortcut case, and hands them to the view model. After that, the view model
 * drives the screen through events: it closes with a payload, starts a redirect, or asks for a
 * date picker whose choice goes back through changeDay.
 */
package se.ixdazo.viktklubb.features.logging.quickkcal

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.LogQuickKcalRequested
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLogQuickKcalBinding
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class LogQuickKcalActivity : TransparentNavigationActivity() {
    /**
     * Lazy, so the layout is inflated and set as content on first access, whether that comes from
     * onCreate or getRootView.
     */
    private val binding: ActivityLogQuickKcalBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_log_quick_kcal)
    }

    val viewModel: LogQuickKcalViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootAtLogQuickKcalActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            viewModel = this@LogQuickKcalActivity.viewModel
            lifecycleOwner = this@LogQuickKcalActivity
        }

        // Skipped when restoring from saved state, so the launch extras do not overwrite the view
        // model's current values.
        if (savedInstanceState == null) {
            // Shortcut launches carry no payload, so a new entry is built from the current
            // time-of-day category, today's date and a redirect home.
            if (intent.getBooleanExtra(EXTRA_IS_APP_SHORTCUT, false)) {
                viewModel.setInitialData(
                    item = null,
                    initialCategory = CategoriesLocal.withCurrentTimeOfDay(),
                    initialDay = Date.now(),
                    redirect = Redirect.home,
                    action = CrudAction.INSERT,
                    origin = EventOrigin("App shortcut", EventObjectType.BUTTON)
                )
            } else {
                // Every extra except the quick kcal item is asserted non-null, so a launch missing
                // any of them throws here. The item is null for launches through the
                // LogQuickKcalRequested overload.
                viewModel.setInitialData(
                    intent.getParcelableExtra(EXTRA_QUICK_KCAL_ITEM),
                    intent.getParcelableExtra(EXTRA_SECTION_CATEGORY)!!,
                    intent.getParcelableExtra(EXTRA_SELECTED_DAY)!!,
                    intent.getParcelableExtra(EXTRA_REDIRECT)!!,
                    intent.getSerializableExtra(EXTRA_CRUD_ACTION) as CrudAction,
                    intent.getParcelableExtra(EXTRA_EVENT_ORIGIN)!!
                )
            }
        }

        // Registered on every creation, including recreation, because the observation is tied to
        // this activity instance's lifecycle.
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from another activity counts as a new screen view.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Null content, or an event of any other type, matches no branch and is ignored.
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is CloseActivity -> finishWithPayload(content)

                is RedirectRequested -> content.redirect.startRedirect(this)

                is RequestCalendarDatePicker -> onChangeDayClicked(content.initialDay)
            }
        }
    }

    private fun onChangeDayClicked(initialDate: Date) {
        DatePickerDialog(this, { _, year, month, day ->
            val newDate = DateTime(year, month + 1, day, 6, 0)
            viewModel.changeDay(newDate.toParcelableDate())
        }, initialDate.dateTime.year, initialDate.dateTime.monthOfYear - 1, initialDate.dateTime.dayOfMonth)
            .show()
    }

    companion object {
        /**
         * Intent extra keys shared by start and onCreate; each value must be written and read
         * under the same constant.
         */
        private const val EXTRA_QUICK_KCAL_ITEM = "com.oblera.ship_quick_log_item"
        private const val EXTRA_CRUD_ACTION = "com.oblera.ship_crud_action"
        private const val EXTRA_SELECTED_DAY = "com.oblera.ship_selected_day"
        private const val EXTRA_SECTION_CATEGORY = "com.oblera.ship_section_category"
        private const val EXTRA_IS_APP_SHORTCUT = "com.oblera.ship_is_app_shortcut"
        private const val EXTRA_REDIRECT = "com.oblera.ship_redirect_screen"
        private const val EXTRA_EVENT_ORIGIN = "com.oblera.ship_event_origin"

        /**
         * Request code passed to startActivityForResult, which lets the caller recognise this
         * screen's result.
         */
        private const val REQUEST_CODE = 60

        /**
         * Launches with the payload's quick kcal item, so the screen starts from that item.
         */
        fun startWithPayload(activity: Activity, payload: LogQuickKcalRequestedWithQuickKcalItem) {
            start(
                activity,
                payload.quickKcalItem,
                payload.category,
                payload.day,
                payload.redirect,
                payload.crudAction,
                payload.eventOrigin
            )
        }

        /**
         * This payload has no item, so the item extra stays null while every other value comes
         * from the payload.
         */
        fun startWithPayload(activity: Activity, payload: LogQuickKcalRequested) {
            start(
                activity,
                category = payload.category,
                date = payload.day,
                redirect = payload.redirect,
                crudAction = payload.crudAction,
                origin = payload.eventOrigin
            )
        }

        /**
         * Both public overloads pass category, date and redirect explicitly, so only the null item
         * default is ever used by them.
         */
        private fun start(
            activity: Activity,
            quickKcalItem: QuickKcalItem? = null,
            category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
            date: Date = Date.now(),
            redirect: Redirect = Redirect.none,
            crudAction: CrudAction,
            origin: EventOrigin
        ) {
            val intent = Intent(activity, LogQuickKcalActivity::class.java).apply {
                putExtra(EXTRA_QUICK_KCAL_ITEM, quickKcalItem)
                putExtra(EXTRA_CRUD_ACTION, crudAction)
                putExtra(EXTRA_SELECTED_DAY, date)
                // The cast selects putExtra's Parcelable overload, so onCreate's
                // getParcelableExtra can read the value back.
                putExtra(EXTRA_SECTION_CATEGORY, category as Parcelable)
                putExtra(EXTRA_REDIRECT, redirect)
                putExtra(EXTRA_EVENT_ORIGIN, origin)
                // If this screen is already in the task, CLEAR_TOP closes the activities above it
                // instead of stacking another copy on top.
                addFlags(
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Carries only the shortcut flag, which sends onCreate down its default-data branch and
         * skips all the other extras.
         */
        fun getAppShortcutOpeningIntent(context: Context) =
            Intent(context, LogQuickKcalActivity::class.java)
                .putExtra(EXTRA_IS_APP_SHORTCUT, true)
    }
}
