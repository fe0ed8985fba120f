/*
 * Holds a health consent template from the network, with a versioned key, texts per language and
 * display metadata. Each text's locale is worked out again from its language tag on every read.
 */
package se.ixdazo.viktklubb.core.network.model.get

import java.util.Locale

data class HealthConsentTemplateApiModel(
    val key: Key,
    val createdAt: String,
    val code: String?,
    val controllerId: String?,
    val contents: List<LocalizedContent>,
    val backwardCompatible: Boolean,
    val metaData: MetaData,
) {
    data class Key(
        val id: String,
        val ver: Int,
    )

    data class LocalizedContent(
        val language: String,
        val content: Content,
    ) {
        // Language is expected as "language-country", e.g. "sv-SE".
        val locale: Locale
            get() {
                // A tag without a hyphen, such as "sv", makes this destructuring throw
                // IndexOutOfBoundsException. Parts after the second, as in "sv-SE-x", are dropped.
                val (locale, country) = language.split("-")
                return Locale(locale, country)
            }
    }

    data class Content(
        val title: String,
        val description: String,
        val content: String,
        val boilerplate: String,
    )

    data class MetaData(
        val displayedIn: String?,
        val userState: String?,
        val category: String?,
    )
}
