/*
 * Turns any Throwable into a LocalizedException whose title, message, icon, action label and
 * report-button flag all follow from a single status code. The public getLocalizedException(cause)
 * picks that code from the throwable's type, or from the HTTP code. HTTP codes missing from
 * Exceptions.allExcept500 become 500. The private overload then builds the exception from the
 * per-code lookup methods. Codes 555 and 448 also parse the HTTP error body for extra detail.
 * getWriteIssueEmailIntent turns such an exception into a prefilled report email, with strings
 * coming from ContextResourcesProvider and JSON parsed by GsonProvider.apiGson.
 */
package se.ixdazo.viktklubb.core.errors

import android.content.Intent
import android.os.Build
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import se.ixdazo.viktklubb.core.koin.GsonProvider
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.loggbok.R
import timber.log.Timber

class ExceptionsProvider(
        private val resources: ContextResourcesProvider,
        private val gsonProvider: GsonProvider
) {

    /**
     * Several codes share a text: 500 and 503, 401 and 410, and 999 and 998. Code 449 gets an
     * empty message, and any unlisted code gets the unknown-error text.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            500 -> resources.getString(R.string.error_message_temporary_unavailable)
            503 -> resources.getString(R.string.error_message_temporary_unavailable)
            401 -> resources.getString(R.string.error_message_unauthorized)
            400 -> resources.getString(R.string.error_message_wrong_input)
            403 -> resources.getString(R.string.error_message_no_subscription)
            410 -> resources.getString(R.string.error_message_unauthorized)
            555 -> resources.getString(R.string.error_message_555_fallback)
            448 -> resources.getString(R.string.label_health_consent_error_message)
            449 -> ""
            999 -> resources.getString(R.string.error_message_no_connection)
            998 -> resources.getString(R.string.error_message_no_connection)
            997 -> resources.getString(R.string.error_message_unknown)
            else -> resources.getString(R.string.error_message_unknown)
        }
    }

    /**
     * Only 555 and 448 have their own title; every other code, including 500, gets the general
     * error title.
     */
    private fun getErrorTitle(code: Int): String {
        return when (code) {
            555 -> resources.getString(R.string.label_app_update_required)
            448 -> resources.getString(R.string.label_health_consent_error_title)
            else -> resources.getString(R.string.error_general)
        }
    }

    /**
     * Label for the main action on the error screen; every code other than 555 and 448 offers a
     * retry.
     */
    fun getDefaultActionTitle(code: Int): String {
        return when (code) {
            555 -> resources.getString(R.string.action_update_now)
            448 -> resources.getString(R.string.action_health_consent_given)
            else -> resources.getString(R.string.action_try_again)
        }
    }

    /**
     * Only 999 gets the no-network icon, so 998 from an IOException falls to the general icon.
     * Code 448 returns null, so that exception carries no icon.
     */
    fun getErrorIconResId(code: Int): Int? {
        return when (code) {
            999 -> R.drawable.ic_error_no_network
            555 -> R.drawable.ic_update_black_24dp
            401 -> R.drawable.ic_profile_24dp
            410 -> R.drawable.ic_profile_24dp
            448 -> null
            else -> R.drawable.ic_error_general
        }
    }

    /**
     * Always uses 401, whatever the cause is.
     */
    fun getUnauthorizedException(cause: Throwable): LocalizedException {
        return getLocalizedException(401, cause)
    }

    /**
     * Every failure is logged and leaves message null: a non-HttpException cause, a missing
     * response or body, or unparsable JSON. Reading the body with string() consumes it, so later
     * readers can't get it again.
     */
    private fun getUpdateRequiredException(e: Throwable): LocalizedException {
        var message: String? = null
        try {
            val response: Response<*> = (e as HttpException).response()!!
            val errorBody: ResponseBody = response.errorBody()!!
            val stringErrorBody = errorBody.string()
            val updateErrorResponse = gsonProvider.apiGson.fromJson(stringErrorBody, UpdateRequiredErrorResponse::class.java)
            message = updateErrorResponse.userMessage
        } catch (e2: Throwable) {
            Timber.w(e2)
        }
        // Gson can leave userMessage null despite its non-null type when the field is absent, so
        // this check also covers a parsed body without the field.
        message = if (message != null) message else getErrorMessage(555);
        return LocalizedException(
                getErrorTitle(555),
                message,
                e,
                555,
                getErrorIconResId(555),
                showReportIssueButton = shouldShowReportIssueButtonForStatusCode(555),
                defaultActionTitle = getDefaultActionTitle(555)
        )
    }

    /**
     * Builds the 448 exception. Its tag tells callers which consent flow applies, and the tag
     * depends on existingUser in the error body.
     */
    private fun getHealthConsentRequiredException(e: Throwable): LocalizedException {
        var healthConsentType: String? = null
        try {
            val response: Response<*> = (e as HttpException).response()!!
            val errorBody: ResponseBody = response.errorBody()!!
            val stringErrorBody = errorBody.string()
            val consentErrorResponse = gsonProvider.apiGson.fromJson(stringErrorBody, HealthConsentRequiredErrorResponse::class.java)
            healthConsentType = if (consentErrorResponse.apiStatusCodeInfo.existingUser) {
                "HEALTH_CONSENT_EXISTING_USER"
            } else {
                "HEALTH_CONSENT_PRE_PURCHASE_USER"
            }
        } catch (e2: Throwable) {
            Timber.w(e2)
            // Use the health consent error message even if we don't have information on whether or not this is an existing user
        }
        // No icon argument is passed, so iconResId is null, which matches getErrorIconResId(448).
        return LocalizedException(
                getErrorTitle(448),
                getErrorMessage(448),
                e,
                448,
                tag = healthConsentType ?: "HEALTH_CONSENT_EXISTING_USER",
                showReportIssueButton = shouldShowReportIssueButtonForStatusCode(448),
                defaultActionTitle = getDefaultActionTitle(448)
        )
    }

    /**
     * Only 555 and 448 go through the body-parsing builders; every other code is assembled from
     * the lookup tables with a null tag.
     */
    private fun getLocalizedException(code: Int, e: Throwable) =
            when (code) {
                555 -> getUpdateRequiredException(e)
                448 -> getHealthConsentRequiredException(e)
                else -> LocalizedException(
                        getErrorTitle(code),
                        getErrorMessage(code),
                        e,
                        code,
                        getErrorIconResId(code),
                        null,
                        shouldShowReportIssueButtonForStatusCode(code),
                        defaultActionTitle = getDefaultActionTitle(code)
                )
            }

    /**
     * The order of the branches matters. An existing LocalizedException is returned as is, so it
     * is never wrapped twice. Gson's MalformedJsonException extends IOException, so it must be
     * tested first, or it would become 998. For example, an HttpException with 404 is not in the
     * list and becomes 500, which gives the temporarily-unavailable text and a report button,
     * while 503 keeps its own code.
     */
    fun getLocalizedException(cause: Throwable): LocalizedException {
        return when (cause) {
            is LocalizedException -> cause
            is MalformedJsonException -> getLocalizedException(500, cause)
            is IOException -> getLocalizedException(998, cause)
            is HttpException -> {
                val code = cause.code()
                if (Exceptions.allExcept500().contains(code)) {
                    getLocalizedException(code, cause)
                } else {
                    getLocalizedException(500, cause)
                }
            }
            else -> getLocalizedException(997, cause)
        }
    }

    /**
     * Builds the diagnostic lines first, then appends the localized instructions. If the wrapped
     * cause has no message, "Cause: null" is written.
     */
    fun getWriteIssueEmailIntent(exception: LocalizedException, viewName: String): Intent? {
        val screenResolution = resources.getScreenResolution()
        val toEmail = BuildVariants.feedbackEmail
        val emailSubject = resources.getString(R.string.label_report_issue_email_subject)
        var emailText = ""
        val model = Build.MODEL
        val sdkVersion = Build.VERSION.SDK_INT
        val appVersion = "6.17.1"
        val resolution = screenResolution.width.toString() + "x" + screenResolution.height.toString()
        val statusCode = exception.statusCode
        val cause = exception.cause?.message
        emailText += "Device: $model\n"
        emailText += "Android SDK: $sdkVersion\n"
        emailText += "App version: $appVersion\n"
        emailText += "Resolution: $resolution\n"
        emailText += "Status code: $statusCode\n"
        emailText += "View: $viewName\n"
        emailText += "Cause: $cause\n\n"
        emailText += resources.getString(R.string.label_report_issue_email_text)
        val writeEmailInstructionIntent = resources.getWriteEmailIntent(
                addresses = arrayOf(toEmail),
                subject = emailSubject,
                text = emailText
        )
        // The provider may return no Intent, hence the safe call. NEW_TASK lets the Intent be
        // started from a non-Activity context.
        writeEmailInstructionIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return writeEmailInstructionIntent
    }

    /**
     * The report button is hidden for offline, no-subscription, update-required and health-consent
     * codes; every other code, 500 included, shows it.
     */
    fun shouldShowReportIssueButtonForStatusCode(statusCode: Int): Boolean {
        return when (statusCode) {
            999 -> false
            403 -> false
            555 -> false
            448 -> false
            else -> true
        }
    }
}
