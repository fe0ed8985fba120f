/*
 * Data binding adapters that set a View's size, margins, padding and background color from bound
 * values. Every adapter ignores a null value. The size and margin adapters change the current
 * layout params in place and then assign them back to the view, so that the view lays itself out
 * again. The margin adapters do nothing when the parent's layout params do not support margins.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.Padding

class ViewBindings {
    @BindingAdapter("onLayoutHeight")
    fun View.setLayoutHeight(height: Int?) {
        // The value goes straight into the layout params, so pixel sizes as well as MATCH_PARENT
        // or WRAP_CONTENT pass through unchanged.
        height?.let {
            with(layoutParams) {
                this.height = it
                // Assigning the params back to the view is what asks it to lay out again; changing
                // the field alone does not.
                this@setLayoutHeight.layoutParams = this
            }
        }
    }

    @BindingAdapter("onLayoutWidth")
    fun View.setLayoutWidth(width: Int?) {
        // Works like the height adapter, but for the width.
        width?.let {
            with(layoutParams) {
                this.width = it
                this@setLayoutWidth.layoutParams = this
            }
        }
    }

    @BindingAdapter("onMarginStart")
    fun View.setMarginStart(margin: Int?) {
        margin?.let {
            // A safe cast, so for a parent whose params hold no margins the call does nothing.
            with(layoutParams as? ViewGroup.MarginLayoutParams) {
                if (this != null) {
                    this.marginStart = it
                    this@setMarginStart.layoutParams = this
                }
            }
        }
    }

    @BindingAdapter("onMarginEnd")
    fun View.setMarginEnd(margin: Int?) {
        margin?.let {
            // Same pattern as the start margin, but applied to the end margin.
            with(layoutParams as? ViewGroup.MarginLayoutParams) {
                if (this != null) {
                    this.marginEnd = it
                    this@setMarginEnd.layoutParams = this
                }
            }
        }
    }

    @BindingAdapter("onMarginTop")
    fun View.setMarginTop(margin: Int?) {
        margin?.let {
            // Same pattern as the start margin, but applied to the top margin.
            with(layoutParams as? ViewGroup.MarginLayoutParams) {
                if (this != null) {
                    this.topMargin = it
                    this@setMarginTop.layoutParams = this
                }
            }
        }
    }

    @BindingAdapter("onMarginBottom")
    fun View.setMarginBottom(margin: Int?) {
        margin?.let {
            // Same pattern as the start margin, but applied to the bottom margin.
            with(layoutParams as? ViewGroup.MarginLayoutParams) {
                if (this != null) {
                    this.bottomMargin = it
                    this@setMarginBottom.layoutParams = this
                }
            }
        }
    }

    @BindingAdapter("onBackgroundColor")
    fun View.setBgColor(colorResId: Int?) {
        colorResId?.let {
            // The value is passed straight to setBackgroundColor, so it is taken as an ARGB color
            // int.
            setBackgroundColor(colorResId)
        }
    }

    @BindingAdapter("applyPadding")
    fun View.applyPadding(padding: Padding?) {
        padding?.let {
            // setPadding takes positional values, so the start and end values become the left and
            // right padding.
            setPadding(it.paddingStart, it.paddingTop, it.paddingEnd, it.paddingBottom)
        }
    }

    @BindingAdapter("applyMargins")
    fun View.applyMargins(margins: Margins?) {
        margins?.let {
            with(layoutParams as? ViewGroup.MarginLayoutParams) {
                this?.also { layoutParams ->
                    layoutParams.topMargin = it.marginTop
                    layoutParams.bottomMargin = it.marginBottom
                    // The start and end values are written to leftMargin and rightMargin, not to
                    // the relative margins.
                    layoutParams.leftMargin = it.marginStart
                    layoutParams.rightMargin = it.marginEnd
                    this@applyMargins.layoutParams = layoutParams
                }
            }
        }
    }
}
