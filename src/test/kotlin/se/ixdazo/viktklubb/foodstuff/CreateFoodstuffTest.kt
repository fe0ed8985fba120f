package se.ixdazo.viktklubb.foodstuff

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerFragment
import com.getbase.floatingactionbutton.FloatingActionsMenu
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchActivity
import se.ixdazo.viktklubb.loggbok.R

/**
 * A tall screen lets the form's list lay out more of its rows, because the helpers only see
 * children that are attached.
 */
@Config(qualifiers = "w400dp-h2400dp")
class CreateFoodstuffTest : AppTest() {

    @Test
    fun foodstuffIsCreatedWithItsOwnUnitAndMacronutrientsAndOpenedForLogging() {
        val creator = openCreator()
        // Save starts disabled and stays so after a custom unit is named without its grams per
        // unit.
        assertFalse(saveButton(creator).isEnabled)
        field(creator, app.getString(R.string.label_kcal_per_100g)).setText("380")
        field(creator, "Name").setText("Protein bar")
        field(creator, app.getString(R.string.label_brand)).setText("Acme")
        unit(creator, app.getString(R.string.label_create_custom_unit_dropdown_item))
        field(creator, app.getString(R.string.label_unit_name)).setText("bar")
        assertFalse(saveButton(creator).isEnabled)
        field(creator, app.getString(R.string.label_grams_per_custom_unit)).setText("60")
        // Per 100 g: 15 g fat, 40 g carbs, 30 g protein, with alcohol left empty.
        macronutrients(creator, "15", "40", "30", "")
        // The form rows show the confirmed grams once the dialog has closed.
        waitFor { texts(creator.window.decorView).containsAll(listOf("15 g", "40 g", "30 g")) }
        assertTrue(saveButton(creator).isEnabled)
        saveButton(creator).performClick()

        // Saving opens the logging screen for the new foodstuff: 60 × 380 / 100 = 228 kcal per
        // bar.
        val log = started(LogFoodstuffActivity::class.java)
        // one bar of 60 g at 380 kcal per 100 g
        waitFor { texts(log.window.decorView).containsAll(listOf("Acme", "bar (60g)", "228 kcal")) }
        val own = call("GET", "foodstuff")
        // Stored per unit as grams per 100 g × 0.6: fat 15 → 9, carbs 40 → 24, protein 30 → 18,
        // and the empty alcohol field → 0.
        assertTrue(own, own.contains("\"name\":\"Protein bar\",\"brandName\":\"Acme\",\"unitName\":\"bar\",\"quickStore\":false,\"kcalPerUnit\":228.0," +
            "\"macronutrients\":{\"fatGramsPerUnit\":9.0,\"carbsGramsPerUnit\":24.0,\"proteinGramsPerUnit\":18.0,\"alcoholGramsPerUnit\":0.0}"))
    }

