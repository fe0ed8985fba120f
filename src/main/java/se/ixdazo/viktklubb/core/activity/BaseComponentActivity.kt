/*
 * Base for ComponentActivity screens that pairs the ActivityUtils wrappers with handling of
 * special API errors. A subclass calls setupSpecialApiErrorObserver with its ComposeViewModel, and
 * each LocalizedException emitted on specialApiErrorFlow is routed by status code to the health
 * consent screen or the start weight plan screen. A result with request code 74 and RESULT_OK
 * calls onHealthDataConsentGranted.
 */
package se.ixdazo.viktklubb.core.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.compose.FlowValue
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentActivity
import se.ixdazo.viktklubb.features.healthconsent.HealthDataConsentWatcher
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import timber.log.Timber

abstract class BaseComponentActivity : ComponentActivity(), HealthDataConsentWatcher, KoinComponent {

    /*
    * Activity ext
    */

    internal fun displayWarningMessage(
        title: String? = null,
        message: String,
        positiveText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeText: String? = null,
        negativeAction: (() -> Unit)? = null,
        negativeText2: String? = null,
        negativeAction2: (() -> Unit)? = null
    ) {
        // Unlike the AppCompat base, the title may be null here, giving a dialog with no title.
        ActivityUtils.displayWarningMessage(
            this,
            title,
            message,
            positiveText,
            positiveAction,
            negativeText,
            negativeAction,
            negativeText2,
            negativeAction2
        )
    }

    internal fun finishWithPayload(
        payload: CloseActivity
    ) {
        ActivityUtils.finishWithPayload(
            this,
            payload
        )
    }

    internal fun startImmediateAppUpdateFlow(
        appUpdateInfo: AppUpdateInfo
    ) {
        ActivityUtils.startImmediateAppUpdateFlow(
            this,
            appUpdateInfo
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 74 with RESULT_OK counts as health data consent granted, and every result
        // still goes to super.
        if (requestCode == 74 && resultCode == Activity.RESULT_OK) {
            onHealthDataConsentGranted()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Collects in lifecycleScope, so collection runs until the activity is destroyed, including
     * while it is stopped; calling this twice for one view model starts two collectors and opens
     * each screen twice.
     */
    internal fun setupSpecialApiErrorObserver(viewModel: ComposeViewModel) {
        lifecycleScope.launch {
            viewModel.specialApiErrorFlow.collect { flowValue ->
                (flowValue as? FlowValue.Value<*>)?.let {
                    // Only FlowValue.Value emissions with a non-null exception are handled; all
                    // others are ignored.
                    val localizedError = it.value as LocalizedException?
                    localizedError?.let { error ->
                        Timber.d("Intercepted special API error: ${error.statusCode}")

                        // For example, status code 448 opens the consent screen and 449 the start
                        // weight plan screen; any other code is only logged.
                        when (error.statusCode) {
                            448 -> {
                                requestHDC(error)
                            }
                            449 -> {
                                requestStartProgram()
                            }
                            else -> { /* no-op */
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestHDC(exception: LocalizedException) {
        // The exception's tag selects the consent flow and defaults to
        // HEALTH_CONSENT_EXISTING_USER when null; the origin is this activity's class name as a
        // page.
        HealthConsentActivity.start(
            this,
            exception.tag ?: "HEALTH_CONSENT_EXISTING_USER",
            EventOrigin(
                javaClass.simpleName,
                EventObjectType.PAGE
            )
        )
    }

    private fun requestStartProgram() {
        // Opens the plan screen as the first weight plan, with a button origin.
        StartWeightPlanActivity.start(
            this,
            isInitialWeightPlan = true,
            origin = EventOrigin.button("Start first program")
        )
    }
}
