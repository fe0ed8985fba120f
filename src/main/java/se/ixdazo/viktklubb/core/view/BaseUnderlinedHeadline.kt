/*
 * Shows a headline with an optional subtitle, whose layout and child views come from subclasses.
 * The constructor inflates the subclass layout and applies the styled text, subtitle and animation
 * flag. When animation is on, text is treated as a number and handed to the counting view instead
 * of being shown as given.
 */
package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.R.styleable

abstract class BaseUnderlinedHeadline : FrameLayout {

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(context, attrs) }

    internal abstract fun getTextView(): CountingTextView
    internal abstract fun getSubtitle(): TextView
    internal abstract fun getLayoutResId(): Int

    var animateText: Boolean = false

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        // getLayoutResId is called from the constructor, so a subclass must return it without
        // relying on its own initialized properties.
        inflate(context, getLayoutResId(), this)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.Headline)

        val text = typedArray.getString(1)
        val subtitle = typedArray.getString(2)
        // Read before setText below, because setText branches on it.
        animateText = typedArray.getBoolean(0, false)
        typedArray.recycle()

        setText(text)
        setSubtitle(subtitle)
    }

    fun setText(text: String?) {
        // With animation on, text that does not parse as a float is ignored: "72.5" updates the
        // counter with 72.5, while "abc" or null leaves it unchanged.
        if (!animateText) {
            getTextView().text = text
        } else {
            val animatedHeadlineText = text?.toFloatOrNull()
            if (animatedHeadlineText != null) {
                setValue(animatedHeadlineText)
            }
        }
    }

    fun setValue(value: Float) {
        getTextView().update(value)
    }

    fun setText(@StringRes res: Int) {
        setText(context.getString(res))
    }

    fun setFormatter(formatter: CountingTextView.ValueFormatter) {
        getTextView().setFormatter(formatter)
    }

    fun setSubtitle(subtitle: String?) {
        // Hidden when null or blank, for example " ".
        getSubtitle().visibility = if (subtitle != null && !subtitle.isBlank()) View.VISIBLE else View.GONE
        getSubtitle().text = subtitle
    }

    class UnderlinedHeadlineBindings {

        @BindingAdapter("headline_text")
        fun setHeadlineText(headline: BaseUnderlinedHeadline, text: String?) {
            headline.setText(text)
        }

        @BindingAdapter("headline_subtitle_text")
        fun setSubtitleText(headline: BaseUnderlinedHeadline, text: String?) {
            headline.setSubtitle(text)
        }
    }
}
