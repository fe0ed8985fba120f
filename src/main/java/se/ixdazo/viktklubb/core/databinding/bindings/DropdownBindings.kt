/*
 * Binds a Spinner's selected value in both directions and fills the toolbar category dropdown. The
 * setter finds the value's position in an ArrayAdapter and selects it, the listener reports new
 * selections to the framework, and the reader returns the selected item. The spinner's tag carries
 * the last known position between them.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel
import se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown
import se.ixdazo.viktklubb.core.view.ToolbarDropdownCategoriesAdapter

class DropdownBindings {
    
    @BindingAdapter("selectedValueAttrChanged")
    fun Spinner.setSpinnerInverseBindingListener(listener: InverseBindingListener?) {
        if (listener == null) {
            onItemSelectedListener = null
        } else {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // The tag check skips positions already applied by setSpinnerValue, so a
                    // programmatic selection does not call onChange a second time.
                    if (view != null && tag != position) {
                        tag = position
                        listener.onChange()
                    }
                }
    
                override fun onNothingSelected(parent: AdapterView<*>) { }
            }
        }
    }
    
    @BindingAdapter("selectedValue")
    fun Spinner.setSpinnerValue(value: Any) {
        if (adapter != null) {
            // The adapter must be an ArrayAdapter or this cast throws, and a value missing from it
            // gives position -1.
            val adapter = adapter as ArrayAdapter<Any>
            val position = adapter.getPosition(value)
            setSelection(position, false)
            tag = position
        }
    }

    @BindingAdapter("categories")
    fun ToolbarCategoriesDropdown.setToolbarCategories(categories: List<CategorySpinnerItemModel>?) {
        // A null list yields an empty adapter.
        adapter = ToolbarDropdownCategoriesAdapter(context, categories.orEmpty())
    }
    
    @BindingAdapter("selectedValueAttrChanged")
    fun Spinner.setInverseBindingListener(listener: InverseBindingListener?) {
        setSpinnerInverseBindingListener(listener)
    }
    
    @BindingAdapter("selectedValue")
    fun Spinner.setSelectedValue(value: Any?) {
        // Null leaves the current selection unchanged.
        value?.let { setSpinnerValue(value = it) }
    }

    companion object {
        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedValue")
        fun Spinner.getSelectedValue(): Any? {
            return selectedItem
        }
    }
}
