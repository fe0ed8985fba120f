/*
 * Shows instruction steps in a RecyclerView through a data-binding base adapter, choosing the row
 * layout from the item type. Every bound row's drag handle reports touch-down to the onDragged
 * callback, so the owner can start a drag for that holder.
 */
package se.ixdazo.viktklubb.features.create.recipe.instructions

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R

class RecipeInstructionsAdapter(private val onDragged: (holder: RecyclerView.ViewHolder) -> Unit) :
    BaseDataBindingAdapter() {

    /**
     * isTheSame matches on id, so a moved or edited step keeps its row identity. onClicked is
     * declared in the body, so it is not part of the data class equality that isContentTheSame
     * relies on.
     */
    data class InstructionsStepVHM(
        val id: String,
        val text: String
    ) : ViewHolderModel {
        var onClicked: ((InstructionsStepVHM) -> Unit)? = null

        val onItemClickListener = View.OnClickListener {
            onClicked?.invoke(this)
        }

        override fun isTheSame(other: ViewHolderModel): Boolean =
            other is InstructionsStepVHM && id == other.id

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is InstructionsStepVHM -> R.layout.view_recipe_creator_instructions_item
            else -> super.getItemViewType(position)
        }
    }

    override fun onBound(item: ViewHolderModel, holder: RecyclerView.ViewHolder) {
        super.onBound(item, holder)

        // The null-safe lookup skips rows without a handle. Returning false leaves each touch
        // unconsumed, and ACTION_UP still calls performClick.
        holder.itemView.findViewById<View>(R.id.dragHandleTouchArea)?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onDragged(holder)
                MotionEvent.ACTION_UP -> v.performClick()
                else -> {
                }
            }
            false
        }
    }
}
