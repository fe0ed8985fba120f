/*
 * Builds goal-achievement events by copying the base event and setting an ACHIEVED type with a
 * GOAL object.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

/**
 * The percentage flag only changes the category: true gives "percentage partial" and false gives
 * "partial", while the item name stays "Partial goal".
 */
fun Tracking.trackPartialGoalAchieved(percentage: Boolean) = this.trackEvent(
    createBaseEvent().copy(
        eventType = EventType.ACHIEVED,
        eventObject = EventObject(
            objectType = EventObjectType.GOAL,
            itemName = "Partial goal",
            category = if (percentage) "percentage partial"
            else "partial"
        )
    )
)

fun Tracking.trackFinalGoalAchieved() = this.trackEvent(
    createBaseEvent().copy(
        eventType = EventType.ACHIEVED,
        eventObject = EventObject(
            objectType = EventObjectType.GOAL,
            itemName = "Final goal",
            category = "final"
        )
    )
)
