/*
 * Shows a recipe's tags as wrapping text chips. Every constructor runs init to set wrapping and
 * top alignment. update rebuilds the chips from a tag list.
 */
package se.ixdazo.viktklubb.features.recipes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag

/**
 *  Simple [FlexboxLayout] with recipe tags
 */
class TagsView : FlexboxLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun update(tags: List<Tag>) {
        // Old chips are cleared first, so repeated calls replace the tags rather than adding to
        // them.
        removeAllViewsInLayout()

        // An empty list hides the whole view with GONE, which also frees its space.
        visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE

        val layoutInflater = LayoutInflater.from(context)
        for (tag in tags) {
            val textView =
                layoutInflater.inflate(R.layout.view_recipe_tag, this, false) as TextView
            textView.text = tag.name
            addView(textView)
        }
    }

    class TagsViewBindings {

        /**
         * A null list is treated as empty, which hides the view.
         */
        fun TagsView.updateTags(tags: List<Tag>?) = update(tags ?: emptyList())
    }

    /**
     * Lines wrap onto new rows, and the rows stack from the top.
     */
    private fun init(context: Context) {
        flexWrap = FlexWrap.WRAP
        alignContent = AlignContent.FLEX_START
    }
}
