/*
 * Reports the Welcome page view and, for account errors, a COMPLETED ACTION event.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

internal fun Tracking.trackWelcomeScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Welcome")
        )
    )
}

/**
 * errorType goes into the category unchanged. The item name stays fixed at Oblera account error,
 * so reports split these errors only by this string.
 */
internal fun Tracking.trackObleraAccountError(errorType: String) {
    val baseEvent = createBaseEvent()
    trackEvent(
        event = baseEvent.copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Oblera account error",
                category = errorType
            )
        )
    )
}
