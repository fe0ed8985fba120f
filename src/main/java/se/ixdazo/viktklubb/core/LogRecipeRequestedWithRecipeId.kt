/*
 * Describes a request to log a recipe known only by its id, with the same defaults as the
 * Recipe-based request but a different parameter order.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * As a data class, its equals, hashCode and copy also cover the private foodItemId, so two
 * requests that differ only there are unequal. The default date and category are taken when each
 * instance is built.
 */
data class LogRecipeRequestedWithRecipeId(
    val recipeId: Long,
    private val foodItemId: Long? = null,
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val crudAction: CrudAction = CrudAction.INSERT,
    val day: Date = Date.now(),
    val transitions: SharedElementTransitions = SharedElementTransitions.empty(),
    val redirect: Redirect? = null,
    // use constants or flags on android constructs
    val intentFlags: Int? = null,
    val eventOrigin: EventOrigin
)
