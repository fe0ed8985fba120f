/*
 * Carries a FoodItem with the details for logging it, and only foodItem and eventOrigin have no
 * defaults.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * Defaults are evaluated at each construction, so category follows the current time of day, day is
 * Date.now(), and the action is UPDATE.
 */
data class LogFoodstuffRequestedWithFoodItem(
  val foodItem: FoodItem,
  val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
  val crudAction: CrudAction = CrudAction.UPDATE,
  val day: Date = Date.now(),
  val redirect: Redirect? = null,
  val eventOrigin: EventOrigin,
)
