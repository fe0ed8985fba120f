/*
 * Wraps the given post model in a suspend lambda, and changeStartParameters receives it unchanged
 * only when the lambda is invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel

internal fun changeStartParametersRequest(
    model: ChangeStartParametersApiPostModel,
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.changeStartParameters(
        model,
    )
}
