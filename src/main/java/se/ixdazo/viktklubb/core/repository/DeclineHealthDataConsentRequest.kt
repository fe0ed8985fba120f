/*
 * Builds a suspend lambda that nests id and version in a HealthDataConsentApiPostModel.Key inside
 * the post model, then sends it through declineHealthDataConsent when the lambda runs.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.HealthDataConsentApiPostModel

internal fun declineHealthDataConsentRequest(
    id: String,
    version: Int,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.declineHealthDataConsent(
        HealthDataConsentApiPostModel(
            HealthDataConsentApiPostModel.Key(
                id,
                version,
            ),
        ),
    )
}
