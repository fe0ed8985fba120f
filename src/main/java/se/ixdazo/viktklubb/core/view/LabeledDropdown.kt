/*
 * Wraps a label and a Dropdown, inflated from a layout, in one LinearLayout and keeps the
 * dropdown's selection in sync with a MutableLiveData both ways. Picks made by the user flow from
 * the item listener into the live data. The live data's current value is pushed back as the
 * selected position, so items must already be set when the selected-item data is bound.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import org.joda.time.DateTime

import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.loggbok.R

import timber.log.Timber

// Dropdown with a label; the selected item is tracked through live data.
class LabeledDropdown : LinearLayout {

	/**
	 * Looked up lazily so the views are found only after init has inflated the layout into this
	 * view.
	 */
	private val labelAtLabeledDropdown by lazy { findViewById<TextView>(R.id.labelAtLabeledDropdown) }
	private val dropdownAtLabeledDropdown by lazy { findViewById<Dropdown>(R.id.dropdownAtLabeledDropdown) }


	// region constructors and init
	constructor(context: Context) : super(context) {
		init(context, null)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		init(context, attrs)
	}

	fun init(context: Context, attrs: AttributeSet?) {
		inflate(context, R.layout.view_labeled_dropdown, this)

		if (attrs != null) {
			// Read from the LabeledTextField styleable, so the label text comes from that
			// styleable's index 2 entry.
			val typedArray = this.context.obtainStyledAttributes(attrs, styleable.LabeledTextField)
			// Label text attribute.
			val labelText = typedArray.getString(2)
			typedArray.recycle()

			// A missing or empty label hides the label view; with no attrs at all the layout's own
			// visibility stays.
			val labelVisibility = if (labelText.isNullOrEmpty()) View.GONE else View.VISIBLE
			setTextFieldLabelVisibility(labelVisibility)
			if (labelText != null) {
				setLabelText(labelText)
			}
		}
	}
	// endregion


	private fun setTextFieldLabelVisibility(visibility: Int) {
		labelAtLabeledDropdown.visibility = visibility
	}


	// region label
	fun setLabelText(text: String) {
		// Check for unnecessary update.
		if (labelAtLabeledDropdown.text?.toString() == text) {
			return
		}
		labelAtLabeledDropdown.text = text
	}
	// endregion


	// region dropdown
	fun setDropdownItems(items: List<DropdownItem<*>>) {
		dropdownAtLabeledDropdown.setDropdownItems(items)
	}

	fun setDropdownWidth(width: Int) {
		// Reassigning the params, not just mutating them, makes the dropdown lay itself out again
		// with the new width.
		val params = dropdownAtLabeledDropdown.layoutParams
		params.width = width
		dropdownAtLabeledDropdown.layoutParams = params
	}

	fun <T : DropdownItem<*>> setDropdownSelectedItemData(selectedItemData: MutableLiveData<T>) {
		val selectedItem = selectedItemData.value

		// The listener is attached only on the first call; later calls only move the selection.
		if (dropdownAtLabeledDropdown.onItemSelectedListener == null) {
			dropdownAtLabeledDropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

				// The first callback is dropped, so only selections after it reach the live data.
				var initiated = false;

				override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
					if (initiated) {
						// tag is this LabeledDropdown's view tag and holds the last position
						// pushed; choosing the same position again, or a callback with no view,
						// changes nothing.
						if (v != null && tag != position) {
							val now = DateTime.now();

							Timber.v("setDropdownSelectedItemData: ${now}, position: $position")

							tag = position
							@Suppress("UNCHECKED_CAST")
							val dropdownItem = parent.getItemAtPosition(position) as T
							if (selectedItemData.value != dropdownItem) {
								selectedItemData.value = dropdownItem
							}
						}
					}
					initiated = true
				}

				override fun onNothingSelected(parent: AdapterView<*>) { }
			}
		}
		if (selectedItem != null) {
			// The adapter is cast to DefaultDropdownAdapter to map the live data's item back to
			// its position in the list.
			val adapter = dropdownAtLabeledDropdown.adapter as DefaultDropdownAdapter
			val position = adapter.getItemPosition(selectedItem)
			dropdownAtLabeledDropdown.setSelection(position)
		}
	}
	// endregion


	class LabeledDropdownBindings {

		@BindingAdapter("labelText")
		fun setLabel(view: LabeledDropdown, text: String?) {
			view.setLabelText(text ?: "")
		}

		@BindingAdapter("items")
		fun <T : DropdownItem<*>> setItems(view: LabeledDropdown, items: List<T>?) {
			if (items != null) {
				view.setDropdownItems(items)
			}
		}

		@BindingAdapter("dropdownSelectedItemData")
		fun <T : DropdownItem<*>> setSelectedItem(view: LabeledDropdown, dropdownItemData: MutableLiveData<T>?) {
			if (dropdownItemData != null) {
				view.setDropdownSelectedItemData(dropdownItemData)
			}
		}
	}
}
