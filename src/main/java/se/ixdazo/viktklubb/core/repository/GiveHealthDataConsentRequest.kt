/*
 * Mirrors declineHealthDataConsentRequest: id and version go into a Key inside the post model,
 * which is sent to giveHealthDataConsent.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.HealthDataConsentApiPostModel

fun giveHealthDataConsentRequest(id: String, version: Int): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.giveHealthDataConsent(
        HealthDataConsentApiPostModel(HealthDataConsentApiPostModel.Key(id, version))
    )
}
