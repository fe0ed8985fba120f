/*
 * Builds LOGGED analytics events for food, activity and mood entries and passes each to
 * trackEvent. Every function starts from createBaseEvent() and overrides only the fields it sets
 * through copy. Fields it leaves out, such as intent and origin for mood, keep the base event's
 * values.
 */
package se.ixdazo.viktklubb.core.analytics.events

import java.util.Locale
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.TrainingSession
import se.ixdazo.viktklubb.utils.NumberFormatter

// Food Logging Events

internal fun Tracking.trackFoodLogged(
    category: SectionCategory,
    placeholder: String?,
    intent: EventIntent,
    origin: EventOrigin?
) {
    // A null placeholder becomes an empty item name, not a missing one.
    val eventObject = EventObject(
        objectType = EventObjectType.FOOD,
        itemName = placeholder ?: "",
        category = translateCategoryForTracking(category)
    )

    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.LOGGED,
            intent = intent,
            eventObject = eventObject,
            origin = origin
        )
    )
}

// Activity Logged Events

internal fun Tracking.trackActivityLogged(
    session: TrainingSession,
    origin: EventOrigin?
) {
    val baseEvent = createBaseEvent()

    // The category is the lowercased text of SectionCategory.MOTION. It is lowercased with the
    // device's default locale, so the string can differ between locales.
    val eventObject = EventObject(
        objectType = EventObjectType.ACTIVITY,
        itemName = session.name,
        category = SectionCategory.MOTION.toString().lowercase(Locale.getDefault())
    )

    // session.kcal is turned into text with a second argument of 0, then sent in extras under the
    // key kcal.
    val kcal = NumberFormatter().formatNumber(
        session.kcal,
        0
    )

    val eventProperties = mapOf(
        "kcal" to kcal
    )

    trackEvent(
        event = baseEvent.copy(
            eventType = EventType.LOGGED,
            eventObject = eventObject,
            origin = origin,
            extras = eventProperties
        )
    )
}

// Mood Logged Events

internal fun Tracking.trackMoodLogged(mood: SmileyRating) {

    // The translated mood has its first character uppercased. This event sets no category.
    val eventObject = EventObject(
        objectType = EventObjectType.MOOD,
        itemName = translateMoodForTracking(mood).capitalize()
    )

    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.LOGGED, eventObject = eventObject
        )
    )
}
