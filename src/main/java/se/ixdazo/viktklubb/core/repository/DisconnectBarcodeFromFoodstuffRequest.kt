/*
 * Suspend lambda that passes the foodstuff id and the unwrapped gtin string to
 * disconnectBarcodeFromFoodstuff.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun disconnectBarcodeFromFoodstuffRequest(foodstuffId: Long, gtin: String): suspend (ShipApi) -> Unit =
    { api: ShipApi -> api.disconnectBarcodeFromFoodstuff(foodstuffId, gtin) }
