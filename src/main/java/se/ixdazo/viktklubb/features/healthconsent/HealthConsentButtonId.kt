/*
 * Gives the health consent button identifiers as plain strings, building a new list on each call.
 */
package se.ixdazo.viktklubb.features.healthconsent

object HealthConsentButtonId {
    fun all() = listOf(
        "Consent",
        "Decline",
        "Really decline",
        "Back to consent",
        "Restart flow"
    )
}
