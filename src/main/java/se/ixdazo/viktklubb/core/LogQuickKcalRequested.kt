/*
 * Immutable value describing a request to log quick calories for one section category and day.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * All fields are required, and as a data class two requests with equal fields compare equal.
 */
data class LogQuickKcalRequested(
    val category: SectionCategory,
    val crudAction: CrudAction,
    val day: Date,
    val redirect: Redirect,
    val eventOrigin: EventOrigin
)
