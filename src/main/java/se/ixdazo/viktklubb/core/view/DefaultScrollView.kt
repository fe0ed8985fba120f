/*
 * A nested scroll view that can hide the soft keyboard while the user scrolls. The behaviour is
 * switched on by the first BaseScrollView attribute during construction, or by calling
 * enableDismissKeyboardOnScroll. Hide attempts are throttled to one per two seconds.
 */
package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

import se.ixdazo.viktklubb.R
import se.ixdazo.viktklubb.utils.KeyboardUtils

class DefaultScrollView : NestedScrollView {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attributeSet: AttributeSet?) {
        // With no attributes, as in the single-argument constructor, the behaviour stays off until
        // enableDismissKeyboardOnScroll is called.
        attributeSet?.let {
            val array = this.context.obtainStyledAttributes(it, R.styleable.BaseScrollView)
            // Index 0 is the first BaseScrollView attribute. It defaults to false when unset.
            val dismissKeyboardOnScroll = array.getBoolean(0, false)
            array.recycle()
            if (dismissKeyboardOnScroll) {
                enableDismissKeyboardOnScroll()
            }
        }
    }

    fun enableDismissKeyboardOnScroll() {
        val minTimeBetweenAnotherHideAttempt = 2000L
        // This replaces any scroll listener set earlier, because NestedScrollView keeps only one.
        setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var lastTimeKeyboardWasHiddenMillis = 0L
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int) {
                // Vertical moves of 10 pixels or less are ignored.
                if (abs(scrollY - oldScrollY) > 10) {
                    // The timestamp belongs to this listener object. For example, a hide at 1000
                    // ms blocks further hides until 3000 ms.
                    if (System.currentTimeMillis() - lastTimeKeyboardWasHiddenMillis >= minTimeBetweenAnotherHideAttempt) {
                        KeyboardUtils.hideKeyboard(this@DefaultScrollView)
                        lastTimeKeyboardWasHiddenMillis = System.currentTimeMillis()
                    }
                }
            }
        })
    }
}
