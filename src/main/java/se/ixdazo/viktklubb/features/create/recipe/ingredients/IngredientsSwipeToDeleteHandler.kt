/*
 * Limits swipe-to-delete in the recipe ingredients list to left swipes on rows bound to an
 * IngredientViewHolderModel. The Int-taking delete callback is passed unchanged to
 * SwipeToDeleteHandler.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.DataBindingViewHolder
import se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel
import se.ixdazo.viktklubb.core.view.SwipeToDeleteHandler

class IngredientsSwipeToDeleteHandler(onDelete: (Int) -> Unit) : SwipeToDeleteHandler(onDelete) {

    public override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only ingredient rows can be swiped away; the table header and kcal rows stay.
        return if ((viewHolder as? DataBindingViewHolder)?.boundItem is IngredientViewHolderModel) {
            ItemTouchHelper.LEFT
        } else {
            // Zero turns swiping off. This also covers holders that are not a
            // DataBindingViewHolder, and those with no bound item.
            0
        }
    }
}
