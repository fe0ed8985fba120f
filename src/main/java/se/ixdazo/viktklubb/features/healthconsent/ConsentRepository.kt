/*
 * Passes health-consent calls straight to ApiService. It fetches the current consent template and
 * records a consent or a decline for a given template id and version.
 */
package se.ixdazo.viktklubb.features.healthconsent

import se.ixdazo.viktklubb.core.repository.ApiService

class ConsentRepository(
    private val api: ApiService
) {
    suspend fun getCurrentConsentTemplate(): HealthConsentTemplate = api.getCurrentHealthConsentTemplate()

    suspend fun giveHealthDataConsent(templateId: String, templateVersion: Int) {
        api.giveHealthDataConsent(templateId, templateVersion)
    }

    suspend fun declineHealthDataConsent(templateId: String, templateVersion: Int) {
        api.declineHealthDataConsent(templateId, templateVersion)
    }
}
