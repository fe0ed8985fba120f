/*
 * Turns a FoodSearchResult into values a search-result row binds to, showing the image only for
 * recipes and the rating only for rated recipes. A row click builds a shared-element transition,
 * for recipes only, and passes it with this model to a callback the owner assigns. Row identity
 * and content checks use data class equality on the result and its position.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.Keep
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodSearchResult

@Keep
data class FoodSearchResultViewHolderModel(
    val searchResult: FoodSearchResult,
    val position: Int,
    val description: Spanned,
) : ViewHolderModel {

    /**
     * Computed once at construction, like thumbnailUrl, unlike the getter-based fields.
     */
    val modelId = searchResult.id.toString()
    val name get() = searchResult.name
    val rating get() = searchResult.ratingAverage
    val isRecipe get() = searchResult.isRecipe()
    val ratingViewVisibility get() = if (isRecipe && rating > 0F) VISIBLE else GONE
    val imageViewVisibility get() = if (isRecipe) VISIBLE else GONE
    val thumbnailUrl = searchResult.image?.thumbnailUrl
    val kcal get() = searchResult.kcal

    var onItemClicked: ((FoodSearchResultViewHolderModel, SharedElementTransitions) -> Unit)? = null

    fun onItemClicked(view: View) {
        val transitions = if (isRecipe) {
            val imageView: View = view.findViewById(R.id.imageViewAtFoodItemView)
            SharedElementTransitions.with(
                SharedElementTransitionBinding(imageView, view.context.getString(R.string.transition_name_food_image))
            )
        } else {
            SharedElementTransitions.empty()
        }
        onItemClicked?.invoke(this, transitions)
    }

    override fun isTheSame(other: ViewHolderModel) =
        other is FoodSearchResultViewHolderModel && other.searchResult == searchResult
    override fun isContentTheSame(other: ViewHolderModel) = this == other

}
