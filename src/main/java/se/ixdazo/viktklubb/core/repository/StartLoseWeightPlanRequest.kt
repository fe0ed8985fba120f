/*
 * Builds a deferred call that starts a lose-weight plan. It maps body data into a
 * LoseWeightPlanApiPostModel and posts it. The birthday is formatted by DateUtils, and any gender
 * but MALE sends male as false.
 */
package se.ixdazo.viktklubb.core.repository

import java.util.Locale
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.LoseWeightPlanApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.utils.date.DateUtils

/**
 * pacePerWeek is sent as the plan's initialPace. A null kcalRestrictedDays stays null, and weekday
 * names are upper-cased in the device's default locale.
 */
internal fun startLoseWeightPlanRequest(
    height: Int,
    startWeightKg: Float,
    startWaistCm: Int,
    birthday: Date,
    gender: Gender,
    kcalRestrictedDays: List<Weekday>?,
    pacePerWeek: Float,
    desiredWeight: Float,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    val dateOfBirth = DateUtils.formatApiDateTime(birthday.dateTime)
    val isMale = gender == Gender.MALE

    val restrictedDays = kcalRestrictedDays?.map { it.toString().uppercase(Locale.getDefault()) }

    val model = LoseWeightPlanApiPostModel(
        height = height,
        startWeight = startWeightKg,
        startWaist = startWaistCm,
        birthdate = dateOfBirth,
        male = isMale,
        calRestrictedDays = restrictedDays,
        initialPace = pacePerWeek,
        desiredWeight = desiredWeight,
    )

    api.startLoseWeightPlan(model)
}
