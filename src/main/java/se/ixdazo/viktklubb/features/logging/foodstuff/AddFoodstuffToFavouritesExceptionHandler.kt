/*
 * Coroutine exception handler for the add-to-favourites job: it logs the failure and redraws the
 * toolbar menu. It keeps the foodstuff's deleted and user-owned flags as they are.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import se.ixdazo.viktklubb.model.Foodstuff
import timber.log.Timber

internal class AddFoodstuffToFavouritesExceptionHandler(
    private val model: LogFoodstuffViewModel,
    private val foodstuff: Foodstuff
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // Passes false as the first flag, where the remove-from-favourites handler passes true.
        // The other flags come from the foodstuff given at construction.
        model.updateToolbarMenu(false, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
    }

}
