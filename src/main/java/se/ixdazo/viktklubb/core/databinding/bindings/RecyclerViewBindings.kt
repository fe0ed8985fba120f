/*
 * Data binding adapters for RecyclerView: attach an adapter, attach an ItemTouchHelper, and pass
 * item lists to the adapter. The items adapter depends on the adapter set earlier, so setItems has
 * an effect only after a BaseDataBindingAdapter has been attached.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

class RecyclerViewBindings {
    @BindingAdapter("setDataBindingAdapter")
    fun RecyclerView.setDataBindingAdapter(adapter: RecyclerView.Adapter<*>?) {
        // A null adapter keeps whatever adapter is already set instead of detaching it.
        adapter?.let { this.adapter = it }
    }

    @BindingAdapter("setItemTouchHelper")
    fun RecyclerView.setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        // A null helper attaches nothing and leaves any helper attached earlier in place.
        itemTouchHelper?.attachToRecyclerView(this)
    }

    @BindingAdapter(value = ["setItems"])
    fun RecyclerView.setItems(newItems: List<ViewHolderModel>?) {
        // The list is dropped when there is no adapter or the adapter is not a
        // BaseDataBindingAdapter.
        with((adapter as? BaseDataBindingAdapter)) {
            this?.submitList(newItems)
        }
    }
}
