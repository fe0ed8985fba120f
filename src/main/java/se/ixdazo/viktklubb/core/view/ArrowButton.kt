/*
 * Builds a bordered row button from a fixed layout. Each constructor inflates the layout into the
 * frame, reads the styled attributes and passes them through the same public update methods that
 * callers and data binding use later. Child views are looked up lazily, so they resolve only after
 * inflation has put them in place. The nested bindings class maps layout attributes onto those
 * update methods and ignores null for the divider flags.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.extensions.toVisibility
import se.ixdazo.viktklubb.loggbok.R

open class ArrowButton : FrameLayout {

    constructor(context: Context) : super(context) { initialSetup(context, null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initialSetup(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initialSetup(context, attrs) }

    /**
     * Lazy lookup matters because property initializers run before the constructor body, so an
     * eager findViewById would run before inflate and find nothing.
     */
    private val promoBadgeAtArrowButton: TextView by lazy { findViewById<TextView>(R.id.promoBadgeAtArrowButton) }
    private val titleLabel: TextView by lazy { findViewById<TextView>(R.id.titleLabel) }
    private val iconView: ImageView by lazy { findViewById<ImageView>(R.id.iconView) }
    private val topBorder: View by lazy { findViewById<View>(R.id.topBorder) }
    private val bottomBorder: View by lazy { findViewById<View>(R.id.bottomBorder) }

    /**
     * Styled values are read by position in the ArrowButton styleable array, so these indices must
     * follow that array's order. Both dividers default to shown when the attribute is absent, and
     * a missing title, badge or icon arrives as null.
     */
    private fun initialSetup(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_arrow_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.ArrowButton)
        val title = typedArray.getString(4)
        val promoBadgeText = typedArray.getString(3)
        val drawTopDivider = typedArray.getBoolean(1, true)
        val drawBottomDivider = typedArray.getBoolean(0, true)
        val icon = typedArray.getDrawable(2)
        updateDrawTopDivider(drawTopDivider)
        updateDrawBottomDivider(drawBottomDivider)
        updateButtonIcon(icon)
        setText(title)
        updatePromoBadgeText(promoBadgeText)
        // Recycled only after every value has been read out of it.
        typedArray.recycle()

        // Set ripple to background
        val outValue = TypedValue()
        context.theme.resolveAttribute(com.appboy.ui.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        // Clickable so the view receives presses and the theme's selectable background can show
        // its pressed state.
        isClickable = true
    }

    fun setText(title: String?) {
        titleLabel.text = title
    }

    fun setText(@StringRes res: Int) {
        titleLabel.text = context.getString(res)
    }

    fun updateButtonIcon(icon: Drawable?) {
        // Visibility follows whether an icon was given, so passing null both clears the image and
        // changes the view's visibility through toVisibility.
        iconView.visibility = (icon != null).toVisibility(true)
        iconView.setImageDrawable(icon)
    }

    fun updatePromoBadgeText(promoBadgeText: String?) {
        // The badge counts as visible only for text with a non-whitespace character; for example "
        // " hides it, yet that blank text is still assigned to the label.
        updatePromoBadgeVisible(!(promoBadgeText == null || promoBadgeText.isBlank()))
        promoBadgeAtArrowButton.text = promoBadgeText
    }

    private fun updatePromoBadgeVisible(isVisible: Boolean) {
        promoBadgeAtArrowButton.visibility = isVisible.toVisibility(true)
    }

    fun updateDrawTopDivider(enabled: Boolean) {
        topBorder.visibility = enabled.toVisibility(true)
    }

    fun updateDrawBottomDivider(enabled: Boolean) {
        bottomBorder.visibility = enabled.toVisibility(true)
    }

    class ArrowButtonBindings {
        @BindingAdapter("title")
        fun setTitle(button: ArrowButton, title: String?) {
            button.setText(title)
        }

        @BindingAdapter("promo_badge_text")
        fun setPromoBadgeText(button: ArrowButton, promoBadgeText: String?) {
            button.updatePromoBadgeText(promoBadgeText)
        }

        @BindingAdapter("button_icon")
        fun setButtonIcon(button: ArrowButton, iconImage: Drawable?) {
            button.updateButtonIcon(iconImage)
        }

        /**
         * A null binding value leaves the divider as it is instead of changing it.
         */
        @BindingAdapter("drawTopDivider")
        fun setDrawTopDivider(button: ArrowButton, enabled: Boolean?) {
            if (enabled != null) {
                button.updateDrawTopDivider(enabled)
            }
        }

        @BindingAdapter("drawBottomDivider")
        fun setDrawBottomDivider(button: ArrowButton, enabled: Boolean?) {
            if (enabled != null) {
                button.updateDrawBottomDivider(enabled)
            }
        }
    }
}
