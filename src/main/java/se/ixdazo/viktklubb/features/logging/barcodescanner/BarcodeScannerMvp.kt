/*
 * Contract for the barcode scanner screen. The Presenter owns a BarcodeScannerModel and takes a
 * scanned code in lookForBarcode. The View offers the possible outcomes: opening the foodstuff,
 * ingredient or foodstuff search screen, or showing the missing-connection popup or a general
 * error. Camera and flash requests go through the Presenter, while the View holds resumeCamera,
 * stopCamera and toggleFlash. unsubscribeNetworkCalls ends the Presenter's network work.
 */
package se.ixdazo.viktklubb.features.logging.barcodescanner

import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.SectionCategory

interface BarcodeScannerMvp {

    interface View {
        fun setupToolbar()
        fun setupScanner(flashOn: Boolean)
        fun setupProgress()
        fun showProgress()
        fun hideProgress()
        fun showConnectionNotFoundPopup()
        fun showGeneralError()
        fun resumeCamera()
        fun stopCamera()
        fun toggleFlash(flashOn: Boolean)
        fun openFoodstuffScreen(payload: LogFoodstuffRequestedWithFoodstuffId)
        fun openIngredientScreen(payload: IngredientRequestedWithFoodstuff)
        /**
         * Receives the scanned code as gtin together with the category, day and connection mode,
         * plus the Redirect to follow when done.
         */
        fun openFoodstuffSearchScreen(
            category: SectionCategory,
            day: DateTime,
            connectionMode: ConnectionMode,
            gtin: String,
            onFinishRedirectTo: Redirect
        )
        fun cancelScheduledTutorial()
        fun finish()
    }

    interface Presenter {
        val model: BarcodeScannerModel
        fun setupView()
        fun trackScreen()
        fun lookForBarcode(ean: String)
        fun requestCameraResume()
        fun requestCameraStop()
        fun requestFlashToggle()
        fun onCreateConnectionClicked()
        fun onDismissScannerClicked()
        fun unsubscribeNetworkCalls()
    }
}
