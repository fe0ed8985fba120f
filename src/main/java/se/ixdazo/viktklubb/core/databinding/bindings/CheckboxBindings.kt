/*
 * Member binding adapters that push a nullable checked state and a typeface into checkboxes and
 * register a state-change listener, run on an instance obtained from BindingComponent.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter

import com.buildware.widget.indeterm.IndeterminateCheckBox

class CheckboxBindings {
    @BindingAdapter("app:checkedState")
    fun IndeterminateCheckBox.setCheckedState(checkedState: Boolean?) {
        setState(checkedState)
    }

    @BindingAdapter("app:checkedStateAttrChanged")
    fun IndeterminateCheckBox.setListener(listener: IndeterminateCheckBox.OnStateChangedListener?) {
        // A null listener is ignored, so any listener set earlier stays attached.
        listener?.let { setOnStateChangedListener(it) }
    }
    
    @BindingAdapter("android:typeface")
    fun AppCompatCheckBox.setFont(fontResourceId: Typeface?) {
        // Null keeps the current typeface.
        fontResourceId?.let { typeface = fontResourceId }
    }
}
