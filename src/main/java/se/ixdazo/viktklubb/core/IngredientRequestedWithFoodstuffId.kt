/*
 * Carries only a foodstuff id. If not given, the action defaults to INSERT and the scanned GTIN
 * defaults to null.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.CrudAction

data class IngredientRequestedWithFoodstuffId(
  val foodstuffId: Long,
  val crudAction: CrudAction = CrudAction.INSERT,
  val scannedGtin: String? = null,
  val eventOrigin: EventOrigin,
)
