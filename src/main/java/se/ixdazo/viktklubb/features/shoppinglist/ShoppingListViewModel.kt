/*
 * Drives the shopping list screen. Each user action (load, delete one row, clear all, toggle
 * checked, add a custom item) runs its repository call on Dispatchers.Default, then rebuilds every
 * row on the main thread from the returned ShoppingList. The rebuilt rows go to itemsData, and an
 * observer on itemsData keeps the delete action in step with them. Rows built in updateView carry
 * the checked-change callback, so a toggle loops back through the repository and triggers another
 * rebuild. initialize must run before trackScreen, because origin is lateinit.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackAddedCustomItemsToShoppingList
import se.ixdazo.viktklubb.core.analytics.events.trackDeepLinkIntercepted
import se.ixdazo.viktklubb.core.analytics.events.trackShoppingListCleared
import se.ixdazo.viktklubb.core.analytics.events.trackShoppingListScreenView
import se.ixdazo.viktklubb.core.databinding.EmptyViewItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.loggbok.R

class ShoppingListViewModel(private val repository: ShoppingListRepository) : RecyclerViewBaseViewModel() {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var origin: EventOrigin

    /**
     * True only while the rows hold at least one shopping item. The add row, empty view and bought
     * header don't count.
     */
    val deleteActionEnabled = MutableLiveData<Boolean>()

    private val boughtHeaderVh = ShoppingListHeaderViewHolderModel(
        res.getString(R.string.label_shopping_bought_section_header)
    )

    private val emptyViewVh = EmptyViewItemViewHolderModel(
        res.getString(R.string.label_shopping_list_empty)
    )

    /**
     * One instance is reused on every rebuild, so the typed text survives list updates. It is
     * always row 0.
     */
    private val addItemModel = AddCustomItemViewHolder().apply {
        onAddClicked = { addCustomItem(it) }
        onDoneClicked = { removeAllInputFocus() }
    }

    private val itemsObserver = Observer { items: List<ViewHolderModel> ->
        deleteActionEnabled.value = items.filterIsInstance<ShoppingItemViewHolderModel>().isNotEmpty()
    }

    init {
        // observeForever has no lifecycle owner, so onCleared must remove this observer or it
        // keeps running after the view model is cleared.
        itemsData.observeForever(itemsObserver)
    }

    override fun onCleared() {
        super.onCleared()
        itemsData.removeObserver(itemsObserver)
    }

    fun initialize(origin: EventOrigin, uri: Uri?) {
        this.origin = origin
        // The deep link is tracked only for the campaign origin with a non-null uri.
        if (origin == EventOrigin.campaign() && uri != null) {
            trackDeepLink(uri)
        }
    }

    fun trackScreen() = tracking.trackShoppingListScreenView(origin)
    fun trackDeepLink(uri: Uri) = tracking.trackDeepLinkIntercepted(uri)

    fun loadList() {
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { }) {
            val list = withContext(Dispatchers.Default) {
                repository.getShoppingList()
            }
            updateView(list)
        }
    }

    fun deleteItemAtPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { }) {
            // The position indexes the full row list, headers included. A non-item row, such as 0
            // for the add row, casts to null and nothing is deleted.
            val item = itemsData.value?.get(position) as? ShoppingItemViewHolderModel
            if (item != null) {
                val list = withContext(Dispatchers.Default) {
                    repository.deleteItem(item.id)
                }
                updateView(list)
            }
        }
    }

    // Add row, then unchecked items (or the empty view), then the bought section if any item is checked
    private fun updateView(list: ShoppingList) {
        val items = list.items.map {
            ShoppingItemViewHolderModel.withShoppingItem(it).apply {
                setOnCheckedChanged(onItemCheckedChanged)
            }
        }
        val (bought, todos) = items.partition { it.checked }
        val list = (listOf(addItemModel) +
            (if (todos.isNotEmpty()) todos else listOf(emptyViewVh)) +
            if (bought.isNotEmpty()) listOf(boughtHeaderVh) + bought else emptyList()
            )
        updateItems(list)
    }

    fun deleteShoppingList() {
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { }) {
            val list = withContext(Dispatchers.Default) {
                repository.deleteShoppingList()
            }
            updateView(list)
            // This runs only after the repository call and rebuild succeed. An exception skips it.
            tracking.trackShoppingListCleared()
        }
    }

    /**
     * Rows receive this in updateView and call it with their item id and new checked state.
     */
    private val onItemCheckedChanged: (String, Boolean) -> Unit = { id, isChecked ->
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { }) {
            val list = withContext(Dispatchers.Default) {
                repository.updateItemChecked(id, isChecked)
            }
            updateView(list)
        }
    }

    private fun addShoppingItems(items: List<ShoppingItem>) {
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { }) {
            val list = withContext(Dispatchers.Default) {
                repository.addItems(items)
            }
            updateView(list)
        }
    }

    private fun addCustomItem(name: String) {
        // A random UUID keeps items with the same name distinct.
        val item = ShoppingItem(
            UUID.randomUUID().toString(),
            name,
            null,
            null
        )
        // The input is cleared at once, before the asynchronous add finishes.
        addItemModel.name.set("")
        addShoppingItems(listOf(item))
        tracking.trackAddedCustomItemsToShoppingList()
    }

    /**
     * Sent when the add row's keyboard action is done, so the screen drops focus and the keyboard.
     */
    private fun removeAllInputFocus() {
        sendEvent(RemoveAllInputFocus)
    }

    /**
     * Tapping an error does nothing on this screen.
     */
    override val onErrorClicked: () -> Unit
        get() = { }
}
