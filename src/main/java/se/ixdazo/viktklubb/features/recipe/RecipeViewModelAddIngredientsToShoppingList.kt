/*
 * Adds the recipe's ingredients to the shopping list on the Default dispatcher, then, back on the
 * caller's context, tracks the event, shows a toast and sends a ShowShoppingList event.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.ShowShoppingList
import se.ixdazo.viktklubb.core.analytics.events.trackAddedIngredientsToShoppingList
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity

suspend fun RecipeViewModel.addIngredientsAndShowShoppingList() {
  // A null portion selection counts as 1 portion.
  withContext(Dispatchers.Default) { shoppingList.addIngredients(recipe!!.ingredients, portionsData.value ?: 1, recipe!!.portions) }
  tracking.trackAddedIngredientsToShoppingList()
  activateShoppingListTutorialIfNecessary()
  showAddedToShoppingListToast()
  sendEvent(ShowShoppingList(ShoppingListActivity.addIngredientsButtonOrigin))
}
