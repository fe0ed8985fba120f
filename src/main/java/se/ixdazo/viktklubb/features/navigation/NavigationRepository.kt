/*
 * Stores the first-run and barcode-scanner introduction times as epoch milliseconds in
 * SharedPreferences, with 0 meaning not stored.
 */
package se.ixdazo.viktklubb.features.navigation

import android.content.SharedPreferences

import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NavigationRepository : NavigationMvp.Repository, KoinComponent {

    private val sp: SharedPreferences by inject()

    override fun isFirstRunDateSaved(): Boolean {
        // The read uses a default of 0, so a missing key counts as not saved.
        return sp.getLong("com.oblera.ship_first_login_date", 0L) != 0L
    }

    override fun isBarcodeScannerIntroductionDateSaved(): Boolean {
        return sp.getLong("barcode_scanner_tutorial_introduction_date", 0L) != 0L
    }

    override fun saveFirstRunDate() {
        // apply() writes to disk asynchronously, but the in-memory value is visible to the next
        // read at once.
        sp.edit()
            .putLong("com.oblera.ship_first_login_date", DateTime.now().millis)
            .apply()
    }

    override fun saveBarcodeScannerIntroductionDate() {
        sp.edit()
            .putLong("barcode_scanner_tutorial_introduction_date", DateTime.now().millis)
            .apply()
    }
}
