package se.ixdazo.viktklubb.features.shoppinglist

/**
 * Asks the shopping list screen to take focus away from every input and hide the keyboard.
 */
object RemoveAllInputFocus
