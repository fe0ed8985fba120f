/*
 * String helpers: decimal parsing that accepts commas and falls back to a default, case changes in
 * the current Compose locale, and a converter that bolds text between <b> tags into an
 * AnnotatedString.
 */
package se.ixdazo.viktklubb.core.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

fun String.replaceComasWithDots(): String = this.replace(",", ".")

/**
 * "3,5" becomes "3.5" and parses to 3.5f, while any parse failure, such as "abc", returns the
 * given default.
 */
fun String.parseToFloat(defaultIfFailure: Float): Float =
    try {
        replaceComasWithDots().toFloat()
    } catch (t: Throwable) {
        defaultIfFailure
    }

fun String.toLowerCaseCurrentLocale(): String = toLowerCase(Locale.current)

fun String.toUpperCaseCurrentLocale(): String = toUpperCase(Locale.current)

// Segments alternate between plain and bold, starting with plain text before the first <b>.
fun String.annotatedStringFromHtml(): AnnotatedString {
    val bStart = "<b>"
    val bEnd = "</b>"
    var bolded = false
    // Both tags act as the same separator, so "a <b>b</b> c" gives ["a ", "b", " c"] and every tag
    // flips the style.
    val splittedString = this.split(bStart, bEnd)
    return buildAnnotatedString {
        splittedString.forEach {
            if (bolded) {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(it)
                pop()
            } else {
                append(it)
            }
            bolded = !bolded
        }
    }
}
