/*
 * Stateless Activity helpers used by both base activity classes: a Material alert dialog built
 * from an optional title and optional buttons, finishing with the result code and Intent carried
 * by a CloseActivity payload, and starting an immediate in-app update through Play's
 * AppUpdateManager. Each helper takes the target activity as its first argument, so the base
 * classes' wrappers just pass themselves in.
 */
package se.ixdazo.viktklubb.core.activity

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.loggbok.R

object ActivityUtils {

    /**
     * Builds and shows the dialog at once; a button is added only when its text is given, except
     * the trailing negative button described below.
     */
    fun displayWarningMessage(
        activity: Activity,
        title: String? = null,
        message: String,
        positiveText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeText: String? = null,
        negativeAction: (() -> Unit)? = null,
        negativeText2: String? = null,
        negativeAction2: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(activity, R.style.AlertDialog)
            .setMessage(message)
            .apply {
                title?.let { setTitle(it) }
                positiveText?.let { positiveButton ->
                    setPositiveButton(positiveButton) { _, _ ->
                        positiveAction?.invoke()
                    }
                }
                // The builder holds a single negative button, so the later setNegativeButton call
                // for negativeText2 replaces this one together with its action.
                negativeText?.let { negativeButton ->
                    setNegativeButton(negativeButton) { _, _ ->
                        negativeAction?.invoke()
                    }
                }
                // A negative button is always added: when both negativeText and negativeText2 are
                // null, a Cancel button from R.string.action_cancel is used instead. Either way it
                // runs negativeAction2 if one is given.
                negativeText2?.let { negativeButton ->
                    setNegativeButton(negativeButton) { _, _ ->
                        negativeAction2?.invoke()
                    }
                } ?: run {
                    if (negativeText == null) {
                        setNegativeButton(activity.getString(R.string.action_cancel)) { _, _ ->
                            negativeAction2?.invoke()
                        }
                    }
                }
                // Creating and showing inside apply leaves the caller with no reference to the
                // dialog to dismiss it later.
                create().show()
            }
    }

    fun finishWithPayload(
        activity: Activity,
        payload: CloseActivity
    ) {
        // The result is set before finish so that it is delivered to the activity that started
        // this one for a result.
        activity.setResult(payload.result, payload.data)
        activity.finish()
    }

    fun finishAfterTransitionWithPayload(
        activity: Activity,
        payload: CloseActivity
    ) {
        activity.setResult(payload.result, payload.data)
        // Same as finishWithPayload, but lets the exit transition run before the activity closes.
        activity.finishAfterTransition()
    }

    fun startImmediateAppUpdateFlow(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        // A new AppUpdateManager is created on every call.
        val updateManager = AppUpdateManagerFactory.create(activity)

        updateManager.startUpdateFlowForResult(
            appUpdateInfo,
            // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
            AppUpdateType.IMMEDIATE,
            // The current activity making the update request.
            activity,
            // Include a request code to later monitor this update request.
            75
        )
    }
}
