/*
 * Holds a full recipe plus context for showing its details; only recipe and eventOrigin are
 * required. Category and day defaults are computed anew at each construction from the current
 * time, while a null redirect or intentFlags means none was given.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class RecipeDetailsRequestedWithRecipe(
    val recipe: Recipe,
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val day: Date = Date.now(),
    val transitions: SharedElementTransitions = SharedElementTransitions.empty(),
    val redirect: Redirect? = null,
    val intentFlags: Int? = null,
    val eventOrigin: EventOrigin
)
