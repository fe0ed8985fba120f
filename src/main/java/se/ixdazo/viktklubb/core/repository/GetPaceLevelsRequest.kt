/*
 * Deferred call that forwards every parameter except service to paceLevels, with both dates
 * formatted by toApiPathDate, then translates the returned model into PaceLevels through
 * service.modelConverter.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.PaceLevels

fun getPaceLevelsRequest(male: Boolean, birthday: Date, height: Int, startWeight: Float, desiredWeight: Int, startDate: Date, numberOfCalorieRestrictedDays: Int, keepWeight: Boolean, service: ApiService): suspend (ShipApi) -> PaceLevels = { api: ShipApi ->
    val apiModel = api.paceLevels(male, birthday.toApiPathDate(), height, startWeight, desiredWeight, startDate.toApiPathDate(), numberOfCalorieRestrictedDays, keepWeight)
    service.modelConverter.translateApiModel(apiModel)
}
