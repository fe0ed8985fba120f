/*
 * Tests a Uri's full text against regexes built from the app's deep-link scheme and host strings,
 * where one form uses the custom URI scheme and the other the URL scheme, and the path-specific
 * checks append a regex taken from a string resource.
 */
package se.ixdazo.viktklubb.core.extensions

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import se.ixdazo.viktklubb.loggbok.R
import timber.log.Timber

fun Uri.isDeepLink(
    context: Context
): Boolean {
    val deepLinkUriScheme = context.getString(R.string.deep_link_uri_scheme)
    val deepLinkUriHost = context.getString(R.string.deep_link_uri_host)
    val deepLinkUrlScheme = context.getString(R.string.deep_link_url_scheme)
    val deepLinkUrlHost = context.getString(R.string.deep_link_url_host)
    // Each pattern requires a slash after the host, and matches() covers the whole string, so a
    // bare host with no path fails.
    val deepLinkUriRegex = "$deepLinkUriScheme://$deepLinkUriHost/.*"
    val deepLinkUrlRegex = "$deepLinkUrlScheme://$deepLinkUrlHost/.*"

    return toString().matches(Regex(deepLinkUriRegex)) || toString().matches(
        Regex(deepLinkUrlRegex)
    )
}

fun Uri.isUrlDeepLink(
    context: Context,
    @StringRes pathPatternRegexResId: Int
): Boolean {
    val deepLinkUrlScheme = context.getString(R.string.deep_link_url_scheme)
    val deepLinkUrlHost = context.getString(R.string.deep_link_url_host)
    val deepLinkRegex = context.getString(pathPatternRegexResId)
    // The path regex is appended straight after the host, so it must include the leading slash
    // itself.
    val regex = "$deepLinkUrlScheme://$deepLinkUrlHost$deepLinkRegex"
    val result = toString().matches(Regex(regex))
    // Logs the Uri, the built pattern and the outcome.
    Timber.d("Checking if $this matches regex: $regex. Result = $result")
    return result
}

fun Uri.isUriDeepLink(
    context: Context,
    @StringRes pathPatternRegexResId: Int
): Boolean {
    val deepLinkUriScheme = context.getString(R.string.deep_link_uri_scheme)
    val deepLinkUriHost = context.getString(R.string.deep_link_uri_host)
    val deepLinkRegex = context.getString(pathPatternRegexResId)
    val regex = "$deepLinkUriScheme://$deepLinkUriHost$deepLinkRegex"
    val result = toString().matches(Regex(regex))
    Timber.d("Checking if $this matches regex: $regex. Result = $result")
    return result
}
