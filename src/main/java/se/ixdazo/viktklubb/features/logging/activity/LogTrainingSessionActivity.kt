/*
 * Screen for logging, editing or recreating a manual training session. The companion's start
 * helpers pack the training id, optional session, day, redirect, CRUD action and event origin into
 * intent extras and start the screen for a result. On first creation onCreate hands those extras
 * to LogTrainingSessionViewModel. From then on, the ViewModel drives the screen through one-shot
 * events that close it, open a date picker or start a redirect, and the picked day is fed back
 * through changeDay.
 */
package se.ixdazo.viktklubb.features.logging.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingId
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLogTrainingSessionBinding
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

class LogTrainingSessionActivity : TransparentNavigationActivity() {

    /**
     * The layout is set as the content view lazily, on first access to binding, which happens in
     * onCreate right after super.onCreate or in getRootView if that is called earlier.
     */
    private val binding by lazy<ActivityLogTrainingSessionBinding> {
        DataBindingUtil.setContentView(this, R.layout.activity_log_training_session)
    }
    override fun getRootView(): ViewGroup =
         binding.rootAtLogTrainingSessionActivity

    /**
     * Obtained through Koin's viewModel delegate, so the instance outlives configuration changes
     * of this activity.
     */
    val viewModel: LogTrainingSessionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Initial data is read from the intent only on a fresh start; after recreation the
        // retained ViewModel already holds the state and must not be reset.
        if (savedInstanceState == null) {
            // -1 stands for "no training id" when the extra is absent.
            val trainingId = intent.getLongExtra(INTENT_EXTRA_TRAINING_ID, -1L)
            val session = intent.getParcelableExtra<ManualTrainingSession>(INTENT_EXTRA_ACTIVITY_ITEM)

            viewModel.setInitialData(
                session,
                trainingId,
                intent.getParcelableExtra(INTENT_EXTRA_SELECTED_DAY)!!,
                intent.getParcelableExtra(INTENT_EXTRA_REDIRECT)!!,
                intent.getSerializableExtra(INTENT_EXTRA_CRUD_ACTION) as CrudAction,
                intent.getParcelableExtra(INTENT_EXTRA_EVENT_ORIGIN)!!
            )
        }

        setupEventsObserver()
    }

    private fun setupEventsObserver() {
        // Observed with this activity as lifecycle owner, so events are delivered only while it is
        // active; event types other than the three listed are ignored.
        viewModel.events.observe(this, Observer { event ->
            when (val payload = event.contentIfNotHandled) {
                is CloseActivity -> finishWithPayload(payload)
                is RequestCalendarDatePicker -> onChangeDayClicked(payload.initialDay)
                is RedirectRequested -> {
                    payload.redirect.startRedirect(this)
                }
            }
        })
    }


    private fun onChangeDayClicked(date: Date) {
        val dateTime = date.dateTime
        // DatePickerDialog counts months from 0 while Joda counts from 1, so March (monthOfYear 3)
        // opens the picker at 2, and a picked 2 becomes 3 again on the way back.
        DatePickerDialog(
            this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val newDate = DateTime(year, month + 1, day, 6, 0)
                viewModel.changeDay(newDate.toParcelableDate())
            },
            dateTime.year,  dateTime.monthOfYear - 1, dateTime.dayOfMonth
        ).show()
    }

    companion object {
        private const val INTENT_EXTRA_TRAINING_ID = "com.oblera.ship_training_id"
        private const val INTENT_EXTRA_ACTIVITY_ITEM = "com.oblera.ship_activity_item"
        private const val INTENT_EXTRA_SELECTED_DAY = "com.oblera.ship_selected_day"
        private const val INTENT_EXTRA_REDIRECT = "com.oblera.ship_redirect_screen"
        private const val INTENT_EXTRA_CRUD_ACTION = "com.oblera.ship_crud_action"
        private const val INTENT_EXTRA_EVENT_ORIGIN = "com.oblera.ship_event_origin"

        /**
         * Private, so every launch goes through one of the two startWithPayload overloads below,
         * which always supply the CRUD action and event origin.
         */
        private fun start(
            activity: Activity,
            trainingId: Long,
            session: ManualTrainingSession? = null,
            selectedDay: Date = Date.now(),
            redirect: Redirect? = null,
            crudAction: CrudAction,
            eventOrigin: EventOrigin
        ) {
            val intent = Intent(activity, LogTrainingSessionActivity::class.java)
                .putExtra(INTENT_EXTRA_TRAINING_ID, trainingId)
                .putExtra(INTENT_EXTRA_ACTIVITY_ITEM, session)
                .putExtra(INTENT_EXTRA_SELECTED_DAY, selectedDay)
                .putExtra(INTENT_EXTRA_REDIRECT, redirect)
                .putExtra(INTENT_EXTRA_CRUD_ACTION, crudAction)
                .putExtra(INTENT_EXTRA_EVENT_ORIGIN, eventOrigin)
            // The result comes back to the calling activity's onActivityResult under request code
            // 58.
            activity.startActivityForResult(intent, 58)
        }

        /**
         * Launches with only a training id; no session is passed, so the screen starts from the
         * training alone.
         */
        fun startWithPayload(activity: Activity, payload: LogTrainingRequestedWithTrainingId) {
            start(
                activity,
                payload.trainingId,
                null,
                payload.day,
                payload.redirect,
                payload.crudAction,
                payload.eventOrigin
            )
        }

        fun startWithPayload(
            activity: Activity,
            payload: LogTrainingRequestedWithTrainingSession
        ) {
            // The training id is taken from the session itself, so it always matches the session
            // that is passed along.
            start(
                activity,
                payload.trainingSession.trainingId,
                payload.trainingSession,
                payload.day,
                payload.redirect,
                payload.crudAction,
                payload.eventOrigin
            )
        }
    }
}
