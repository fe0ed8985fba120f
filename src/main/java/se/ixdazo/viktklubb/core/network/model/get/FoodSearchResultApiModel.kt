/*
 * Holds one search hit; unlike FoodApiModel, its name and kcal are non-nullable, and the result
 * type is a plain string.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class FoodSearchResultApiModel(
    val id: Long,
    val name: String,
    val brandName: String?,
    val kcal: Float,
    val rating: Float?,
    val ratingAverage: Float?,
    val cookingTime: Int?,
    val resType: String,
    val tags: TagsApiModel?,
    val images: List<ImageApiModel>?
)
