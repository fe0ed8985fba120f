package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.ActivitySearchResult

internal class ApiServiceSearchForActivity(
    private val query: String,
    private val service: ApiService
) {

    /**
     * Options always come from the shared ApiService activity defaults. Each hit is translated one
     * to one, so order and count match the API's list.
     */
    internal suspend operator fun invoke(api: ShipApi): List<ActivitySearchResult> {
        return api.getActivitySearchResults(
            query = query,
            options = ApiService.activitySearchOptions()
        ).map {
            service.modelConverter.translateApiModel(it)
        }
    }
}
