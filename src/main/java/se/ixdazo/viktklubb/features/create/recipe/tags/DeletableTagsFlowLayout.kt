/*
 * Shows a list of deletable tag models as a wrapping row of views and rebuilds every child
 * whenever a new list arrives. The nested class accepts a nullable list and forwards only non-null
 * lists to updateTags, which inflates, binds and adds one view per model.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import se.ixdazo.viktklubb.core.databinding.DataBindingViewHolder
import se.ixdazo.viktklubb.core.databinding.DeletableTagVHM
import se.ixdazo.viktklubb.core.view.FlowLayout
import se.ixdazo.viktklubb.loggbok.R

class DeletableTagsFlowLayout : FlowLayout {

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    class DeletableTagsFlowLayoutBindings {
        // A null list is ignored, so the views from the last non-null list stay on screen.
        fun setTags(layout: DeletableTagsFlowLayout, list: List<DeletableTagVHM>?) {
            list?.let { layout.updateTags(it) }
        }
    }

    fun updateTags(tags: List<DeletableTagVHM>) {
        // Clearing first means an empty list leaves the layout with no children.
        removeAllViews()
        tags.forEach { tag ->
            val binding: ViewDataBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.view_deletable_recipe_tag, this, false)
            DataBindingViewHolder(binding).apply {
                bind(tag)
                addView(itemView)
            }
        }
    }
}
