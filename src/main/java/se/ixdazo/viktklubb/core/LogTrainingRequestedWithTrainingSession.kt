/*
 * Holds a manual training session with its action, day, redirect and origin; unlike the id-based
 * variant, every field must be passed.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

data class LogTrainingRequestedWithTrainingSession(
    val trainingSession: ManualTrainingSession,
    val crudAction: CrudAction,
    val day: Date,
    val redirect: Redirect,
    val eventOrigin: EventOrigin
)
