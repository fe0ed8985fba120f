/*
 * Dropdown row model that keeps the item list and the selection as LiveData, so the view and the
 * code that built the model share one selection holder.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem

/**
 * A labelled dropdown; the selection is written back to initialSelectedItemData.
 */
class LabeledDropdownVHM<T>(
    private val id: String,
    val itemsData: LiveData<List<DropdownItem<T>>>,
    initialSelectedItemData: MutableLiveData<DropdownItem<T>>,
    label: String? = null,
    val padding: Padding = Padding(),
    val margins: Margins = Margins(),
    maxWidth: Int,
    val backgroundColor: Int? = null
) : ViewHolderModel {

    /**
     * Keeps the caller's MutableLiveData by reference, so any value written through this field is
     * seen by whoever holds initialSelectedItemData.
     */
    val selectedItemData: MutableLiveData<DropdownItem<T>> = initialSelectedItemData

    val labelText: String? = label

    val dropdownWidth: Int = maxWidth

    override fun isTheSame(other: ViewHolderModel): Boolean = other is LabeledDropdownVHM<*> && other.id == id

    /**
     * LiveData does not override equals, so the holders are compared by reference. A new selection
     * inside the same holder leaves the content equal.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean = other is LabeledDropdownVHM<*> && other.id == id &&
        other.itemsData == itemsData && other.selectedItemData == selectedItemData && other.labelText == labelText &&
        other.padding == padding && other.margins == margins && other.dropdownWidth == dropdownWidth &&
        other.backgroundColor == backgroundColor
}
