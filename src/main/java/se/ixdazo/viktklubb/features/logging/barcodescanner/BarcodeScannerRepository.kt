/*
 * Fetches a foodstuff by GTIN for the scanner: the suspending FoodRepository call is wrapped in an
 * Rx Single, passed through retryWithDelay, subscribed on the IO scheduler and observed on the
 * main thread.
 */
package se.ixdazo.viktklubb.features.logging.barcodescanner

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.extensions.retryWithDelay
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.model.Foodstuff

class BarcodeScannerRepository : KoinComponent {

    /**
     * Passed to retryWithDelay as the retry count and the delay in milliseconds.
     */
    private val ERROR_RETRY_COUNT = 1
    private val ERROR_RETRY_DELAY_MILLIS = 1000

    private val foodRepo: FoodRepository by inject()

    fun loadFoodStuffByGtin(gtin: String): Single<Foodstuff> {
        return rxSingle {
            foodRepo.getFoodStuffByGtin(gtin)
        }.retryWithDelay(ERROR_RETRY_COUNT, ERROR_RETRY_DELAY_MILLIS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
