/*
 * Maps each health consent flow type string to its analytics category label.
 */
package se.ixdazo.viktklubb.core.analytics.events

import java.security.InvalidParameterException

object HealthConsentTracking {
    /**
     * Matching is exact and case sensitive, so any other value, such as "health_consent_new_user",
     * throws InvalidParameterException.
     */
    fun getCategory(flowType: String): String = when (flowType) {
        "HEALTH_CONSENT_EXISTING_USER" -> "Health consent - existing user"
        "HEALTH_CONSENT_NEW_USER" -> "Health consent - new user"
        "HEALTH_CONSENT_PRE_PURCHASE_USER" -> "Health consent - pre-purchase user"
        else -> throw InvalidParameterException("Flow type: $flowType is unsupported")
    }
}
