/*
 * A row with an optional icon, left and right labels, and top and bottom borders. Construction
 * inflates view_double_label_row into this frame. It then reads the label texts from the
 * DoubleLabelRow styleable and the border flags and icon from the ArrowButton styleable, both from
 * the same XML attributes. The setters change the labels and icon afterwards.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import se.ixdazo.viktklubb.R
import se.ixdazo.viktklubb.loggbok.R as LoggbokR

open class DoubleLabelRow : FrameLayout {

    /**
     * These lookups resolve on first access in initialSetup, after inflate has added the child
     * views.
     */
    private val topBorderAtDoubleLabelRow by lazy { findViewById<View>(LoggbokR.id.topBorderAtDoubleLabelRow) }
    private val bottomBorderAtDoubleLabelRow by lazy { findViewById<View>(LoggbokR.id.bottomBorderAtDoubleLabelRow) }
    private val iconAtDoubleLabelRow by lazy { findViewById<ImageView>(LoggbokR.id.iconAtDoubleLabelRow) }
    private val leftLabelAtDoubleLabelRow by lazy { findViewById<TextView>(LoggbokR.id.leftLabelAtDoubleLabelRow) }
    private val rightLabelAtDoubleLabelRow by lazy { findViewById<TextView>(LoggbokR.id.rightLabelAtDoubleLabelRow) }

    constructor(context: Context) : super(context) {
        initialSetup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialSetup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialSetup(context, attrs)
    }

    private fun initialSetup(context: Context, attrs: AttributeSet?) {
        inflate(context, LoggbokR.layout.view_double_label_row, this)
        val arrowButtonTypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.ArrowButton)
        val doubleLabelRowTypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.DoubleLabelRow)

        val leftText = doubleLabelRowTypedArray.getString(0)
        val rightText = doubleLabelRowTypedArray.getString(1)
        // Indexes are positions within each styleable. In ArrowButton, 1 is the top border, 0 the
        // bottom border and 2 the icon. Both borders default to shown.
        val showTopBorder = arrowButtonTypedArray.getBoolean(1, true)
        val showBottomBorder = arrowButtonTypedArray.getBoolean(0, true)
        val iconDrawable = arrowButtonTypedArray.getDrawable(2)

        topBorderAtDoubleLabelRow.visibility = if (showTopBorder) VISIBLE else GONE
        bottomBorderAtDoubleLabelRow.visibility = if (showBottomBorder) VISIBLE else GONE
        // When no icon drawable is given, the icon is set to GONE so it takes no space.
        iconAtDoubleLabelRow.visibility = if (iconDrawable == null) GONE else VISIBLE
        iconAtDoubleLabelRow.setImageDrawable(iconDrawable)
        leftLabelAtDoubleLabelRow.text = leftText
        rightLabelAtDoubleLabelRow.text = rightText

        // The arrays are recycled only after every value has been read, because a recycled
        // TypedArray must not be read.
        arrowButtonTypedArray.recycle()
        doubleLabelRowTypedArray.recycle()
    }

    fun setLeftText(text: String?) {
        leftLabelAtDoubleLabelRow.text = text
    }

    fun setLeftText(@StringRes resId: Int) {
        leftLabelAtDoubleLabelRow.text = context.getString(resId)
    }

    fun setRightText(text: String?) {
        rightLabelAtDoubleLabelRow.text = text
    }

    fun setRightText(@StringRes resId: Int) {
        rightLabelAtDoubleLabelRow.text = context.getString(resId)
    }

    /**
     * This only sets the image. An icon hidden during construction for lacking a drawable stays
     * GONE.
     */
    fun setIconResource(@DrawableRes resId: Int) {
        iconAtDoubleLabelRow.setImageResource(resId)
    }
}
