/*
 * A brief recipe record: id, name, and nullable rating average, kcal per portion and images.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class RecipeSearchResultApiModel(
    val id: Long,
    val name: String,
    val ratingAverage: Float?,
    val kcalPerPortion: Float?,
    val images: List<ImageApiModel>?
)
