/*
 * Loads external activity items from the sync info's last-synced date up to dateTo, passing the
 * sync info on to the repository query.
 */
package se.ixdazo.viktklubb.features.googlefit

import se.ixdazo.viktklubb.model.Date

suspend fun GoogleFitRepository.batchActivities(
    syncInfo: GoogleFitSyncInfo,
    dateTo: Date
): List<ExternalActivityItem> {
    val startAt: Date = syncInfo.lastSyncedOn
    val activities: List<ExternalActivityItem> =
        getExternalActivitiesSinceSyncStarted(startAt, dateTo, syncInfo)
    return activities
}
