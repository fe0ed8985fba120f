/*
 * Parcelable recipe search hit that can be turned into a FoodSearchResult tagged as a recipe.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecipeSearchResult(
    val id: Long,
    val name: String,
    val kcalPerPortion: Float,
    val ratingAverage: Float,
    val unit: AmountUnit,
    val image: FoodImage? = null
) : Parcelable {

    /**
     * Fields a recipe lacks get fixed values (empty string, zeros, empty list, 1f); the argument
     * order must follow FoodSearchResult's constructor.
     */
    fun toFoodSearchResult(): FoodSearchResult {
        return FoodSearchResult(
            id,
            name,
            "",
            SearchResourceType.RECIPE,
            kcalPerPortion,
            0f,
            0,
            ratingAverage,
            image,
            unit,
            emptyList(),
            1f
        )
    }
}
