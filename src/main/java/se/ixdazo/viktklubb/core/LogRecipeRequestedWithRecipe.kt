/*
 * Describes a request to log a recipe given as a full Recipe object; by default it inserts the
 * recipe now, into the section chosen for the current time of day.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * Parameter order differs from LogRecipeRequestedWithFoodItem (crudAction comes before day), so
 * positional calls are not interchangeable. foodItemId is private and readable only inside this
 * class, and instances compare by identity.
 */
class LogRecipeRequestedWithRecipe(
    val recipe: Recipe,
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val crudAction: CrudAction = CrudAction.INSERT,
    val day: Date = Date.now(),
    private val foodItemId: Long? = null,
    val transitions: SharedElementTransitions = SharedElementTransitions.empty(),
    val redirect: Redirect? = null,
    // use constants or flags on android constructs
    val intentFlags: Int? = null,
    val eventOrigin: EventOrigin
)
