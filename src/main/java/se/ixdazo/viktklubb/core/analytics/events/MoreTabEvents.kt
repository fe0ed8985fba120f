/*
 * Emits VIEW and CLICKED analytics events for the Social page, the articles feed and two buttons.
 * Each one copies createBaseEvent() and sets a fixed object type and label. Functions that take an
 * EventOrigin pass it through unchanged, while trackSocialScreenView keeps whatever origin the
 * base event had.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking

fun Tracking.trackSocialScreenView() {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Social")
        )
    )
}

/**
 * sectionName is passed as the third EventObject argument, so every articles section is reported
 * under the same Articles feed label and told apart only by that value.
 */
fun Tracking.trackArticlesSectionFeedScreenView(sectionName: String, origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(EventObjectType.PAGE, "Articles feed", sectionName),
            origin = origin
        )
    )
}

fun Tracking.trackReadMoreArticlesClicked(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(EventObjectType.BUTTON, "Read more articles"),
            origin = origin
        )
    )
}

fun Tracking.trackCommunityClicked(origin: EventOrigin) {
    trackEvent(
        event = createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(EventObjectType.BUTTON, "Community"),
            origin = origin
        )
    )
}
