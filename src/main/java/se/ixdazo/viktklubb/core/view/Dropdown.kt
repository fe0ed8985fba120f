package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem

/**
 * A spinner over DropdownItems: the closed field shows an item's selectedText, the open list its
 * dropdownItemText. A new list keeps the item shown where it holds it, so that replacing the list
 * does not change the selection by itself.
 */
class Dropdown : AppCompatSpinner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDropdownItems(items: List<DropdownItem<*>>) {
        val shown = items.indexOf(selectedItem)
        adapter = DefaultDropdownAdapter(context, items)
        if (shown >= 0) setSelection(shown)
    }
}
