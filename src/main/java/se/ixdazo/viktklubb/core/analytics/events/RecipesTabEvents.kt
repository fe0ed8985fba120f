/*
 * Reports VIEW events for three recipe lists, all under the Recipes page label. The third
 * EventObject argument tells them apart as featured, my recipes or favourites, so a report grouped
 * only by label counts all three together. None of them sets an origin.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

internal fun Tracking.trackFeaturedRecipesScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Recipes", "featured")
        )
    )
}

internal fun Tracking.trackUserRecipesScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Recipes", "my recipes")
        )
    )
}

internal fun Tracking.trackFavouriteRecipesScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Recipes", "favourites")
        )
    )
}
