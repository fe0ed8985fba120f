/*
 * Handles a failed barcode disconnect. It logs the error, sets the gtin back as the model's
 * scanned gtin and rebuilds the foodstuff data section from the current data.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import se.ixdazo.viktklubb.model.Foodstuff
import timber.log.Timber

internal class DisconnectBarcodeExceptionHandler(
    private val model: LogFoodstuffViewModel,
    private val gtin: String
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // The safe cast on the next line skips the section update when foodstuffData holds null or
        // anything other than a Foodstuff.
        model.scannedGtin = gtin
        (model.foodstuffData.value as? Foodstuff)?.run(model::updateFoodstuffDataSection)
    }
}
