/*
 * A coroutine exception handler for removing a favourite: it logs the failure and then restores
 * the favourite state in the toolbar menu from the model's current recipe flags. model.recipe must
 * be set when it runs, or the !! throws inside the handler.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class RecipeViewModelRemoveRecipeFromFavouritesExceptionHandler(handler: CoroutineExceptionHandler.Key, private val model: RecipeViewModel) :
    AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)

        // The removal failed, so the menu shows the recipe as a favourite again
        model.updateToolbarMenu(
            true,
            model.recipe!!.isUserRecipe,
            model.recipe!!.isDeleted,
        )
    }
}
