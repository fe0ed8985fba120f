/*
 * Inflates a small frame layout holding an icon that marks a logged activity; setData shows or
 * removes that icon.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import se.ixdazo.viktklubb.loggbok.R

class DayActivitiesView : FrameLayout {

    /**
     * This lookup runs lazily on first access, so it only finds the icon after the init block has
     * inflated the layout into this view.
     */
    private val loggedActivityThisWeek by lazy { findViewById<ImageView>(R.id.loggedActivityThisWeek) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflateAndBind()
    }

    private fun inflateAndBind() {
        inflate(context, R.layout.view_day_activities, this)
    }

    /**
     * A true first argument shows the icon. False sets it to GONE, so it takes no layout space.
     */
    fun setData(boolean: Boolean, boolean2: Boolean) {
        val visibility: Int = if (boolean) View.VISIBLE else View.GONE
        loggedActivityThisWeek.visibility = visibility
    }
}
