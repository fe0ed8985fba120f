package se.ixdazo.viktklubb.features.googlefit

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weight

suspend fun GoogleFitRepository.batchWeights(syncInfo: GoogleFitSyncInfo, dateTo: Date): List<Weight> {
    // A null lastSyncedOn is passed to the fetch as is.
    val startAt: Date? = syncInfo.lastSyncedOn
    val weights: List<Weight> =
        getWeightMeasurements(startAt, dateTo, syncInfo)
    return weights
}
