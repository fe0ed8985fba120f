/*
 * Holds a training id with the action, day, redirect and origin for logging it; only id and origin
 * are required, and day defaults to now.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date

data class LogTrainingRequestedWithTrainingId(
    val trainingId: Long,
    val crudAction: CrudAction = CrudAction.INSERT,
    val day: Date = Date.now(),
    val redirect: Redirect = Redirect.none,
    val eventOrigin: EventOrigin
)
