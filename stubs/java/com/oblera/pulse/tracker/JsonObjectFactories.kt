// Stand-in for the tracker SDK's JsonObjectFactories: the provider, device, tracker and actor
// objects of an event, from the environment's properties and the tracked user.
package com.oblera.pulse.tracker

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment

object JsonObjectFactories {
    fun createProvider(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        val provider = environment.providerProperties
        addProperty("@id", provider.id)
        provider.product?.let { addProperty("product", it) }
        addProperty("productType", provider.productType)
        provider.productTag?.let { addProperty("productTag", it) }
    }

    fun createDevice(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        val device = environment.deviceProperties
        addProperty("deviceType", device.type)
        addProperty("manufacturer", device.manufacturer)
        addProperty("model", device.model)
        addProperty("osType", device.osType)
        addProperty("osVersion", device.osVersion)
        device.defaultDisplaySizePixels?.let { addProperty("screenSize", it) }
        environment.advertisingId?.takeIf { it.isNotEmpty() }?.let { addProperty("advertisingId", it) }
    }

    fun createTracker(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        val tracker = environment.trackerProperties
        addProperty("name", tracker.name)
        addProperty("type", tracker.type)
        addProperty("version", tracker.versionName)
    }

    /** The actor of an event: the identified user, or an empty actor while the user is anonymous. */
    fun createActor(): JsonObject = JsonObject().apply {
        GlobalPulseTracker.userId?.let { addProperty("@id", it) }
    }
}
