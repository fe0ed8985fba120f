/*
 * Adds the shared fields to each tracked event: deploy data, a new event id, matching creation and
 * publish times, provider and device blocks, tracker data and a fixed session value. ObleraTracker
 * attaches it once to its base tracker, so every event it sends passes through apply. Each block
 * is first built by the tracker library's factories from the PulseEnvironment. App-level values
 * from BuildVariants, BuildConfig, the default locale and the given tracking id are then written
 * on top.
 */
package se.ixdazo.viktklubb.core.analytics.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment
import com.oblera.pulse.tracker.internal.utils.ObleraUtils
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.loggbok.BuildConfig
import java.util.Date
import java.util.Locale
import java.util.UUID

internal class CommonTransform(
    private val appTrackingId: String,
) : Transform {
    override fun apply(
        jsonEvent: JsonObject,
        pulseEnvironment: PulseEnvironment,
    ): JsonObject {
        // only the pre-production stage is reported
        pulseEnvironment.deployStage.takeIf { pulseEnvironment.deployStage == "pre" }?.let {
            jsonEvent.addProperty("deployStage", it)
        }
        pulseEnvironment.deployTag?.let {
            jsonEvent.addProperty("deployTag", it)
        }

        // One Date is used for both creationDate and published, so the two fields always carry the
        // same formatted time.
        val creationDate = Date()
        // A new random UUID is made on every call, so each event gets its own upper-case id.
        val eventId = UUID.randomUUID().toString().uppercase()

        jsonEvent.addProperty("@id", eventId)
        jsonEvent.addProperty("schema", "http://schema.oblera.com/events/tracker-event.json/229.json")
        jsonEvent.addProperty("creationDate", ObleraUtils.formatDate(creationDate))
        jsonEvent.addProperty("published", ObleraUtils.formatDate(creationDate))

        // The factory builds the provider from the environment, and the app's own fields are then
        // added to it, replacing any with the same key.
        val provider =
            JsonObjectFactories.createProvider(pulseEnvironment).also { jsonObj ->
                jsonObj.addProperty("trackingVersion", PULSE_AMPLITUDE_TRANSFORM_VERSION)
                jsonObj.addProperty("techStack", BuildVariants.trackingTechProductName)
                jsonObj.addProperty("product", BuildVariants.trackingProductName)
                jsonObj.addProperty("appVersion", BuildConfig.VERSION_NAME)
            }
        jsonEvent.add("provider", provider)

        val device =
            JsonObjectFactories.createDevice(pulseEnvironment).also { jsonObj ->
                jsonObj.addProperty("environmentId", "sdrn:oblera:environment:$appTrackingId")
                jsonObj.addProperty("userAgent", BuildVariants.userAgent)
                jsonObj.addProperty("localStorageEnabled", true)
                jsonObj.addProperty("acceptLanguage", Locale.getDefault().toString())
            }
        jsonEvent.add("device", device)

        val tracker = JsonObjectFactories.createTracker(pulseEnvironment)
        jsonEvent.add("tracker", tracker)

        // The session is always sent as "0".
        jsonEvent.addProperty("session", "0")

        return jsonEvent
    }

    companion object {
        /**
         * Written as trackingVersion into the provider block of every event.
         */
        private const val PULSE_AMPLITUDE_TRANSFORM_VERSION = 2
    }
}
