/*
 * Row model for a food item with a checkbox, whose user actions leave through two nullable
 * callbacks set after construction. The data-class equality covers only foodItem, description and
 * checked, so isContentTheSame ignores the callbacks, and a toggled checkbox counts as a content
 * change on a row still matched by foodItem.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import android.widget.CheckBox

import androidx.annotation.Keep

import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodItem

@Keep
data class CheckableFoodItemVHM(
    val foodItem: FoodItem,
    val description: Spanned,
    val checked: Boolean
) : ViewHolderModel {
    var onCheckedChanged: ((CheckableFoodItemVHM, isChecked: Boolean) -> Unit)? = null
    var onItemClicked: ((CheckableFoodItemVHM, SharedElementTransitions) -> Unit)? = null


    /**
     * id and thumbnailUrl are read once at construction, while the getter properties below read
     * foodItem again on each access.
     */
    val id = foodItem.id
    val name get() = foodItem.name
    val rating get() = foodItem.ratingAverage
    val isRecipe get() = foodItem.isRecipe
    val thumbnailUrl = foodItem.image?.thumbnailUrl

    val ratingViewVisibility get() = if (isRecipe && rating > 0) View.VISIBLE else View.GONE
    val imageViewVisibility get() = if (isRecipe) View.VISIBLE else View.GONE
    val isQuickKcal get() = foodItem.quickLogItem
    val kcal get() = foodItem.kcal

    override fun isTheSame(other: ViewHolderModel) =
        foodItem == (other as? CheckableFoodItemVHM)?.foodItem

    override fun isContentTheSame(other: ViewHolderModel) =
        this == other

    /**
     * Only recipes show an image, so only they pass that image view and its transition name for a
     * shared-element transition; other foods pass an empty set.
     */
    fun onItemClicked(view: View) {
        val sharedElementTransitions = if (isRecipe) {
            SharedElementTransitions.with(
                SharedElementTransitionBinding(
                    view.findViewById(R.id.imageViewAtFoodItemView),
                    view.context.getString(R.string.transition_name_food_image)
                )
            )
        } else {
            SharedElementTransitions.empty()
        }
        onItemClicked?.invoke(this, sharedElementTransitions)
    }

    /**
     * Must be attached to a CheckBox or the cast throws; the state reported is the one after the
     * click.
     */
    val onCheckboxClickedListener = View.OnClickListener {
        val isChecked = (it as CheckBox).isChecked
        onCheckedChanged?.invoke(this, isChecked)
    }

}
