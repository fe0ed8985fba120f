/*
 * Installs or removes the MaterialNumberPicker value-change listener that tells two-way data
 * binding to read the new value back.
 */
@file:JvmName("NumberPickerBindingsKt")

package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.InverseBindingListener
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker

fun MaterialNumberPicker.setNumberPickerInverseBindingListener(
    inverseBindingListener: InverseBindingListener?
) {
    // A null listener removes any listener that was installed earlier.
    inverseBindingListener?.let {
        setOnValueChangedListener { _, oldValue, newValue ->
            if(oldValue != newValue)
                // Only a real change notifies binding; the same value again, for example 5 to 5,
                // does not cause a write-back.
                inverseBindingListener.onChange()
        }
    } ?: setOnValueChangedListener(null)
}
