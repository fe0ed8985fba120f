/*
 * Keeps a single shopping list as JSON in shared preferences under one key. Each change takes
 * listMutex, reads the stored list, builds a new item list and passes it to saveShoppingList.
 * saveShoppingList moves ticked items last, writes synchronously and returns the list it stored.
 * getShoppingList reads without locking and falls back to an empty list.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.annotation.SuppressLint
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.model.Ingredient
import timber.log.Timber

class ShoppingListRepository(private val resources: ContextResourcesProvider) {

    private val gson = Gson()

    private val listMutex = Mutex()

    suspend fun getShoppingList(): ShoppingList {
        return try {
            // A missing key gives a null string, which Gson turns into null, so the elvis returns
            // an empty list; JSON that cannot be parsed ends in the catch instead.
            gson.fromJson(resources.sharedPreferences.getString(SHOPPING_LIST_KEY, null), ShoppingList::class.java) ?: ShoppingList()
        } catch (e: Exception) {
            return ShoppingList()
        }
    }

    @SuppressLint("ApplySharedPref")
    private suspend fun saveShoppingList(shoppingList: ShoppingList): ShoppingList {

        // Unticked items are stored first, ticked ones last
        val unTicked = shoppingList.items.filter { it.tickedOff == false }
        val ticked = shoppingList.items.filter { it.tickedOff }
        val reSorted = ShoppingList(unTicked + ticked)

        val shoppingListSerialized = gson.toJson(reSorted)
        // commit writes before returning, so the next read made inside the lock sees this list.
        resources.sharedPreferences.edit().putString(SHOPPING_LIST_KEY, shoppingListSerialized).commit()
        Timber.d("Saved $reSorted")
        return reSorted
    }

    private suspend fun mergeItemsIfPossible(existingItems: List<ShoppingItem>, newItems: List<ShoppingItem>): List<ShoppingItem> {

        val mergedItems: MutableList<ShoppingItem> = mutableListOf()

        val existingTickedItems = existingItems.filter { it.tickedOff }
        val existingUncheckedItems = existingItems.filter { it.tickedOff == false }.toMutableList()

        // newTickedItems holds the new items that are not ticked off, and newUncheckedItems holds
        // the ticked ones.
        val newTickedItems = newItems.filter { it.tickedOff == false }
        val newUncheckedItems = newItems.filter { it.tickedOff }

        newTickedItems.forEach {
            var item = it
            // Only an existing unticked item with the same name and the same non-null unit
            // matches, and each existing item merges at most once because it is removed.
            val existingItemWithSameNameAndUnit = existingUncheckedItems.firstOrNull { item1 -> item1.amountUnit != null && item1.name == item.name && item1.amountUnit == item.amountUnit }
            existingItemWithSameNameAndUnit?.let { matchingExisting ->
                existingUncheckedItems.remove(matchingExisting)
                // Null amounts count as zero, so a new 2 plus an existing 3 gives 5.
                item = item.copy(amount = (item.amount ?: 0f) + (matchingExisting.amount ?: 0f))
            }
            mergedItems.add(item)
        }
        // Order: new unticked items (merged or not), unmatched existing unticked items, existing
        // ticked items, new ticked items.
        return mergedItems + existingUncheckedItems + existingTickedItems + newUncheckedItems
    }

    /**
     * The lock is held across read, merge and save, so concurrent adds cannot overwrite each
     * other's items.
     */
    suspend fun addItems(shoppingItems: List<ShoppingItem>): ShoppingList = listMutex.withLock {
        val existingItems = getShoppingList()
        val mergedItems = mergeItemsIfPossible(existingItems.items, shoppingItems)
        return saveShoppingList(ShoppingList(mergedItems))
    }

    suspend fun addIngredients(ingredients: List<Ingredient>, portions: Int, recipePortions: Int): ShoppingList = coroutineScope {
        val shoppingItems = ingredients.map {
            // Scales the recipe amount to the chosen portions: 4 portions of a 2-portion recipe
            // with 300 gives 600.
            ShoppingItem.withIngredient(it).copy(amount = portions.toFloat() / recipePortions * it.amount * 100f / 100f)
        }

        return@coroutineScope addItems(shoppingItems)
    }

    suspend fun updateItemChecked(id: String, tickedOff: Boolean): ShoppingList = listMutex.withLock {
        // An unknown id leaves every item as it was, but the list is still saved again.
        val updatedItems = getShoppingList().items.map {
            if (it.id == id) {
                it.copy(tickedOff = tickedOff)
            } else {
                it
            }
        }

        return saveShoppingList(ShoppingList(updatedItems))
    }

    suspend fun deleteItem(id: String): ShoppingList = listMutex.withLock {
        val currentItems = getShoppingList().items
        // first throws NoSuchElementException when no item has this id, before anything is saved.
        val needsToBeRemoved = currentItems.first { it.id == id }
        val updatedItems = currentItems.toMutableList().apply { remove(needsToBeRemoved) }
        return saveShoppingList(ShoppingList(updatedItems))
    }

    suspend fun deleteShoppingList(): ShoppingList = listMutex.withLock {
        // Saving an empty list overwrites the stored JSON and does not remove the key.
        return saveShoppingList(ShoppingList(emptyList()))
    }

    companion object {
        private const val SHOPPING_LIST_KEY = "ship.SHOPPING_LIST"
    }
}
