/*
 * Wraps a food item as a list row model for data binding. Diffing identifies the row by its food
 * item, and the layout reads the visibility values and click handlers, which forward to callbacks
 * a host assigns after construction.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodItem

@Keep
data class CompactFoodItemVHM(
    val foodItem: FoodItem,
    val description: Spanned,
    var isFastLogged: Boolean = false,
    val showFastLogButton: Boolean = false,
    @ColorInt
    val backgroundColor: Int? = null,
    val logEventOrigin: EventOrigin,
    val fastLogEventOrigin: EventOrigin? = null,
) : ViewHolderModel {

    /**
     * Rows match when their food items are equal; a model of any other type casts to null and
     * never matches.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = foodItem == (other as? CompactFoodItemVHM)?.foodItem

    /**
     * Data class equality covers only constructor fields, so the callbacks are ignored, but
     * isFastLogged counts as content.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    val name: String
        get() = foodItem.name

    val rating: Float
        get() = foodItem.ratingAverage

    val isRecipe: Boolean
        get() = foodItem.isRecipe

    /**
     * Read once at construction, whereas name, rating and isRecipe are reread from the food item
     * on each access.
     */
    val thumbnailUrl: String? = foodItem.image?.thumbnailUrl

    @Keep
    var onItemClicked: ((CompactFoodItemVHM, SharedElementTransitions) -> Unit)? = null

    @Keep
    var onFastLogSelected: ((CompactFoodItemVHM) -> Unit)? = null

    @Keep
    var onFastLogDeselected: ((CompactFoodItemVHM) -> Unit)? = null

    @get:Keep
    val ratingViewVisibility: Int
        get() = if (isRecipe && rating > 0) View.VISIBLE else View.GONE

    @get:Keep
    val imageViewVisibility: Int
        get() = if (isRecipe) View.VISIBLE else View.GONE

    val fastLogButtonVisibility: Int
        get() = if (showFastLogButton) View.VISIBLE else View.GONE

    fun onItemClicked(view: View) {
        // Only recipes pair the row's image view with the food image transition name; other items
        // pass an empty transition set.
        val sharedElementTransitions = when (isRecipe) {
            true -> SharedElementTransitions.with(
                SharedElementTransitionBinding(
                    view = view.findViewById(R.id.imageViewAtFoodItemView),
                    transitionName = view.context.getString(R.string.transition_name_food_image)
                )
            )
            false -> SharedElementTransitions.empty()
        }

        onItemClicked?.invoke(this, sharedElementTransitions)
    }

    fun onFastLogButtonClicked(btnView: View) {
        // The button's selected state, not isFastLogged, picks the callback, and it is flipped
        // before notifying.
        if (btnView.isSelected) {
            btnView.isSelected = !btnView.isSelected
            onFastLogDeselected?.invoke(this)
        } else {
            btnView.isSelected = !btnView.isSelected
            onFastLogSelected?.invoke(this)
        }
    }

    @get:Keep
    val kcal: Float
        get() = foodItem.kcal

    @get:Keep
    val isQuickKcal: Boolean
        get() = foodItem.quickLogItem
}
