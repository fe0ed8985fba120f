/*
 * Two-way data binding for the selected value of a MaterialNumberPicker, plus one-way setters for
 * its minimum and maximum. Binding reads the value through the static getter and learns of changes
 * through the listener that the changed-attribute adapter installs. Each setter ignores a null and
 * keeps the current value.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker

class NumberPickerBindings {
    companion object {
        /**
         * JvmStatic makes the getter a static method, as an inverse binding adapter requires; the
         * Int value is returned boxed as Any.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedValue", event = "android:selectedValueAttrChanged")
        fun MaterialNumberPicker.getSelectedValue(): Any {
            return value
        }
    }

    @BindingAdapter("android:selectedValueAttrChanged")
    fun MaterialNumberPicker.setInverseBindingListener(
        inverseBindingListener: InverseBindingListener?
    ) {
        // The listener wiring lives in a file-level function, so this adapter only forwards to it.
        setNumberPickerInverseBindingListener(inverseBindingListener)
    }

    @BindingAdapter("selectedValue")
    fun MaterialNumberPicker.setNewValue(newValue: Int?) {
        // The number picker handles a value outside the current min and max range, not this code.
        newValue?.let { this.value = it }
    }

    @BindingAdapter("min")
    fun MaterialNumberPicker.setNewMinValue(newValue: Int?) {
        newValue?.let { this.minValue = it }
    }

    @BindingAdapter("max")
    fun MaterialNumberPicker.setNewMaxValue(newValue: Int?) {
        newValue?.let { this.maxValue = it }
    }
}
