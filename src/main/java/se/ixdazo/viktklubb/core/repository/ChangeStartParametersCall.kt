package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel

internal class ChangeStartParametersCall(
    private val model: ChangeStartParametersApiPostModel,
) {
    /**
     * The post model is sent as given; no validation happens here.
     */
    suspend operator fun invoke(api: ShipApi) {
        api.changeStartParameters(
            model,
        )
    }
}
