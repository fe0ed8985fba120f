/*
 * Builds logbook analytics events as copies of the base event. The carousel and body measurement
 * functions first check their category against a fixed list, and check throws
 * IllegalStateException when it is missing, so nothing is sent. The quick copy functions share one
 * intent choice driven by sameAsYesterday, while the reconnect popup uses that flag for its
 * category instead.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.model.BodyMeasurementType
import se.ixdazo.viktklubb.model.SectionCategory

fun Tracking.trackLogbookScreenView() = this.trackEvent(
    createBaseEvent().copy(
        eventType = EventType.VIEW,
        eventObject = EventObject(
            objectType = EventObjectType.PAGE,
            itemName = "Logbook"
        )
    )
)

/**
 * Matching is exact: "steps" passes but "Steps" fails the check.
 */
fun Tracking.trackSwipeToCarouselPage(category: String) {
    check(LogbookCarouselEventCategory.all().contains(category))
    this.trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.PAGE,
                itemName = "Logbook top carousel",
                category = category
            )
        )
    )
}

/**
 * The category must be one of the strings in BodyMeasurementType.all(), and the check runs before
 * any event is built.
 */
fun Tracking.trackBodyMeasurementReminderView(category: String) {
    check(BodyMeasurementType.all().contains(category))
    this.trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            eventObject = EventObject(
                objectType = EventObjectType.CONTENT,
                itemName = "Log body measurement reminder",
                category = category
            )
        )
    )
}

/**
 * The clicked and displayed variants send the same intent and item name but differ in event type
 * and object type, BUTTON here versus CONTENT. The category is the text that SectionCategory's
 * toString returns.
 */
fun Tracking.trackQuickCopyButtonClicked(category: SectionCategory, sameAsYesterday: Boolean, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            intent = EventIntent(
                if (sameAsYesterday) {
                    "Log same as yesterday"
                } else {
                    "Log same as last time"
                }
            ),
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Logbook quick copy",
                category = category.toString()
            ),
            origin = origin
        )
    )
}

/**
 * Sent as a VIEW of CONTENT; sameAsYesterday true gives "Log same as yesterday" and false gives
 * "Log same as last time".
 */
fun Tracking.trackQuickCopyButtonDisplayed(category: SectionCategory, sameAsYesterday: Boolean, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.VIEW,
            intent = EventIntent(
                if (sameAsYesterday) {
                    "Log same as yesterday"
                } else {
                    "Log same as last time"
                }
            ),
            eventObject = EventObject(
                objectType = EventObjectType.CONTENT,
                itemName = "Logbook quick copy",
                category = category.toString()
            ),
            origin = origin
        )
    )
}

/**
 * Here the flag picks the category text, and no intent is set.
 */
fun Tracking.trackReconnectGoogleFitPopupButtonClicked(sameAsYesterday: Boolean, origin: EventOrigin) {
    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.CLICKED,
            eventObject = EventObject(
                objectType = EventObjectType.BUTTON,
                itemName = "Google Fit reconnect popup button",
                category = if (sameAsYesterday) {
                    "Log same as yesterday"
                } else {
                    "Log same as last time"
                }
            ),
            origin = origin
        )
    )
}
