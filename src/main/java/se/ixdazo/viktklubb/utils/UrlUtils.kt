/*
 * Classifies link strings by plain, case-sensitive prefix or suffix checks, so "FILE.PDF" does not
 * count as a PDF.
 */
package se.ixdazo.viktklubb.utils

object UrlUtils {
    fun isPdf(url: String): Boolean = url.endsWith(".pdf")
    fun isEmail(url: String): Boolean = url.startsWith("mailto:")
    fun isPhoneNumber(url: String): Boolean = url.startsWith("tel:")
    fun isInstagram(url: String): Boolean = url.startsWith("https://www.instagram.com")
}
