/*
 * Wraps one recipe search result as a list row model for data binding, exposing its name, average
 * rating, calories per portion and thumbnail. Taps go to whoever set the onItemClicked callback.
 * The callback receives the section category and day held privately here, plus a shared-element
 * transition for the row image.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import androidx.annotation.Keep
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.model.SectionCategory

@Keep
data class RecipeSearchResultItemViewHolderModel(
    val searchResult: RecipeSearchResult,
    val description: Spanned,
    private val category: SectionCategory,
    private val day: Date
) : ViewHolderModel {
    companion object {
        fun create(
            searchResult: RecipeSearchResult,
            descriptionHtml: Spanned,
            category: SectionCategory,
            day: Date
        ): RecipeSearchResultItemViewHolderModel {
            return RecipeSearchResultItemViewHolderModel(
                searchResult = searchResult,
                description = descriptionHtml,
                category = category,
                day = day
            )
        }
    }

    /**
     * Computed once at construction from the result's id.
     */
    val modelId: String = searchResult.id.toString()

    /**
     * Declared in the class body, so it takes no part in the data-class equals, and content
     * comparison ignores which callback is attached.
     */
    var onItemClicked: ((RecipeSearchResultItemViewHolderModel, SectionCategory, Date, SharedElementTransitions) -> Unit)? =
        null

    override fun isTheSame(other: ViewHolderModel): Boolean {
        // Rows count as the same item when their search results are equal; any other model type
        // yields false.
        return searchResult == (other as? RecipeSearchResultItemViewHolderModel)?.searchResult
    }

    override fun isContentTheSame(other: ViewHolderModel): Boolean {
        return this == other
    }

    fun getName(): String {
        return searchResult.name
    }

    fun getRating(): Float {
        return searchResult.ratingAverage
    }

    /**
     * Hides the rating view for unrated results: an average of 0.0 gives GONE, while 3.5 gives
     * VISIBLE.
     */
    val ratingViewVisibility: Int
        get() = if (getRating() > 0.0f) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val thumbnailUrl: String? = searchResult.image?.thumbnailUrl

    fun getKcal(): Float {
        return searchResult.kcalPerPortion
    }

    fun onItemClicked(view: View) {
        // Looks up the image inside the clicked row so the transition can animate it; nothing is
        // invoked when no callback is set.
        val imageView = view.findViewById<View>(R.id.imageViewAtFoodSearchResultItemView)
        val transitionName = view.context.getString(R.string.transition_name_food_image)
        onItemClicked?.invoke(
            this,
            category,
            day,
            SharedElementTransitions.with(
                SharedElementTransitionBinding(imageView, transitionName)
            )
        )
    }
}
