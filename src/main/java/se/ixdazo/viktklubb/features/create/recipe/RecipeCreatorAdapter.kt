/*
 * Maps recipe-creator section models to layouts for a data-binding list. Each model matches
 * another by type alone, then compares content with data-class equality, which leaves out the
 * click-listener vars set after construction.
 */
package se.ixdazo.viktklubb.features.create.recipe

import android.view.View
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.recipe.instructions.InstructionsStepsAdapter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tags

class RecipeCreatorAdapter : BaseDataBindingAdapter() {
    /**
     * The layout resource ID is the view type, and unrecognised models fall back to the base
     * adapter.
     */
    override fun getItemViewType(position: Int): Int = when (
        val item = getItem(position)
    ) {
        is EmptySectionVHM -> R.layout.view_recipe_creator_empty_section
        is IngredientsSectionVHM -> R.layout.view_recipe_creator_ingredients_section
        is InstructionsSectionVHM -> R.layout.view_recipe_creator_instructions_section
        is TagsSectionVHM -> R.layout.view_recipe_creator_tags_section

        else -> super.getItemViewType(position)
    }

    data class EmptySectionVHM(
        val name: String,
        val margins: Margins
    ) : ViewHolderModel {
        /**
         * Declared in the body, so equals and copy ignore it, and a changed listener alone does
         * not mark the item as changed.
         */
        var onSetButtonClicked: View.OnClickListener? = null

        /**
         * Two empty sections with different names count as the same item, so only their content
         * differs.
         */
        override fun isTheSame(other: ViewHolderModel) = other is EmptySectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }

    data class IngredientsSectionVHM(
        val rows: List<ViewHolderModel>
    ) : ViewHolderModel {
        var onChangeClickListener: View.OnClickListener? = null

        override fun isTheSame(other: ViewHolderModel) = other is IngredientsSectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }

    data class InstructionsSectionVHM(
        val rows: List<ViewHolderModel>,
        val adapter: BaseDataBindingAdapter = InstructionsStepsAdapter()
    ) : ViewHolderModel {
        var onChangeClickListener: View.OnClickListener? = null

        override fun isTheSame(other: ViewHolderModel) = other is InstructionsSectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }

    data class TagsSectionVHM(
        private val tags: Tags,
        val description: String
    ) : ViewHolderModel {
        var onChangeClickListener: View.OnClickListener? = null

        override fun isTheSame(other: ViewHolderModel) = other is TagsSectionVHM
        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }
}
