/*
 * Suspend lambda that returns getUserNames's result directly, with no translation step.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.UserNames

fun getUserNamesRequest(): suspend (ShipApi) -> UserNames = { api: ShipApi ->
    api.getUserNames()
}
