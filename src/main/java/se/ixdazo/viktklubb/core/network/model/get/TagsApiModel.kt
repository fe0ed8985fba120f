/*
 * Groups tags into five categories; any category list may be null when the response leaves it out.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class TagsApiModel(
    val diet: List<TagApiModel>?,
    val mealType: List<TagApiModel>?,
    val mainIngredient: List<TagApiModel>?,
    val typeOfDish: List<TagApiModel>?,
    val theme: List<TagApiModel>?,
)
