/*
 * Reports a VIEW event for the Profile page by overriding the event type and object on a copy of
 * createBaseEvent(). It sets no origin.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

internal fun Tracking.trackProfileScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Profile")
        )
    )
}
