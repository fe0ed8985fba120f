/*
 * A bounded counter view with minus and plus buttons whose value lives only in a label's text.
 * Bounds come from layout attributes and default to 0..99. The int property parses the label and
 * writes it only when the value changes. Each change notifies an InverseBindingListener, so
 * two-way data binding can read the value back through getValue.
 */
package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.R as AppR

class SmallIntPicker : FrameLayout {

    private val minusButtonAtSmallIntPicker by lazy { findViewById<ImageView>(R.id.minusButtonAtSmallIntPicker) }
    private val plusButtonAtSmallIntPicker by lazy { findViewById<ImageView>(R.id.plusButtonAtSmallIntPicker) }
    private val valueLabelAtSmallIntPicker by lazy { findViewById<TextView>(R.id.valueLabelAtSmallIntPicker) }

    /**
     * Only the buttons enforce these bounds; the int setter accepts any value.
     */
    private var minValue = 0
    private var maxValue = 99
    private var inverseBindingListener: InverseBindingListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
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
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                this.context.obtainStyledAttributes(attrs, AppR.styleable.SmallIntPicker)
            // Index 1 supplies the minimum and index 0 the maximum, each falling back to its
            // default when absent.
            minValue = typedArray.getInt(1, 0)
            maxValue = typedArray.getInt(0, 99)
            typedArray.recycle()
        }

        inflate(context, R.layout.view_small_int_picker, this)
        minusButtonAtSmallIntPicker.setOnClickListener { onMinusClicked() }
        plusButtonAtSmallIntPicker.setOnClickListener { onPlusClicked() }
    }

    /**
     * A label that does not parse, such as empty text, reads as 0.
     */
    var int: Int
        get() = valueLabelAtSmallIntPicker.text.toString().toIntOrNull() ?: 0
        set(value) {
            // Skipping unchanged values keeps the binding listener from firing when the binding
            // writes back the value it just read.
            if (this.int != value) {
                valueLabelAtSmallIntPicker.text = value.toString()
                inverseBindingListener?.onChange()
            }
        }

    private fun onMinusClicked() {
        val newValue = this.int - 1
        // At minimum 0 with value 0, newValue is -1, so the click does nothing.
        if (newValue < minValue) return
        this.int = newValue
    }

    private fun onPlusClicked() {
        val newValue = this.int + 1
        if (newValue > maxValue) return
        this.int = newValue
    }

    class SmallIntPickerBindings {

        fun setInverseBindingListener(view: SmallIntPicker, listener: InverseBindingListener?) {
            view.inverseBindingListener = listener
        }

        /**
         * Null leaves the current value in place.
         */
        fun setValue(view: SmallIntPicker, value: Int?) {
            value?.let { view.int = it }
        }

        companion object {
            /**
             * JvmStatic exposes this as a static method for generated binding code.
             */
            @JvmStatic
            fun getValue(view: SmallIntPicker): Int = view.int
        }
    }
}
