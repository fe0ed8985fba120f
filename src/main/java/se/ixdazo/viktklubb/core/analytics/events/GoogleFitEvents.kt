/*
 * Builds the Google Fit analytics events, each a copy of the base event with category "Google Fit"
 * and an item name for the screen or button. The sync function is the only one that sends more
 * than one event per call and the only one that reads its inputs. The others take no arguments and
 * send a fixed event.
 */
package se.ixdazo.viktklubb.core.analytics.events

import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventObject
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.EventType
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.features.googlefit.GoogleFit
import se.ixdazo.viktklubb.features.googlefit.GoogleFitSyncData

/**
 * Sends one summary event, then one event per activity to sync. For example, 3 activities to sync
 * and 1 to delete give extras activitiesSynced "3" and activitiesDeleted "1", followed by 3 more
 * events, 4 in all; deletions get no per-item event.
 */
fun Tracking.trackGoogleFitSyncCompleted(syncType: GoogleFit.SyncType, syncData: GoogleFitSyncData) {
    // Used as an expression, so the when must cover every SyncType; a new sync type will not
    // compile until it gets a label here.
    val syncCategory = when (syncType) {
        GoogleFit.SyncType.AUTO -> "Background"
        GoogleFit.SyncType.MANUAL -> "Sync manual"
        GoogleFit.SyncType.DAY -> "Logbook day"
    }

    trackEvent(
        createBaseEvent().copy(
            eventType = EventType.COMPLETED,
            eventObject = EventObject(
                objectType = EventObjectType.HEALTH_KIT_SYNC,
                itemName = "Health kit sync",
                category = "Google Fit"
            ),
            origin = EventOrigin(
                name = syncCategory,
                type = EventObjectType.TRIGGER
            ),
            extras = mapOf(
                Pair("activitiesSynced", syncData.activitiesToSync.size.toString()),
                Pair("activitiesDeleted", syncData.activitiesToDelete.size.toString())
            )
        )
    )
    // Per-item events carry the activity source as item name and an "Upload item" intent, but no
    // origin or extras.
    syncData.activitiesToSync.forEach { activity ->
        trackEvent(
            createBaseEvent().copy(
                eventType = EventType.COMPLETED,
                intent = EventIntent(userIntent = "Upload item"),
                eventObject = EventObject(
                    objectType = EventObjectType.HEALTH_KIT_SYNC,
                    itemName = activity.source,
                    category = "Google Fit"
                )
            )
        )
    }
}

fun Tracking.trackGoogleFitAuthScreenView() = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.VIEW,
        eventObject = EventObject(
            objectType = EventObjectType.PAGE,
            itemName = "Health kit auth",
            category = "Google Fit"
        )
    )
)

/**
 * The three logbook widget buttons differ only in intent text and in the suffix of the item name.
 */
fun Tracking.trackDismissGoogleFitLogbookWidgetClicked() = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.CLICKED,
        intent = EventIntent("Dismiss health kit logbook widget"),
        eventObject = EventObject(
            objectType = EventObjectType.BUTTON,
            itemName = "Health kit logbook widget - dismiss",
            category = "Google Fit"
        )
    )
)

fun Tracking.trackLearnMoreAboutGoogleFitLogbookWidgetClicked() = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.CLICKED,
        intent = EventIntent("Learn more about health kit from logbook widget"),
        eventObject = EventObject(
            objectType = EventObjectType.BUTTON,
            itemName = "Health kit logbook widget - learn more",
            category = "Google Fit"
        )
    )
)

fun Tracking.trackConnectGoogleFitLogbookWidgetClicked() = trackEvent(
    createBaseEvent().copy(
        eventType = EventType.CLICKED,
        intent = EventIntent("Connect health kit from logbook widget"),
        eventObject = EventObject(
            objectType = EventObjectType.BUTTON,
            itemName = "Health kit logbook widget - connect",
            category = "Google Fit"
        )
    )
)

/**
 * Unlike the widget buttons, this one uses the generic item name "Connect health kit" and an
 * intent naming the carousel.
 */
fun Tracking.trackConnectGoogleFitCarouselButton() = trackEvent(
        createBaseEvent().copy(
                eventType = EventType.CLICKED,
                intent = EventIntent("Connect from logbook carousel"),
                eventObject = EventObject(
                        objectType = EventObjectType.BUTTON,
                        itemName = "Connect health kit",
                        category = "Google Fit"
                )
        )
)
