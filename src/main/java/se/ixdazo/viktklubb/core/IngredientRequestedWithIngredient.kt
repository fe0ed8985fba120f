/*
 * Carries a whole Ingredient with its CrudAction and EventOrigin. Unlike the foodstuff variants,
 * it has no scanned GTIN field.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Ingredient

data class IngredientRequestedWithIngredient(
  val ingredient: Ingredient,
  val crudAction: CrudAction,
  val eventOrigin: EventOrigin,
)
