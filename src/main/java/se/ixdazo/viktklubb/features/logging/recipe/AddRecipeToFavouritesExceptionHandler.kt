/*
 * Catches an uncaught failure from a coroutine adding a recipe to favourites, logs it with Timber
 * and resets the toolbar menu without showing an error.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import se.ixdazo.viktklubb.model.Recipe

import timber.log.Timber

class AddRecipeToFavouritesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LogRecipeViewModel,
    private val recipe: Recipe
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, e: Throwable) {

        Timber.e(e)
        // Passes false where RemoveRecipeFromFavouritesExceptionHandler passes true; the recipe's
        // isDeleted flag goes through unchanged.
        model.updateToolbarMenu(false, recipe.isDeleted)
    }
}
