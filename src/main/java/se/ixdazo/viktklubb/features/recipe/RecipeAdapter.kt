/*
 * RecipeAdapter picks a layout for each recipe row model by the model's runtime type. The nested
 * models answer two questions: whether two rows are the same item, and whether they have the same
 * content. Same-item checks go by class alone, so two models of one class always count as the same
 * item, and content equality decides whether they differ. Click handlers sit in private vars
 * outside the constructor, so they are left out of data class equality and must be set on each new
 * model.
 */
package se.ixdazo.viktklubb.features.recipe

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ClickableTagVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.loggbok.R

class RecipeAdapter : BaseDataBindingAdapter() {

    /**
     * Any model that is not one of these four falls back to the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is RecipeTagsVHM -> R.layout.view_recipe_tags_item
        is CookingTimeAndRatingVHM -> R.layout.view_recipe_cooking_time_and_rating_item
        is InstructionsSectionVHM -> R.layout.view_recipe_instructions_section
        is IngredientsSectionVHM -> R.layout.view_recipe_ingredients_section_item
        else -> super.getItemViewType(position)
    }

    data class RecipeTagsVHM(
        val tags: List<ClickableTagVHM>,
        private val margins: Margins,
    ) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel) = other is RecipeTagsVHM
        /**
         * Only tags are compared, so a change in margins alone does not count as a content change.
         */
        override fun isContentTheSame(other: ViewHolderModel) = (other as? RecipeTagsVHM)?.tags == tags
    }

    data class CookingTimeAndRatingVHM(
        val cookingTimeText: String?,
        val votesText: String?,
        val averageRating: Float,
        val rateButtonTitle: String,
        val margins: Margins,
    ) : ViewHolderModel {

        /**
         * Because this is outside the constructor, two models that differ only in their handler
         * still compare equal.
         */
        private var onRateClicked: (() -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = other is CookingTimeAndRatingVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun setOnRateClicked(onRateClicked: (() -> Unit)?) {
            this.onRateClicked = onRateClicked
        }

        /**
         * Returns null and does nothing when no handler has been set.
         */
        fun onRateClicked() = onRateClicked?.invoke()
    }

    data class IngredientsSectionVHM(
        val ingredients: List<IngredientsAdapter.IngredientsTableItemVHM>,
        val portionsData: MutableLiveData<Int>,
        val portionsText: String,
        val kcalText: String,
        val portionWeightText: String,
        val margins: Margins,
    ) : ViewHolderModel {

        private var onAddToShoppingListClicked: (() -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = other is IngredientsSectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun setOnAddToShoppingListClicked(onAddToShoppingListClicked: (() -> Unit)?) {
            this.onAddToShoppingListClicked = onAddToShoppingListClicked
        }

        fun onAddToShoppingListClicked() = onAddToShoppingListClicked?.invoke()
    }

    /**
     * Content equality compares rows element by element, using each row's own equals.
     */
    data class InstructionsSectionVHM(val rows: List<ViewHolderModel>) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel) = other is InstructionsSectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }
}
