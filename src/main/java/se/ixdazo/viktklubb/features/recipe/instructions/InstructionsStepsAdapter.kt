/*
 * Lets the shared data-binding adapter show recipe instruction steps by mapping each step model to
 * its layout id, which is used as the view type.
 */
package se.ixdazo.viktklubb.features.recipe.instructions

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.loggbok.R

class InstructionsStepsAdapter : BaseDataBindingAdapter() {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecipeInstructionsStepItemVHM -> R.layout.view_recipe_instructions_step_item
            else -> super.getItemViewType(position)
        }
    }

}
