/*
 * Holds a recipe's tags split into five category lists, each nullable so a category can be left
 * absent.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class TagsApiPostModel(
    val diet: List<TagApiPostModel>?,
    val mainIngredient: List<TagApiPostModel>?,
    val mealType: List<TagApiPostModel>?,
    val typeOfDish: List<TagApiPostModel>?,
    val theme: List<TagApiPostModel>?,
)