    @Test
    fun aFoodstuffCreatedForAnUnknownBarcodeIsConnectedToIt() {
        val nav = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The menu is opened through its own expand button, not through expand().
        nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu).findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
        nav.findViewById<View>(R.id.scanFloatingActionButton).performClick()
        val scanner = started(BarcodeScannerActivity::class.java)
        (scanner.supportFragmentManager.findFragmentById(R.id.scanner) as MaterialBarcodeScannerFragment).scan("5701234567892")
        // The barcode was fed straight to the scanner fragment; the dialog that follows is
        // accepted with its positive button.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val search = started(BarcodeConnectionSearchActivity::class.java)
        // The text typed into the search is the name the stored foodstuff must carry later; the
        // creator is given only its kcal.
        find<EditText>(search.window.decorView) { it.id == R.id.inputAtSearchField }.setText("Oat drink")
        waitFor { texts(search.window.decorView).contains(app.getString(R.string.action_create_foodstuff)) }
        tap(search.window.decorView, app.getString(R.string.action_create_foodstuff))
        val creator = started(FoodstuffCreatorActivity::class.java)
        // Only kcal per 100 g is entered here, and saving goes ahead.
        field(creator, app.getString(R.string.label_kcal_per_100g)).setText("40")
        saveButton(creator).performClick()
        started(LogFoodstuffActivity::class.java)
        // The 13-digit scan is looked up as a 14-digit code with a leading zero and must return
        // the name typed in the search.
        assertTrue(call("GET", "foodstuff/gtin/05701234567892").contains("\"name\":\"Oat drink\""))
    }

    @Test
    fun ownFoodstuffIsEditedAndDeletedFromItsLoggingScreen() {
        member()
        // Seeds a foodstuff through the API; the reply body is used directly as its id.
        val id = call("POST", "foodstuff", """{"name":"Oat bar","brandName":"Acme","unitName":"bar","gramsPerUnit":50,"kcalPer100g":400,"fatPercent":10,"carbohydratePercent":60,"proteinPercent":10}""")
        // Logs one bar of it to today's breakfast, with the date written as yyyyMMdd.
        call("POST", "log/${LocalDate.now().toString("yyyyMMdd")}/food/BREAKFAST/item", """{"food":{"kind":"FOODSTUFF","id":$id},"amount":1,"unit":"bar"}""")
        // Uses signInAs rather than signIn, because member() has already run for this user.
        val nav = signInAs(user, NavigationActivity::class.java)
        val logbook = find<RecyclerView>(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
        // The logbook row joins amount, unit and name.
        waitFor { texts(logbook).contains("1 bar Oat bar") }
        tap(logbook, "1 bar Oat bar")
        val summary = started(MealSummaryActivity::class.java)
        waitFor { texts(summary.window.decorView).contains("Oat bar") }
        tap(summary.window.decorView, "Oat bar")
        val log = started(LogFoodstuffActivity::class.java)

        var creator = edit(log)
        val form = texts(creator.window.decorView)
        // The form shows the stored values, with the fat and carbohydrate figures of 10 and 60
        // shown as grams.
        assertTrue(form.toString(), form.containsAll(listOf("Oat bar", "400", "Acme", "bar", "50", "10 g", "60 g")))
        field(creator, "Name").setText("Oat bar light")
        field(creator, app.getString(R.string.label_kcal_per_100g)).setText("350")
        saveButton(creator).performClick()
        waitFor { creator.isFinishing }
        // The creator's result is handed to the logging screen here, which then shows 50 × 350 /
        // 100 = 175 kcal.
        shadowOf(log).receiveResult(creator.intent, shadowOf(creator).resultCode, shadowOf(creator).resultIntent)
        // one bar of 50 g at 350 kcal per 100 g
        waitFor { texts(log.window.decorView).contains("175 kcal") }
        assertTrue(call("GET", "foodstuff/$id").contains("\"name\":\"Oat bar light\""))

        creator = edit(log)
        // Delete is triggered through the toolbar menu, and a confirmation naming the current name
        // follows.
        find<Toolbar>(creator.window.decorView).menu.performIdentifierAction(R.id.deleteActionAtEditFoodMenu, 0)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(confirm.window!!.decorView).contains(app.getString(R.string.popup_message_delete_foodstuff_warning, "Oat bar light")))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { creator.isFinishing }
        shadowOf(log).receiveResult(creator.intent, shadowOf(creator).resultCode, shadowOf(creator).resultIntent)
        // After the deletion result, the logging screen closes as well and the user's list of
        // foodstuffs is empty.
        assertTrue(log.isFinishing)
        assertEquals("[]", call("GET", "foodstuff"))
    }

    @Test
    fun macronutrientsOverOneHundredGramsAreCutDownAndMustBeConfirmedAgain() {
        val creator = openCreator()
        // 110 g: the 10 g too many come off the alcohol first
        macronutrients(creator, "30", "50", "20", "10")
        // The over-limit dialog stays open with an error and the trimmed alcohol value, and it
        // must be confirmed a second time.
        val root = dialog(creator).requireView()
        assertTrue(texts(root).contains(app.getString(R.string.label_macronutrients_error)))
        assertEquals("0", find<EditText>(root) { it.id == R.id.alcoholInputAtCreateFoodstuffMacronutrientsDialog }.text.toString())
        find<View>(root) { it.id == R.id.positiveButtonAtCreateFoodstuffMacronutrientsDialog }.performClick()
        settle()
        // No dialog fragment remains after the second confirmation.
        assertTrue(creator.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(texts(form(creator)).containsAll(listOf("30 g", "50 g", "20 g", "0 g")))
    }

    @Test
    fun aVolumeUnitsWeightIsSentAsGramsPerMillilitre() {
        val creator = openCreator()
        field(creator, "Name").setText("Juice")
        field(creator, app.getString(R.string.label_kcal_per_100g)).setText("45")
        // Picking dl removes the unit-name row and relabels the grams row.
        unit(creator, "dl")
        assertFalse(texts(form(creator)).contains(app.getString(R.string.label_unit_name)))
        // 104 g per dl is sent as 104 / 100 = 1.04 grams per millilitre.
        field(creator, "Grams per dl").setText("104")
        saveButton(creator).performClick()
        started(LogFoodstuffActivity::class.java)
        // Takes the first id in the list, which for this fresh user is the only foodstuff.
        val id = Regex("\"id\":(\\d+)").find(call("GET", "foodstuff"))!!.groupValues[1]
        val juice = call("GET", "foodstuff/$id")
        assertTrue(juice, juice.contains("\"gramsPerMilliliter\":1.04") && juice.contains("\"unitName\":\"dl\""))
    }

    @Test
    fun leavingWithUnsavedChangesAsksToDiscardThem() {
        val creator = openCreator()
        field(creator, "Name").setText("Cake")
        // The toolbar's ImageButton is its navigation button; with a changed name it asks to
        // discard instead of closing.
        find<ImageButton>(find<Toolbar>(creator.window.decorView)).performClick()
        settle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(confirm.window!!.decorView).containsAll(listOf(app.getString(R.string.label_discard_popup_title), app.getString(R.string.label_discard_popup_message))))
        assertFalse(creator.isFinishing)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(creator.isFinishing)
    }

    // ---- helpers

    private fun dialog(a: FragmentActivity): DialogFragment = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()

    /**
     * Waits for the edit button to be shown, opens the creator in edit mode and lets its form
     * load.
     */
    private fun edit(log: LogFoodstuffActivity): FoodstuffCreatorActivity {
        val button = find<View>(log.window.decorView) { it.id == R.id.editFoodstuffButtonAtLogFoodActivity }
        waitFor { button.isShown }
        button.performClick()
        val creator = started(FoodstuffCreatorActivity::class.java)
        settle()
        return creator
    }

    /** From the logbook's empty breakfast to the logging hub, then its menu's "create foodstuff". */
    private fun openCreator(): FoodstuffCreatorActivity {
        val nav = signIn()
        val logbook = find<RecyclerView>(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
        // Waits for a row showing Breakfast, then taps it to reach the logging hub.
        waitFor { rows(logbook).any { texts(it).contains("Breakfast") } }
        tap(logbook, "Breakfast")
        val hq = started(LoggingHqActivity::class.java)
        find<Toolbar>(hq.window.decorView).menu.performIdentifierAction(R.id.action_create_foodstuff, 0)
        return started(FoodstuffCreatorActivity::class.java)
    }

    /** Taps the shown [text] where it is clickable (the text or the view holding it). */
    private fun tap(root: View, text: String) {
        // Starts from the first shown TextView whose text matches exactly, then climbs to the
        // nearest clickable ancestor.
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun form(a: Activity): RecyclerView = find(a.window.decorView) { it.id == R.id.recyclerViewAtFoodstuffCreatorActivity }

    /**
     * Settles first so the list has laid out; only attached children are returned, never adapter
     * items that are off screen.
     */
    private fun rows(list: RecyclerView): List<View> {
        settle(100)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** The text field of the form's row labelled [label]. */
    private fun field(a: Activity, label: String): EditText = find(rows(form(a)).first { texts(it).any { t -> t.equals(label, true) } })

    private fun unit(a: Activity, name: String) {
        val spinner = find<Spinner>(form(a))
        // Matches items by their dropdown text; first() throws when no item has that text.
        spinner.setSelection((0 until spinner.count).first { (spinner.adapter.getItem(it) as DropdownItem<*>).dropdownItemText == name })
        settle()
    }

    /**
     * Save is found as a text inside the form list, so it can only be found while that row is laid
     * out.
     */
    private fun saveButton(a: Activity): View = find<TextView>(form(a)) { it.text.toString() == app.getString(R.string.action_save) }

    /** Opens the macronutrients dialog from the form and confirms the grams per 100 g. */
    private fun macronutrients(a: Activity, fat: String, carbs: String, protein: String, alcohol: String) {
        // The edit button in the form opens the macronutrient dialog, which is then the activity's
        // single dialog fragment.
        find<View>(form(a)) { it.id == R.id.editButton }.performClick()
        settle()
        val root = dialog(a as FragmentActivity).requireView()
        find<EditText>(root) { it.id == R.id.fatInputAtCreateFoodstuffMacronutrientsDialog }.setText(fat)
        find<EditText>(root) { it.id == R.id.carbsInputAtCreateFoodstuffMacronutrientsDialog }.setText(carbs)
        find<EditText>(root) { it.id == R.id.proteinInputAtCreateFoodstuffMacronutrientsDialog }.setText(protein)
        find<EditText>(root) { it.id == R.id.alcoholInputAtCreateFoodstuffMacronutrientsDialog }.setText(alcohol)
        // Confirming runs the dialog's own check, which may keep it open, as the over-100 g test
        // shows.
        find<View>(root) { it.id == R.id.positiveButtonAtCreateFoodstuffMacronutrientsDialog }.performClick()
        settle()
    }
}
