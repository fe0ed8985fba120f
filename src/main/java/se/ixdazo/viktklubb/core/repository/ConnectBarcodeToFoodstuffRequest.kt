/*
 * Deferred call that wraps the gtin string in a GtinApiPostModel and passes it, with the foodstuff
 * id, to connectBarcode.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.GtinApiPostModel

internal fun connectBarcodeToFoodstuffRequest(
    foodstuffId: Long,
    gtin: String,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.connectBarcode(
        foodstuffId,
        GtinApiPostModel(gtin),
    )
}
