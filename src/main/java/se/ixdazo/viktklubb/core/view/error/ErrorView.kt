/*
 * Shows a full-area error panel for a LocalizedException. handleException stores the exception,
 * logs an error-screen event, fills the title, message and optional icon, and picks which of the
 * action, logout and report-issue buttons are visible from the status code. Button listeners are
 * wired once at construction and read the stored exception when clicked, so each click acts on the
 * exception handled most recently. The view starts invisible and only becomes visible at the end
 * of handleException.
 */
package se.ixdazo.viktklubb.core.view.error

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.activity.BaseAppCompatActivity
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackErrorScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackReportIssueClicked
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.LogoutCause

class ErrorView : FrameLayout, KoinComponent {

    /**
     * Resolved through Koin on first access, so no dependency is looked up until a method first
     * uses it.
     */
    private val exceptions: ExceptionsProvider by inject()
    private val tracking: Tracking by inject()
    private val logoutHelper: Session.LogoutHelper by inject()

    /**
     * These flags are read only inside handleException, so changing them has no effect on the
     * buttons until the next exception is handled.
     */
    private var showActionButton: Boolean = true
    private var showReportIssueButton: Boolean = true

    /**
     * Stays null until handleException runs; until then the logout button falls back to ERROR_401
     * and report-issue does nothing.
     */
    private var exception: LocalizedException? = null
    /**
     * Never reset, so the consent screen opens only for the first 448 this view handles, even if
     * later exceptions repeat that code.
     */
    private var healthConsentRequested: Boolean = false

    /**
     * Invoked by the action button for every status code except 555.
     */
    var onActionClicked: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Looked up lazily so that findViewById runs only after init has inflated view_error into this
     * layout.
     */
    private val actionButtonAtErrorView by lazy { findViewById<Button>(R.id.actionButtonAtErrorView) }
    private val logoutButtonAtErrorView by lazy { findViewById<Button>(R.id.logoutButtonAtErrorView) }
    private val reportIssueButtonAtErrorView by lazy { findViewById<Button>(R.id.reportIssueButtonAtErrorView) }
    private val messageLabelAtErrorView by lazy { findViewById<TextView>(R.id.messageLabelAtErrorView) }
    private val titleLabelAtErrorView by lazy { findViewById<TextView>(R.id.titleLabelAtErrorView) }
    private val iconAtErrorView by lazy { findViewById<ImageView>(R.id.iconAtErrorView) }

    /**
     * Inflation has to come first, because setupView reaches the lazy button fields, which need
     * the inflated children.
     */
    private fun init(context: Context) {
        View.inflate(context, R.layout.view_error, this)
        hide()
        setupView()
    }

    private fun setupView() {
        setupActionButton()
        setupReportIssueButton()
        setupLogoutButton()
    }

    private fun setupActionButton() {
        actionButtonAtErrorView.setOnClickListener { invokeAction() }
    }

    private fun setupLogoutButton() {
        logoutButtonAtErrorView.setOnClickListener {
            // Clicks do nothing when the view is hosted outside a BaseAppCompatActivity.
            if (context is BaseAppCompatActivity) {
                // 403 and 410 map to their own causes; any other code, or no stored exception,
                // counts as ERROR_401.
                val logoutCause = when (exception?.statusCode) {
                    403 -> LogoutCause.ERROR_403
                    410 -> LogoutCause.ERROR_410
                    else -> LogoutCause.ERROR_401
                }

                // runBlocking holds the click handler until logout has finished.
                runBlocking {
                    logoutHelper.logout(logoutCause)
                }
            }
        }
    }

    private fun setupReportIssueButton() {
        reportIssueButtonAtErrorView.setOnClickListener { onReportIssueClicked() }
    }

    fun handleException(exception: LocalizedException) {
        this.exception = exception

        val statusCode = exception.statusCode
        val causeMessage = exception.cause?.message

        tracking.trackErrorScreenView(statusCode, causeMessage)

        messageLabelAtErrorView.text = exception.message
        titleLabelAtErrorView.text = exception.title

        // When iconResId is null, the elvis branch runs and the icon is hidden.
        exception.iconResId?.also {
            iconAtErrorView.setImageResource(it)
            showIcon(true)
        } ?: showIcon(false)

        // Visible only when the provider allows it for this code and the showReportIssueButton
        // flag is true.
        reportIssueButtonAtErrorView.visibility = if (exceptions.shouldShowReportIssueButtonForStatusCode(statusCode) && showReportIssueButton) View.VISIBLE else View.GONE
        // For 401, 403 and 410, the logout button replaces the action button; for other codes, the
        // action button follows showActionButton.
        if (statusCode == 401 || statusCode == 403 || statusCode == 410) {
            logoutButtonAtErrorView.visibility = View.VISIBLE
        } else {
            logoutButtonAtErrorView.visibility = View.GONE
        }
        if (statusCode == 401 || statusCode == 403 || statusCode == 410) {
            actionButtonAtErrorView.visibility = View.GONE
        } else {
            actionButtonAtErrorView.visibility = when (showActionButton) {
                false -> View.GONE
                else -> View.VISIBLE
            }
        }

        // The label is set even when the button is hidden.
        updateActionButton(statusCode)

        val healthConsentStatusCode = 448
        if (!healthConsentRequested && statusCode == healthConsentStatusCode) {
            healthConsentRequested = true
            // Falls back to the existing-user tag when the exception has none; the event origin is
            // the simple class name of the hosting context.
            HealthConsentActivity.start(context, exception.tag ?: "HEALTH_CONSENT_EXISTING_USER", EventOrigin(context::class.java.simpleName, EventObjectType.PAGE))
        }

        show()
    }

    private fun updateActionButton(statusCode: Int) {
        actionButtonAtErrorView.text = exceptions.getDefaultActionTitle(statusCode)
    }

    fun showActionButton(show: Boolean): ErrorView {
        showActionButton = show
        return this
    }

    fun showIcon(show: Boolean): ErrorView {
        iconAtErrorView.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        visibility = View.INVISIBLE
    }

    private fun invokeAction() {
        // Status 555 opens the store listing instead of calling the caller's callback.
        if (exception?.statusCode == 555) {
            onUpdateAppClicked()
        } else {
            onActionClicked?.invoke()
        }
    }

    private fun onReportIssueClicked() {
        // Without an Activity context, neither is the event tracked nor is the email intent
        // started.
        val currentActivity = context as? Activity
        currentActivity?.let {
            exception?.also {
                tracking.trackReportIssueClicked(it.statusCode, it.cause?.message)
            }
            exception?.let {
                val intent = exceptions.getWriteIssueEmailIntent(it, currentActivity::class.java.simpleName)
                // When the provider returns no intent, nothing is launched.
                intent?.also {
                    currentActivity.startActivity(it)
                }
            }
        }
    }

    private fun onUpdateAppClicked() {
        // Tries the store app scheme first; if no activity handles it, the web page of the same
        // listing is opened instead.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=se.ixdazo.viktklubb.loggbok")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=se.ixdazo.viktklubb.loggbok")))
        }
    }

}
