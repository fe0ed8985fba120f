/*
 * Immutable value describing a request to log a given quick-calorie item into one section category
 * and day, with its action, redirect and analytics origin.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Holds the same fields as LogQuickKcalRequested plus the item itself; all are required and
 * compared by value.
 */
data class LogQuickKcalRequestedWithQuickKcalItem(
    val quickKcalItem: QuickKcalItem,
    val category: SectionCategory,
    val crudAction: CrudAction,
    val day: Date,
    val redirect: Redirect,
    val eventOrigin: EventOrigin
)
