package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.ReportFoodstuffApiPostModel

internal class ApiServiceReportFoodstuff(
    private val apiModel: ReportFoodstuffApiPostModel
) {

    /**
     * Sends the prepared post model as it is; the caller gets no result back.
     */
    internal suspend operator fun invoke(api: ShipApi) {
        api.reportFoodstuff(apiModel)
    }
}
