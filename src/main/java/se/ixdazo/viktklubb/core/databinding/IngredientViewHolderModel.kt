/*
 * Ingredient row model. A click passes the model itself and an empty set of shared-element
 * transitions to an optional callback.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.Ingredient

/**
 * A recipe ingredient row: its name and the amount/kcal description.
 */
data class IngredientViewHolderModel(
    val ingredient: Ingredient,
    val description: Spanned
) : ViewHolderModel {

    var onItemClicked: ((IngredientViewHolderModel, SharedElementTransitions) -> Unit)? = null

    /**
     * When no callback is set, the click does nothing.
     */
    fun onItemClicked(view: View) {
        onItemClicked?.invoke(this, SharedElementTransitions.empty())
    }

    /**
     * Rows count as the same item when their Ingredients are equal, so a changed description alone
     * updates the existing row rather than adding a new one.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean =
        other is IngredientViewHolderModel && other.ingredient == ingredient

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
