/*
 * Holds the scanner screen's state as a Parcelable data class: fixed inputs saying where and how a
 * result is logged, plus the flash setting and last looked-up GTIN, which the presenter changes in
 * place.
 */
package se.ixdazo.viktklubb.features.logging.barcodescanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

@Parcelize
data class BarcodeScannerModel(
    val category: SectionCategory,
    val day: Date,
    val connectionMode: ConnectionMode,
    val onFinishRedirectTo: Redirect,
    val origin: EventOrigin,
    var flashEnabled: Boolean = false,
    var gtin: String? = null
) : Parcelable
