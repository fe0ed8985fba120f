/*
 * ArrayAdapter for a toolbar spinner in which the collapsed button and the open list show
 * different texts from the same CategorySpinnerItemModel. The button shows selectedText and each
 * list row shows dropdownItemText. The button goes through super.getView, so convertView recycling
 * applies, while dropdown rows are inflated fresh on every call.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel
import se.ixdazo.viktklubb.core.extensions.pxToDp
import se.ixdazo.viktklubb.loggbok.R

class ToolbarDropdownCategoriesAdapter(context: Context, items: List<CategorySpinnerItemModel>) :
    ArrayAdapter<CategorySpinnerItemModel>(
        context,
        R.layout.view_toolbar_dropdown_button,
        R.id.labelAtToolbarDropdownButton,
        items
    ) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = getItem(position)
        // ArrayAdapter fills labelAtToolbarDropdownButton from the item's toString; the next lines
        // overwrite that text.
        val view = super.getView(position, convertView, parent)

        val label = view.findViewById<TextView>(R.id.labelAtToolbarDropdownButton)
        label.text = item?.selectedText

        // The size is applied only when the model provides one, after conversion through pxToDp;
        // otherwise the layout's text size stays.
        item?.dropdownButtonTextSize?.let {
            label.textSize = context.pxToDp(it.toInt()).toFloat()
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = getItem(position)
        // No convertView reuse here. The layout's root must be a TextView or the cast throws.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.view_simple_spinner_dropdown_item, parent, false) as TextView
        view.text = item?.dropdownItemText
        return view
    }

}
