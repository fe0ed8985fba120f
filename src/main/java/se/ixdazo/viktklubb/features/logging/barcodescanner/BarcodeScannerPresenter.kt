/*
 * Turns a scanned barcode into navigation: the code is padded to GTIN-14 and looked up through the
 * repository, and a hit opens foodstuff logging or an ingredient screen depending on the
 * connection mode. A 404 keeps the camera stopped behind a popup whose choices lead to
 * onCreateConnectionClicked or onDismissScannerClicked. Other failures show a general error and
 * resume the camera two seconds later. Every view call is null-safe, so once
 * unsubscribeNetworkCalls clears the view those calls do nothing.
 */
package se.ixdazo.viktklubb.features.logging.barcodescanner

import android.os.Build
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackBarcodeScannerScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackBarcodeScanned
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.shortcuts.Shortcut
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository
import se.ixdazo.viktklubb.model.CrudAction
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BarcodeScannerPresenter(
    private var view: BarcodeScannerMvp.View?,
    private val repository: BarcodeScannerRepository,
    override val model: BarcodeScannerModel,
    val appShortcuts: ShortcutsRepository,
    val tracking: Tracking
) : AbstractPresenter(), BarcodeScannerMvp.Presenter {

    /**
     * HTTP status read as "no foodstuff for this GTIN"; every other status falls through to the
     * general error.
     */
    private val FOODSTUFF_NOT_FOUND_CODE = 404

    companion object {
        private const val GTIN_CODE_LENGTH = 14
    }

    override fun setupView() {
        view?.setupToolbar()
        view?.setupProgress()
        view?.setupScanner(model.flashEnabled)

        // Dynamic app shortcuts exist only from API 25 (N_MR1), so older devices skip registering
        // the scanner shortcut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            appShortcuts.addDynamicShortcut(Shortcut.BARCODE_SCANNER)
        }
    }

    override fun trackScreen() {
        tracking.trackBarcodeScannerScreenView(model.origin)
    }

    override fun lookForBarcode(ean: String) {
        val gtin = formatEanToGtin(ean)
        Timber.d("Barcode scanned: $gtin")

        view?.cancelScheduledTutorial()

        // The callable touches the view, so it is subscribed on the main thread; as the
        // subscribeOn nearest the source, that choice decides where it runs, while the repository
        // sets its own IO threading.
        val fl = Single.fromCallable {
                view?.stopCamera()
                // Stored so onCreateConnectionClicked can reuse the GTIN after a not-found result.
                model.gtin = gtin
                view?.showProgress()
                gtin
            }.subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { repository.loadFoodStuffByGtin(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { foodstuff ->
                    tracking.trackBarcodeScanned(gtin, true)
                    // Both of these modes log the scanned foodstuff directly; every other mode
                    // hands the whole foodstuff to the ingredient screen instead.
                    if (model.connectionMode == ConnectionMode.FOODSTUFF_CONNECTION ||
                        model.connectionMode == ConnectionMode.WITHOUT_CONNECTION
                    ) {
                        view?.openFoodstuffScreen(
                            LogFoodstuffRequestedWithFoodstuffId(
                                foodstuffId = foodstuff.id,
                                category = model.category,
                                crudAction = CrudAction.INSERT,
                                day = model.day,
                                redirect = model.onFinishRedirectTo,
                                scannedGtin = model.gtin,
                                eventOrigin = EventOrigin.barcode()
                            )
                        )
                    } else {
                        view?.openIngredientScreen(
                            IngredientRequestedWithFoodstuff(
                                foodstuff,
                                CrudAction.INSERT,
                                model.gtin,
                                eventOrigin = EventOrigin.barcode()
                            )
                        )
                    }
                    view?.finish()
                },
                {
                    fetchError(it, gtin)
                }
            )

        registerNetworkCallSubscription(fl)
    }

    override fun requestCameraResume() {
        view?.resumeCamera()
    }

    /**
     * A 404 is tracked as an unsuccessful scan and keeps the camera stopped behind the popup; a
     * non-HTTP error or any other status shows the general error instead.
     */
    private fun fetchError(it: Throwable, gtin: String) {
        view?.hideProgress()
        if (it is HttpException) {
            if (it.code() == FOODSTUFF_NOT_FOUND_CODE) {
                tracking.trackBarcodeScanned(gtin, false)
                view?.stopCamera()
                view?.showConnectionNotFoundPopup()
            } else {
                showGeneralError()
            }
        } else {
            showGeneralError()
        }
    }

    private fun showGeneralError() {
        view?.showGeneralError()
        // Gives the user two seconds to read the error before scanning resumes; the timer is
        // registered the same way as the lookup subscription.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.resumeCamera() }.also { registerNetworkCallSubscription(it) }
    }

    override fun unsubscribeNetworkCalls() {
        super.unsubscribeNetworkCalls()
        view = null
    }

    override fun requestFlashToggle() {
        model.flashEnabled = !model.flashEnabled
        view?.toggleFlash(model.flashEnabled)
    }

    // Left-pads the scanned EAN with zeros up to GTIN-14 length.
    private fun formatEanToGtin(ean: String): String {
        val sb = StringBuilder(ean)
        // For example, a 13-digit EAN gets one leading zero and an 8-digit one gets six; a code of
        // 14 or more characters is returned unchanged.
        while (sb.length < GTIN_CODE_LENGTH) {
            sb.insert(0, "0")
        }
        return sb.toString()
    }

    override fun requestCameraStop() {
        view?.stopCamera()
    }

    override fun onCreateConnectionClicked() {
        // Without a GTIN from an earlier scan, nothing opens and the screen stays.
        model.gtin?.let {
            view?.openFoodstuffSearchScreen(
                model.category,
                model.day.dateTime,
                model.connectionMode,
                it,
                model.onFinishRedirectTo
            )
            view?.finish()
        }
    }

    override fun onDismissScannerClicked() {
        view?.resumeCamera()
    }
}
