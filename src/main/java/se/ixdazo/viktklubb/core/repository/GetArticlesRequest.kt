/*
 * Deferred call that, only when BuildVariants.isSweden is true, calls getWebCookies first, then
 * fetches articles with the options as filter and translates each one, keeping the API's order.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.ArticleItem

internal fun getArticlesRequest(
    options: Map<String, String>,
    service: ApiService,
): suspend (ShipApi) -> List<ArticleItem> = { api: ShipApi ->
    if (BuildVariants.isSweden) {
        api.getWebCookies()
    }
    api.getWebArticles(filter = options).map {
        service.modelConverter.translateApiModel(it)
    }
}
