/*
 * Suspend lambda that calls deleteFoodstuff with the id when invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun deleteFoodstuffRequest(foodstuffId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.deleteFoodstuff(foodstuffId)
}
