/*
 * Loads weight measurements from the sync info's last-synced date up to dateTo, passing the sync
 * info on to the repository query.
 */
package se.ixdazo.viktklubb.features.googlefit

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weight

suspend fun GoogleFitRepository.batchWeights(syncInfo: GoogleFitSyncInfo, dateTo: Date): List<Weight> {
    val startAt: Date = syncInfo.lastSyncedOn
    val weights: List<Weight> =
        getWeightMeasurements(startAt, dateTo, syncInfo)
    return weights
}
