/*
 * Sends VIEW events for the screens that change program settings: fasting days, pace, start
 * weight, start waist, the restart warning and the start weight review. Each one copies
 * createBaseEvent() and sets a PAGE object with a fixed label. All of them except the fasting days
 * view also set the given origin.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

/**
 * The page label here is Fasting days, which differs from the function's own wording, so reports
 * list this screen under that name.
 */
internal fun Tracking.trackChangeKcalRestrictedDaysView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Fasting days")
        )
    )
}

/**
 * This is the only function in the file that accepts a null origin, and it copies that origin onto
 * the event as given.
 */
internal fun Tracking.trackGoalChangePaceScreenView(origin: EventOrigin?) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Pace"),
            origin = origin
        )
    )
}

internal fun Tracking.trackChangeStartWeightScreenView(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Set start weight"),
            origin = origin
        )
    )
}

internal fun Tracking.trackChangeStartWaistScreenView(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Set start waist"),
            origin = origin
        )
    )
}

internal fun Tracking.trackRestartProgramWarningScreenView(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Restart program warning"),
            origin = origin
        )
    )
}

internal fun Tracking.trackStartWeightChangesReviewScreenView(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Start weight changes review"),
            origin = origin
        )
    )
}
