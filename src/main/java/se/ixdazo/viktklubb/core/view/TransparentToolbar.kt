/*
 * Toolbar that tints each menu icon with one color when the item is enabled and another when it is
 * disabled. Tints are reapplied after menu inflation and after each setActionEnabled call. Colors
 * default to resources and may be replaced from attributes in init. SRC_IN keeps the icon's shape
 * from its alpha but fills it entirely with the tint. Items changed by other means keep their old
 * tint until one of those two methods runs.
 */
package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.extensions.getMenuItem
import se.ixdazo.viktklubb.loggbok.R

class TransparentToolbar : Toolbar {

    private var iconTintColor: Int? = null
    private var disabledIconTintColor: Int? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        R.style.TransparentToolbar
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    fun init(context: Context, attrs: AttributeSet?) {
        // Both tint colors start from the default colors and are read from attributes when given.
        // tintIcons dereferences both.
        iconTintColor = ContextCompat.getColor(context, R.color.action_icon_default)
        disabledIconTintColor = ContextCompat.getColor(context, R.color.action_icon_disabled)
        attrs?.let {
            // The TypedArray is read here and released by recycle below; the fallbacks repeat the
            // defaults set above.
            val a = this.context.obtainStyledAttributes(attrs, styleable.Toolbar)
            iconTintColor =
                a.getColor(
                    11,
                    ContextCompat.getColor(context, R.color.action_icon_default)
                )
            disabledIconTintColor =
                a.getColor(
                    11,
                    ContextCompat.getColor(context, R.color.action_icon_disabled)
                )
            a.recycle()
        }
    }

    /**
     * Tinting runs after super so the inflated items already exist in the menu.
     */
    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        tintIcons()
    }

    /**
     * An unknown id returns null, so nothing is enabled or disabled, but every icon is still
     * retinted.
     */
    fun setActionEnabled(actionId: Int, enabled: Boolean) {
        getMenuItem(actionId)?.apply {
            isEnabled = enabled
        }
        tintIcons()
    }

    private fun tintIcons() {
        val menu = menu
        val menuSize = menu.size()
        // An empty menu skips tinting entirely.
        if (menuSize > 0) {
            for (i in 0 until menuSize) {
                val item = menu.getItem(i)
                item.icon?.apply {
                    colorFilter = PorterDuffColorFilter(
                        when {
                            item.isEnabled -> iconTintColor!!
                            else -> disabledIconTintColor!!
                        },
                        PorterDuff.Mode.SRC_IN
                    )
                    // The icon is assigned back so the item takes the filtered drawable.
                    item.icon = this
                }
            }
        }
    }
}
