/*
 * Reports the hidden meals page view and, when meal visibility is changed, a COMPLETED ACTION
 * event named Meals hidden that lists the meals now hidden.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.features.settings.hiddenmeals.MealVisibility

internal fun Tracking.trackHiddenMealsScreenView(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Hidden meals"),
            origin = origin
        )
    )
}

internal fun Tracking.trackHiddenMealsChanged(mealsVisibility: List<MealVisibility>) {
    val hiddenMeals = mealsVisibility.filter { it.hidden }.map { it.category.toString() }
    // Hidden categories are joined with a comma and a space, so two hidden meals whose categories
    // print as A and B give "A, B". With no meals hidden, the category is null instead of an empty
    // string.
    val properties = if (hiddenMeals.isNotEmpty()) {
        hiddenMeals.joinToString(", ")
    } else {
        null
    }

    val meals = mealsVisibility
        .filter { it.hidden }
        .joinToString(", ") { it.category.toString() }

    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.ACTION,
                itemName = "Meals hidden",
                category = properties
            )
        )
    )
}
