/*
 * Request body for one recipe ingredient, which names its foodstuff by a nested object holding
 * only that foodstuff's id.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class IngredientApiPostModel(
    val alternativeName: String? = null,
    val amount: Float,
    val foodstuff: FoodstuffApiPostModel,
    val indexInRecipe: Int,
    val unit: String,
) {

    data class FoodstuffApiPostModel(val id: Long)
}
