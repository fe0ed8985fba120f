package se.ixdazo.viktklubb.features.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.MyPageUrlLoaded
import se.ixdazo.viktklubb.core.OnApiUrlChanged
import se.ixdazo.viktklubb.core.RuntimePermissionsRequested
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.requestPermissionsCompat
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsActivity
import se.ixdazo.viktklubb.features.settings.mypage.MyPageActivity
import se.ixdazo.viktklubb.features.webview.WebViewActivity
import se.ixdazo.viktklubb.features.webview.WebViewActivityModel
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber

/**
 * Settings screen. The UI is Compose; navigation, dialogs, permission results and activity results
 * stay in the activity.
 */
class SettingsActivity : BaseComponentActivity() {

    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The factory functions only build lambdas here. Nothing runs until the screen invokes
            // a callback.
            SettingsScreen(
                viewModel = viewModel,
                closeScreen = closeScreen(),
                rateApp = rateApp(),
                writeFeedback = onWriteFeedbackClicked(),
                logout = displayLogoutWarning(),
                syncWithGoogleFit = { viewModel.connectGoogleFit(this) },
                openFaq = openGoogleFitFAQ(),
                openPublisherInfo = openPublisherInfo(),
                openPrivacyPolicy = openPrivacyPolicy(),
                onHiddenMealsClicked = oVisibleMealsClicked(),
            )
        }

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen tracks a view. It requires the
        // extra set by start(); the !! throws if the activity was launched without it.
        val origin: EventOrigin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!
        viewModel.trackScreenView(origin)
    }

    private fun closeScreen(): () -> Unit = {
        finish()
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            // Null content and unlisted event types fall through to the else branch and are
            // ignored.
            when (val event = it.contentIfNotHandled) {
                is MyPageUrlLoaded -> {
                    MyPageActivity.start(this, event.url)
                }
                is RuntimePermissionsRequested -> {
                    requestPermissionsCompat(event.permissions, event.requestCode)
                }
                is OnApiUrlChanged -> {
                    // Display a warning to end user
                    displayOnApiUrlChangedPopup(event.apiUrl)
                }
                else -> Unit
            }
        }
    }


    private fun rateApp(): () -> Unit = {
        try {
            // The market URI opens the store app. If no activity handles it, the web listing for
            // the same package id is used instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun openPublisherInfo(): () -> Unit = {
        WebViewActivity.start(
            context = this@SettingsActivity,
            model = WebViewActivityModel(
                title = getString(R.string.screen_title_publisher),
                url = "https://static-content.example/Publisher_SE.html"
            )
        )
    }

    private fun openPrivacyPolicy(): () -> Unit = {
        WebViewActivity.start(
            context = this@SettingsActivity,
            model = WebViewActivityModel(
                title = getString(R.string.button_title_privacy_policy),
                url = "https://app.example/personuppgiftspolicy"
            )
        )
    }

    private fun openGoogleFitFAQ() : () -> Unit = {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(BuildVariants.googleFitFaqUrl)
        ).run { startActivity(this) }

    }

    /**
     * Does nothing when the build variant has no feedback form URL.
     */
    private fun onWriteFeedbackClicked(): () -> Unit = {
        BuildVariants.feedbackFormUrl?.let { url ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .run { startActivity(this) }
        }
    }

    private fun displayLogoutWarning(): () -> Unit = {
        displayWarningMessage(
            message = getString(R.string.popup_message_logout_warning),
            positiveButtonText = getString(R.string.button_title_logout),
            positiveButtonAction = { viewModel.logout() },
            negativeButtonText = getString(R.string.action_cancel)
        )
    }


    private fun oVisibleMealsClicked(): () -> Unit = {
        HiddenMealsActivity.start(this, EventOrigin.button("Settings"))
    }

    override fun onHealthDataConsentGranted() {
        // Not needed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first lets fragments and registered result callbacks still receive the
        // result.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Fit sign-in
            57 -> {
                if (resultCode == RESULT_OK) {
                    viewModel.onConnectedToGoogleFit()
                } else {
                    // The extras are read only when logging. If data, its extras or the status
                    // entry is missing, "UNKNOWN" is logged.
                    fun getStatus(): Any {
                        return data?.extras?.get("googleSignInStatus")
                            ?: "UNKNOWN"
                    }
                    Timber.e("Connection to Google Fit failed. ${getStatus()}")
                }
            }
            // Updated user settings
            76 -> {
                // A result without data is ignored. With data present, the settings extra is
                // required, and the !! throws if it is absent.
                if (resultCode == RESULT_OK && data != null) {
                    val userSettings: UserSettings =
                        data.getParcelableExtra("com.oblera.ship_user_settings")!!
                    viewModel.updateUserSettings(userSettings)
                }
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Google Fit permissions
            66 -> {
                // Only the first grant result is checked. An empty array, as when the request is
                // interrupted, leaves Google Fit unconnected.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.connectGoogleFit(this)
                }
            }
        }
    }

    private fun displayOnApiUrlChangedPopup(apiUrl: String) {
        // Logout runs on dismiss, not on the button. Closing the dialog any way, by button, back
        // or outside tap, still logs out.
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setTitle("Url changed: $apiUrl")
            .setMessage("App will close. You'll have to relaunch manually and log in.")
            .setPositiveButton("OH NOES!", null)
            .setOnDismissListener { viewModel.logoutOnApiUrlChange() }
            .create()
            .show()
    }

    companion object {
        /**
         * Puts the origin extra that onResume reads with !!.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, SettingsActivity::class.java).apply {
                putExtra("com.oblera.ship_event_origin", origin)
            }
            activity.startActivity(intent)
        }
    }
}
