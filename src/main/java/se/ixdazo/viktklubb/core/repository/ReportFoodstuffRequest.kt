/*
 * Suspend lambda that passes the prepared post model unchanged to reportFoodstuff when invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ReportFoodstuffApiPostModel

internal fun reportFoodstuffRequest(
    apiModel: ReportFoodstuffApiPostModel
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.reportFoodstuff(apiModel)
}
