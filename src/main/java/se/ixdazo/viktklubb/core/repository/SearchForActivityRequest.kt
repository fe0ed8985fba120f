/*
 * Deferred call that searches activities by name with ApiService.activitySearchOptions as filters
 * and translates each result into an ActivitySearchResult, keeping the API's order.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.model.ActivitySearchResult

internal fun searchForActivityRequest(
    query: String,
    service: ApiService
): suspend (ShipApi) -> List<ActivitySearchResult> = { api: ShipApi ->
    api.getActivitySearchResults(
        name = query,
        filters = ApiService.activitySearchOptions()
    ).map {
        service.modelConverter.translateApiModel(it)
    }
}
