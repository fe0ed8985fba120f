/*
 * A callback to run once the user has granted consent for health data.
 */
package se.ixdazo.viktklubb.features.healthconsent

interface HealthDataConsentWatcher {
    fun onHealthDataConsentGranted()
}
