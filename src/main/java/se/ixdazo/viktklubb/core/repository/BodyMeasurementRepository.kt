/*
 * Forwards weight and waist logging and latest-value lookups to ApiService, one suspend call per
 * method, returning each result unchanged so any exception thrown by the api reaches the caller.
 */
package se.ixdazo.viktklubb.core.repository

import org.joda.time.DateTime
import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.Weight

/**
 * All actions on body measurement api data
 *
 * @param api Service class responsible for networking
 */
class BodyMeasurementRepository internal constructor(private val api: ApiService) {

    suspend fun logWeight(weight: Weight): MeasurementResults {
        return api.logWeight(weight)
    }

    suspend fun logWaist(waist: Waist): MeasurementResults {
        return api.logWaist(waist)
    }

    suspend fun getLatestWeight(): Weight {
        return api.getLatestWeight()
    }

    /**
     * Unlike the overload without arguments, this one asks the api's getLatestWeightSingle for the
     * given date.
     */
    suspend fun getLatestWeight(date: DateTime): Weight {
        return api.getLatestWeightSingle(date)
    }

    suspend fun getLatestWaist(): Waist {
        return api.getLatestWaist()
    }
}
