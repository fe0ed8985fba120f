/*
 * Turns one TrackingEvent into the event-specific part of the outgoing JSON: its @type, an
 * optional actor, and an object block. The object block holds the content item, any custom extras
 * and an optional origin. ObleraTracker builds one instance per event and layers it over the
 * tracker that already carries CommonTransform. Optional parts of the event (user, intent, extras,
 * origin) are skipped when null, so their keys are then missing rather than set to null.
 */
package se.ixdazo.viktklubb.core.analytics.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.TrackingEvent
import se.ixdazo.viktklubb.model.WeightPlanType
import java.util.Locale

internal class EventTransform(
    val event: TrackingEvent,
) : Transform {
    override fun apply(
        jsonEvent: JsonObject,
        pulseEnvironment: PulseEnvironment,
    ): JsonObject {
        // Only EventType.VIEW maps to "View"; every other event type is sent as "Click".
        jsonEvent.addProperty("@type", if (event.eventType == EventType.VIEW) "View" else "Click")

        event.user?.let { eventUser ->
            val actor = JsonObjectFactories.createActor()
            // The actor is added only when the event has a user. Gender is lower-cased with the
            // default locale.
            actor.addProperty("subscriptionName", eventUser.subscriptionName)
            actor.addProperty("age", eventUser.age)
            actor.addProperty("gender", eventUser.gender.toString().lowercase(Locale.getDefault()))
            actor.addProperty("program", formatPlanType(eventUser.planType))
            jsonEvent.add("actor", actor)
        }

        val eventObject = JsonObject()
        eventObject.addProperty("type", event.eventType.toString())
        eventObject.addProperty("description", event.description)
        event.intent?.let {
            eventObject.addProperty("intent", it.toString())
        }

        val contentObject = JsonObject()
        // Only a VIEW of a PAGE gets an @id. For an itemName of "diary" the id is
        // "sdrn:viktklubbse:page:diary".
        if (event.eventType == EventType.VIEW && event.eventObject.objectType == EventObjectType.PAGE) {
            contentObject.addProperty("@id", "sdrn:viktklubbse:page:${event.eventObject.itemName}")
        }
        contentObject.addProperty("@type", event.eventObject.objectType.toString())
        contentObject.addProperty("category", event.eventObject.category)
        contentObject.addProperty("name", event.eventObject.itemName)
        contentObject.addProperty("url", event.eventObject.url)
        contentObject.addProperty("accessLevel", event.eventObject.accessLevel.toString())
        contentObject.addProperty("accessLevelName", event.eventObject.accessLevel.accessLevelName)
        // Each extras entry becomes a key in ship_custom. Since extras is a map, keys cannot
        // repeat. With no extras, ship_custom is left out.
        event.extras?.let { extras ->
            val customObject = JsonObject()
            extras.forEach { entry ->
                customObject.addProperty(entry.key, entry.value)
            }
            contentObject.add("ship_custom", customObject)
        }
        eventObject.add("object", contentObject)

        event.origin?.let { eventOrigin ->
            val origin = JsonObject()
            origin.addProperty("@type", eventOrigin.type.toString())
            origin.addProperty("name", eventOrigin.name)
            eventObject.add("origin", origin)
        }

        jsonEvent.add("object", eventObject)
        return jsonEvent
    }

    /**
     * LOSE_WEIGHT maps to "Lose weight", and any other plan type falls back to "Keep weight".
     */
    private fun formatPlanType(planType: WeightPlanType): String =
        if (planType == WeightPlanType.LOSE_WEIGHT) {
            "Lose weight"
        } else {
            "Keep weight"
        }
}
