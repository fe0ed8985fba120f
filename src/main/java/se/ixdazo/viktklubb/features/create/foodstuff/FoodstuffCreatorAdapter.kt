/*
 * Supplies the view-holder models for the foodstuff creator list and maps each one to its layout.
 * The base adapter diffs items in two steps: isTheSame decides whether two entries are the same
 * row, here by class alone. isContentTheSame then decides whether that row needs rebinding, using
 * data-class equality over the constructor properties.
 */
package se.ixdazo.viktklubb.features.create.foodstuff

import android.view.View
import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.core.extensions.dpToPx
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class FoodstuffCreatorAdapter : BaseDataBindingAdapter() {

    data class MacronutrientsVHM(
        val fatGramsText: String,
        val carbsGramsText: String,
        val proteinGramsText: String,
        val alcoholGramsText: String,
        private val grams: MacronutrientsGrams
    ) : ViewHolderModel {
        // Not part of equality, so listener changes don't count as content changes
        var onEditButtonClickListener: View.OnClickListener? = null

        /**
         * Identity is the class alone, so any two macronutrient rows count as the same item, and
         * only content equality decides whether it is redrawn.
         */
        override fun isTheSame(other: ViewHolderModel): Boolean = other is MacronutrientsVHM

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    data class GramsPerMilliliterVHM(
        val labelText: String? = null,
        val valueValidator: TextFieldFloatValidator,
        val hintText: String? = null,
        private val textFieldWidth: Int = BaseDataBindingAdapter.dpToPx(120)
    ) :
        ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel): Boolean = other is GramsPerMilliliterVHM

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    data class GramsPerUnitVHM(
        val labelText: String? = null,
        val textData: MutableLiveData<String> = MutableLiveData<String>(),
        val hintText: String? = null,
        val inputType: Int? = null,
        val textFieldWidth: Int = BaseDataBindingAdapter.dpToPx(120)
    ) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel): Boolean = other is GramsPerUnitVHM

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    /**
     * The layout resource id doubles as the view type, so the base adapter can inflate the layout
     * straight from it; other item types fall back to the base mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MacronutrientsVHM -> R.layout.view_create_foodstuff_macronutrients_item
            is GramsPerMilliliterVHM -> R.layout.view_create_foodstuff_grams_per_milliliter
            is GramsPerUnitVHM -> R.layout.view_create_foodstuff_grams_per_unit
            else -> super.getItemViewType(position)
        }
    }
}
