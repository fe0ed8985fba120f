/*
 * Exception that carries everything an error screen needs: title, message, status code, optional
 * icon, mutable tag, report-button flag and action label.
 */
package se.ixdazo.viktklubb.core.errors

import androidx.annotation.Keep

@Keep
class LocalizedException(
        val title: String,
        message: String,
        cause: Throwable,
        val statusCode: Int,
        val iconResId: Int? = null,
        var tag: String? = null,
        val showReportIssueButton: Boolean,
        val defaultActionTitle: String) : Exception(message, cause)
