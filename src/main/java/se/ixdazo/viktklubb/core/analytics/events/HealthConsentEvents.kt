/*
 * Builds the health consent events: a screen view for each of the three steps, plus completed
 * actions for consent given and declined. Every function takes its category from the flow type
 * through HealthConsentTracking.getCategory, which throws for unknown flow types, so an
 * unsupported flowType throws before anything is tracked. The caller's origin is passed through
 * unchanged.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

/**
 * Step views are VIEW events on a PAGE object and differ only in item name; for example, step 1 is
 * "Health consent 1 - consent text".
 */
fun Tracking.trackHealthConsentStep1ScreenView(flowType: String, origin: EventOrigin) = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.VIEW,
        eventObject = EventObject(
            objectType = EventObjectType.PAGE,
            itemName = "Health consent 1 - consent text",
            category = HealthConsentTracking.getCategory(flowType)
        ),
        origin = origin
    )
)

fun Tracking.trackHealthConsentStep2ScreenView(flowType: String, origin: EventOrigin) = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.VIEW,
        eventObject = EventObject(
            objectType = EventObjectType.PAGE,
            itemName = "Health consent 2 - are you sure",
            category = HealthConsentTracking.getCategory(flowType)
        ),
        origin = origin
    )
)

fun Tracking.trackHealthConsentStep3ScreenView(flowType: String, origin: EventOrigin) = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.VIEW,
        eventObject = EventObject(
            objectType = EventObjectType.PAGE,
            itemName = "Health consent 3 - goodbye",
            category = HealthConsentTracking.getCategory(flowType)
        ),
        origin = origin
    )
)

/**
 * The user journey string becomes the event's intent; given and declined differ only in item name.
 */
fun Tracking.trackHealthConsentGiven(flowType: String, userJourney: String, origin: EventOrigin) = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.COMPLETED,
        intent = EventIntent(userIntent = userJourney),
        eventObject = EventObject(
            objectType = EventObjectType.ACTION,
            itemName = "Health consent given",
            category = HealthConsentTracking.getCategory(flowType)
        ),
        origin = origin
    )
)

fun Tracking.trackHealthConsentDeclined(flowType: String, userJourney: String, origin: EventOrigin) = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.COMPLETED,
        intent = EventIntent(userIntent = userJourney),
        eventObject = EventObject(
            objectType = EventObjectType.ACTION,
            itemName = "Health consent declined",
            category = HealthConsentTracking.getCategory(flowType)
        ),
        origin = origin
    )
)
