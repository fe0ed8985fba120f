/*
 * Returns the url unchanged; when BuildVariants.isSweden is true, the lambda first calls
 * getWebCookies and does not use its result.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.variants.BuildVariants

internal fun getAuthorizedArticleUrlRequest(
    url: String,
): suspend (ShipApi) -> String = { api: ShipApi ->
    val newUrl = url
    if (BuildVariants.isSweden) {
        api.getWebCookies()
    }
    newUrl
}
