/*
 * Deferred call; the category's name is lowercased with toLowerCaseCurrentLocale and sent with
 * limit to getFoodDiaryHistory, and the API model comes back untranslated.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.get.FoodLogHistoryApiModel
import se.ixdazo.viktklubb.model.SectionCategory

fun getFoodDiaryHistoryRequest(category: SectionCategory, limit: Int): suspend (ShipApi) -> FoodLogHistoryApiModel = { api: ShipApi ->
    api.getFoodDiaryHistory(category.name.toLowerCaseCurrentLocale(), limit)
}
