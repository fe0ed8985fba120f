/*
 * A spinner adapter over DropdownItem values that shows two texts per item. The closed spinner
 * shows selectedText, and the open list shows dropdownItemText.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.loggbok.R

class DefaultDropdownAdapter(context: Context, private val adapterItems: List<DropdownItem<*>>) :
    ArrayAdapter<DropdownItem<*>>(context, R.layout.view_dropdown_selected_item, adapterItems) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // Reuses the ArrayAdapter row, inflated from view_dropdown_selected_item or taken from
        // convertView, and then replaces the text ArrayAdapter filled in.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = item?.selectedText
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // A new row is inflated from view_simple_spinner_dropdown_item on each call, without
        // attaching it to the parent.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_simple_spinner_dropdown_item, parent, false) as TextView
        view.text = item?.dropdownItemText
        return view
    }

    /**
     * Returns -1 when the item is absent. Matching uses DropdownItem equality, so with duplicates
     * the first index is returned.
     */
    fun getItemPosition(item: DropdownItem<*>) = adapterItems.indexOf(item)
}
