package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.UserNames

suspend fun ShipApi.getUserNames(): UserNames {
    // Returns the API's result as is, with no conversion step.
    return getUserNames()
}
