/*
 * Gives the three flow type strings. HealthConsentActivity compares against the existing-user one
 * as a literal.
 */
package se.ixdazo.viktklubb.features.healthconsent

object HealthConsentFlowType {
    fun all() = listOf(
        "HEALTH_CONSENT_NEW_USER",
        "HEALTH_CONSENT_EXISTING_USER",
        "HEALTH_CONSENT_PRE_PURCHASE_USER"
    )
}
