package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

/**
 * Favourite food search result API object with the food's name, brand name and kcal per 100 g.
 */
@Keep
data class FavouriteFoodstuffSearchResultApiModel(
    val id: Long,
    val name: String,
    val brandName: String?,
    val kcalPer100g: Float?
)
