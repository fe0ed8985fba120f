/*
 * Carries a full Foodstuff, a CrudAction, an EventOrigin and a nullable scanned GTIN, and every
 * field must be passed in because none has a default.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Foodstuff

data class IngredientRequestedWithFoodstuff(
  val foodstuff: Foodstuff,
  val crudAction: CrudAction,
  val scannedGtin: String?,
  val eventOrigin: EventOrigin
)
