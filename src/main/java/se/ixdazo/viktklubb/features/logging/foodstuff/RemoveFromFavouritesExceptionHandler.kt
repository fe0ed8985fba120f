/*
 * Coroutine exception handler for the remove-from-favourites job: it logs the failure and redraws
 * the toolbar menu. It keeps the foodstuff's deleted and user-owned flags.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import se.ixdazo.viktklubb.model.Foodstuff
import timber.log.Timber

internal class RemoveFromFavouritesExceptionHandler(
    private val model: LogFoodstuffViewModel,
    private val foodstuff: Foodstuff
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // Passes true as the first flag, the opposite of the add-to-favourites handler. The other
        // flags come from the foodstuff given at construction.
        model.updateToolbarMenu(true, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
    }

}
