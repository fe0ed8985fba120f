/*
 * Row model for one instruction step, holding its number text, its step text and whether the
 * number is shown.
 */
package se.ixdazo.viktklubb.features.recipe.instructions

import androidx.annotation.Keep

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

@Keep
data class RecipeInstructionsStepItemVHM(
    val positionText: String,
    val stepText: String,
    val positionVisible: Boolean = true
) : ViewHolderModel {
    /**
     * Both checks compare all three fields, so any change makes the step a different row.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = this == other

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
