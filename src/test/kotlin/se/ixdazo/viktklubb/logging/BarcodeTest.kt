/*
 * Tests the barcode path that starts from the plus menu's scanner. A known code opens its
 * foodstuff for logging. An unknown code raises a popup that leads either to a search, which
 * connects the barcode to a foodstuff, or to creating a new foodstuff. A refused lookup reports an
 * error before scanning resumes. The scanner fragment's scan feeds a code in and returns whether
 * it was taken. opened reads the next queued intent without creating the screen, so the tests
 * check the extras the app passes on and check the server's state afterwards through call.
 */
package se.ixdazo.viktklubb.logging

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerFragment
import com.getbase.floatingactionbutton.FloatingActionsMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchActivity
import se.ixdazo.viktklubb.loggbok.R

class BarcodeTest : AppTest() {

    /** The plus menu's scan button, the camera already allowed: the scanner screen. */
    private fun scanner(): BarcodeScannerActivity {
        // Each use signs in afresh before reaching the scanner.
        val nav = signIn()
        // The camera permission is granted beforehand, so the scanner opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The plus menu is expanded first, because its scan button sits inside it.
        nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu).findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
        nav.findViewById<View>(R.id.scanFloatingActionButton).performClick()
        return started(BarcodeScannerActivity::class.java)
    }

    /** The camera reads [code]; false when the scanner is not taking barcodes. */
    private fun scan(scanner: BarcodeScannerActivity, code: String) =
        (scanner.supportFragmentManager.findFragmentById(R.id.scanner) as MaterialBarcodeScannerFragment).scan(code)

    /** The unknown-barcode popup, once it shows. */
    private fun popup(): AlertDialog {
        // Waits for a dialog to be showing, then takes the latest dialog as the popup.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Scans an unknown [code] and follows the popup to the connection search, searching [query]. */
    private fun connectionSearch(code: String, query: String): BarcodeConnectionSearchActivity {
        val scanner = scanner()
        // The code must be accepted for the popup to follow.
        assertTrue(scan(scanner, code))
        // The positive button leads on to the connection search.
        popup().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val search = started(BarcodeConnectionSearchActivity::class.java)
        find<EditText>(search.window.decorView) { it.id == R.id.inputAtSearchField }.setText(query)
        return search
    }

    /** The next screen the app opened, as its intent (not created). */
    private fun opened(cls: Class<*>): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so each started screen is
        // read only once; the loop retries until an intent is queued.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        // The started component's class name must equal the expected screen's class.
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    private fun tap(root: View, text: String) {
        // Settles first so that freshly bound rows are laid out before their texts are searched.
        settle(100)
        var v: View = all<android.widget.TextView>(root).first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun aScannedBarcodeOpensItsFoodstuffForLogging() {
        val scanner = scanner()
        assertTrue(scan(scanner, "7300000000011"))
        val log = opened(LogFoodstuffActivity::class.java)
        // the EAN-13 is asked for as a GTIN-14: oats, id 1
        assertEquals(1L, log.getLongExtra("com.oblera.ship_food_stuff_id", 0))
        // The 13-digit code is passed on as 14 digits, with one leading zero.
        assertEquals("07300000000011", log.getStringExtra("com.oblera.ship_GTIN_CODE"))
        // The scanner closes once it hands the foodstuff over.
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun anUnknownBarcodeIsConnectedToAFoodstuffFoundBySearch() {
        // an EAN-8 is padded to fourteen digits
        val search = connectionSearch("40170725", "apple")
        waitFor { texts(search.window.decorView).contains("Apple") }
        tap(search.window.decorView, "Apple")
        val log = opened(LogFoodstuffActivity::class.java)
        // Apple carries id 6 on the server here.
        assertEquals(6L, log.getLongExtra("com.oblera.ship_food_stuff_id", 0))
        // The toast uses the app's own layout, so its text is read from the toast_text view.
        assertEquals("Barcode connected", find<android.widget.TextView>(ShadowToast.getLatestToast().view!!) { it.id == R.id.toast_text }.text.toString())
        // The padded code is stored among the foodstuff's user barcodes, and a later lookup by
        // that code finds Apple.
        assertTrue(call("GET", "foodstuff/6").contains("\"user\":[\"00000040170725\"]"))
        assertTrue(call("GET", "foodstuff/gtin/00000040170725").contains("\"name\":\"Apple\""))
        assertTrue(search.isFinishing)
    }

    @Test
    fun anUnknownBarcodeGetsANewFoodstuffNamedAsSearched() {
        val search = connectionSearch("5701234567892", "Oat drink")
        val list = find<RecyclerView>(search.window.decorView) { it.id == R.id.recyclerViewAtBarcodeConnectionSearchActivity }
        waitFor { texts(list).contains(app.getString(R.string.label_create_foodstuff_for_barcode_header)) }
        // Exactly two rows show for this query, the header and the create action, with no search
        // results.
        assertEquals(listOf(app.getString(R.string.label_create_foodstuff_for_barcode_header), app.getString(R.string.action_create_foodstuff)), texts(list))
        tap(list, app.getString(R.string.action_create_foodstuff))
        val model = opened(FoodstuffCreatorActivity::class.java).getParcelableExtra<CreateFoodstuffModel>("com.oblera.ship_presentation_model")!!
        // The creator receives the searched text as the name, the code padded to 14 digits and the
        // foodstuff-connection mode.
        assertEquals(listOf("Oat drink", "05701234567892", ConnectionMode.FOODSTUFF_CONNECTION), listOf(model.name, model.scannedGtin, model.barcodeConnectionMode))
    }

    @Test
    fun dismissingTheUnknownBarcodePopupScansAgain() {
        val scanner = scanner()
        assertTrue(scan(scanner, "5701234567892"))
        val popup = popup()
        assertEquals(app.getString(R.string.popup_message_unknown_barcode), popup.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // the camera is off while the popup shows
        assertFalse(scan(scanner, "7300000000011"))
        popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        // Once the popup is dismissed, the same scanner takes codes again and a known code opens
        // its foodstuff.
        assertTrue(scan(scanner, "7300000000011"))
        assertEquals(1L, opened(LogFoodstuffActivity::class.java).getLongExtra("com.oblera.ship_food_stuff_id", 0))
    }

    /** A lookup the server refuses (the membership ended) says so and scans again; once the cause is gone a scan finds the foodstuff. */
    @Test
    fun aRefusedLookupSaysSoAndScansAgain() {
        val scanner = scanner()
        // The membership is revoked after the scanner is already open, so only the lookup is
        // refused.
        server.revokeSubscription(user)
        assertTrue(scan(scanner, "7300000000011"))
        waitFor { texts(scanner.window.decorView).contains(app.getString(R.string.error_general)) }
        // While the error shows, scans are turned away.
        assertFalse(scan(scanner, "7300000000011"))
        server.grantSubscription(user)
        // Retried until the scanner takes codes again, and then the lookup finds oats.
        waitFor { scan(scanner, "7300000000011") }
        assertEquals(1L, opened(LogFoodstuffActivity::class.java).getLongExtra("com.oblera.ship_food_stuff_id", 0))
    }
}
