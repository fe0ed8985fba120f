/*
 * Turns a FoodItem into values a list row binds to: visibility constants, end margin and image
 * URL, all derived from the item and the checkbox and fast-log flags. Row clicks, checkbox changes
 * and fast-log toggles go out through nullable callbacks that the owner assigns after
 * construction. Each callback except onCheckedChanged also passes the row's category and day.
 * Equality comes from the data class, so isTheSame matches rows by foodItem alone, while
 * isContentTheSame compares every constructor property.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.Keep
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import se.ixdazo.viktklubb.core.extensions.dpToPx
import se.ixdazo.viktklubb.core.extensions.getObservableFieldValue
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

@Keep
data class FoodItemViewHolderModel(
    val foodItem: FoodItem,
    val description: Spanned,
    var isFastLogged: Boolean = false,
    private val category: SectionCategory,
    private val dayDate: Date,
    private val showCheckBox: Boolean = false,
    private val showFastLogButton: Boolean = false
) : ViewHolderModel {

    /**
     * Computed once at construction, like thumbnailUrl, while the getters below reread foodItem on
     * each access.
     */
    val modelId = foodItem.id.toString()
    val name get() = foodItem.name
    val rating get() = foodItem.ratingAverage
    val isRecipe get() = foodItem.isRecipe
    val brandName get() = foodItem.brandName
    /**
     * A recipe with no ratings yet (average 0) hides the rating view.
     */
    val ratingViewVisibility get() = if (isRecipe && rating > 0F) VISIBLE else GONE
    val imageViewVisibility get() = if (isRecipe) VISIBLE else GONE
    val thumbnailUrl = foodItem.image?.thumbnailUrl
    val checkboxVisibility get() = if (showCheckBox) VISIBLE else GONE
    val fastLogButtonVisibility get() = if (showFastLogButton) VISIBLE else GONE
    /**
     * Hidden only when neither end control shows; for example, no checkbox with a fast-log button
     * still gives VISIBLE.
     */
    val endControlVisibility get() = if (!showCheckBox && !showFastLogButton) GONE else VISIBLE
    val isQuickKcal get() = foodItem.quickLogItem
    val kcal get() = foodItem.kcal
    val isLogged get() = foodItem.isLogged
    /**
     * Keeps the same rule as endControlVisibility: 50 dp of end space when either control shows,
     * 12 dp when both are hidden.
     */
    val textMarginEnd get() = if (!showCheckBox && !showFastLogButton) dpToPx(12) else dpToPx(50)

    var onItemClicked: ((FoodItemViewHolderModel, SectionCategory, Date, SharedElementTransitions) -> Unit)? = null
    var onCheckedChanged: ((Boolean) -> Unit)? = null
    var onFastLogSelected: ((FoodItemViewHolderModel, SectionCategory, Date) -> Unit)? = null
    var onFastLogDeselected: ((FoodItemViewHolderModel, SectionCategory, Date) -> Unit)? = null

    /**
     * Starts as true. The listener fires on later changes, not for this initial value, and
     * forwards only non-null values. The field is outside the constructor, so it takes no part in
     * data class equality.
     */
    var checked = ObservableField(true).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                sender.getObservableFieldValue<Boolean>()?.let { checked ->
                    onCheckedChanged?.invoke(checked)
                }
            }
        })
    }

    fun onItemClicked(view: View) {
        // Only recipes get a shared-element transition, built from the row's image view; all other
        // items pass an empty one.
        val transitions = if (isRecipe) {
            val imageView: View = view.findViewById(R.id.imageViewAtFoodItemView)
            SharedElementTransitions.with(
                SharedElementTransitionBinding(imageView, view.context.getString(R.string.transition_name_food_image))
            )
        } else {
            SharedElementTransitions.empty()
        }
        onItemClicked?.invoke(this, category, dayDate, transitions)
    }

    fun onFastLogButtonClicked(button: View) {
        // Flips the button's selected state and reports by its previous state: a selected button
        // becomes deselected and fires onFastLogDeselected.
        if (button.isSelected) {
            button.isSelected = !button.isSelected
            onFastLogDeselected?.invoke(this, category, dayDate)
        } else {
            button.isSelected = !button.isSelected
            onFastLogSelected?.invoke(this, category, dayDate)
        }
    }

    /**
     * Counts as the same row when it wraps an equal FoodItem, even if the description or flags
     * differ.
     */
    override fun isTheSame(other: ViewHolderModel) = other is FoodItemViewHolderModel && other.foodItem == foodItem
    override fun isContentTheSame(other: ViewHolderModel) = this == other

    companion object

}
