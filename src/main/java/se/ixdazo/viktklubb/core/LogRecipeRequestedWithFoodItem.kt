/*
 * Describes a request to log a recipe starting from an existing food item; most fields have
 * defaults, so callers need to pass only the food item and origin.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * A plain class, so instances compare by identity. The category and day defaults are computed anew
 * at each construction, and crudAction defaults to UPDATE. Because eventOrigin comes last and has
 * no default, callers that rely on earlier defaults must pass it by name.
 */
class LogRecipeRequestedWithFoodItem(
    val foodItem: FoodItem,
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val day: Date = Date.now(),
    val crudAction: CrudAction = CrudAction.UPDATE,
    val transitions: SharedElementTransitions = SharedElementTransitions.empty(),
    val redirect: Redirect? = null,
    // use constants or flags on android constructs
    val intentFlags: Int? = null,
    val eventOrigin: EventOrigin
)
