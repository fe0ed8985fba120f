/*
 * Checks shared screens reached from the logbook and from recipe details: the note text editor's
 * discard question and its handling of blank text, the gallery opened from a recipe's image, and
 * the rating dialog that saves and deletes a rating on the server. openRecipe, an extension on any
 * AppTest, opens the featured porridge's details and returns once they have loaded; two of the
 * tests start from it. Taps walk up from a shown text to its nearest clickable view.
 */
package se.ixdazo.viktklubb.shared

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import co.techbrewery.smartratingbar.SmartRatingBar
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.view.BottomNavigationTabs
import se.ixdazo.viktklubb.features.gallery.GalleryActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.rating.RatingDialogFragment
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorActivity
import se.ixdazo.viktklubb.loggbok.R

/** Opens the featured porridge from the Recipes tab of the main screen. */
fun AppTest.openRecipe(nav: NavigationActivity): RecipeActivity {
    // Child 1 of the bottom tabs is the recipes tab. The RECIPES fragment it brings up is waited
    // on until the porridge row is in its view.
    find<BottomNavigationTabs>(nav.window.decorView).getChildAt(1).performClick()
    // The comparison with true is needed because the chain yields null while the fragment or its
    // view is missing.
    waitFor { nav.supportFragmentManager.findFragmentByTag("RECIPES")?.view?.let { texts(it).contains("Oat porridge with apple") } == true }
    var v: View = all<TextView>(nav.supportFragmentManager.findFragmentByTag("RECIPES")!!.requireView()).first { it.isShown && it.text.toString() == "Oat porridge with apple" }
    // Walks up to the first clickable view. If it passes the root without finding one, the cast to
    // View fails.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    val recipe = started(RecipeActivity::class.java)
    // The rate button appears once the details have loaded for a user who has not yet rated this
    // recipe.
    waitFor { texts(recipe.window.decorView).contains(app.getString(R.string.button_title_rate_recipe)) }
    return recipe
}

/**
 * Screens are laid out 400 dp wide and 2400 dp tall, so more of a long page lies on the screen.
 */
@Config(qualifiers = "w400dp-h2400dp")
class SharedScreensTest : AppTest() {

    /** Taps the shown [text] where it is clickable (the text or the row holding it). */
    private fun tap(root: View, text: String) {
        // Takes the first shown TextView with exactly this text; first throws when there is none.
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun theTextEditorAsksBeforeDiscardingChangedTextAndSendsNothingBlank() {
        val nav = signIn()
        // Each editor is opened through the logbook note's edit button, waiting every time until
        // that button is shown.
        fun editor(): TextEditorActivity {
            waitFor { views(nav.window.decorView).any { it.id == R.id.editButtonAtLogbookNoteView && it.isShown } }
            find<View>(nav.window.decorView) { it.id == R.id.editButtonAtLogbookNoteView }.performClick()
            return started(TextEditorActivity::class.java)
        }
        fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

        val first = editor()
        find<EditText>(first.window.decorView).setText("Ran 5 km")
        // The close control is the first ImageButton in the editor's toolbar.
        val close = find<ImageButton>(find<Toolbar>(first.window.decorView))
        close.performClick()
        // With changed text, closing asks first instead of finishing.
        assertTrue(dialog().isShowing)
        assertEquals(app.getString(R.string.label_discard_popup_message), dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button keeps the editor open. The positive one below discards the text and
        // finishes with RESULT_CANCELED.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(first.isFinishing)
        close.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(first.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).resultCode)

        val second = editor()
        // Whitespace alone counts as blank: sending it finishes the editor as cancelled and saves
        // no note for today.
        find<EditText>(second.window.decorView).setText("   ")
        // The view with id showWeeklyInsightsButtonAtLogbookFragment is looked up in the editor's
        // own window and clicked.
        find<View>(second.window.decorView) { it.id == R.id.showWeeklyInsightsButtonAtLogbookFragment }.performClick()
        settle()
        assertTrue(second.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).resultCode)
        // Today's log is read from the server with the date formatted as yyyyMMdd, and it must
        // hold no note field.
        assertFalse(call("GET", "log/${LocalDate.now().toString("yyyyMMdd")}").contains("\"note\""))
    }

    @Test
    fun theRecipesImageOpensFullScreenInTheGallery() {
        val recipe = openRecipe(signIn())
        recipe.findViewById<View>(R.id.fullscreenButton).performClick()
        val gallery = started(GalleryActivity::class.java)
        val pager = find<ViewPager>(gallery.window.decorView)
        // The recipe has one image, so the gallery's pager holds one page and the page indicator
        // stays hidden.
        assertEquals(1, pager.adapter!!.count)
        assertFalse(gallery.findViewById<View>(R.id.pageIndicatorAtGalleryActivity).isShown)
        // The image view is waited for, since it may show only after loading.
        waitFor { gallery.findViewById<View>(R.id.imageViewAtGalleryImageView).isShown }
    }

    @Test
    fun aRatingPickedInTheDialogIsSavedAndCanBeDeleted() {
        val recipe = openRecipe(signIn())
        // A null rating presses delete; any other value is set on the star bar and confirmed.
        // Either way, the dialog is found anew by its tag, rating.
        fun pick(rating: Float?) {
            val dialog = recipe.supportFragmentManager.findFragmentByTag("rating") as RatingDialogFragment
            val root = dialog.requireView()
            if (rating == null) find<Button>(root) { it.id == R.id.deleteButton }.performClick()
            else {
                find<SmartRatingBar>(root).rating = rating
                find<Button>(root) { it.id == R.id.confirmButton }.performClick()
            }
            settle()
        }
        tap(recipe.window.decorView, app.getString(R.string.button_title_rate_recipe))
        settle()
        // Before any rating is given, the dialog hides its delete button.
        assertFalse(find<Button>((recipe.supportFragmentManager.findFragmentByTag("rating") as RatingDialogFragment).requireView()) { it.id == R.id.deleteButton }.isShown)
        pick(4f)
        // The server then holds 4 as the user's rating, and the button changes to change-rating.
        waitFor { call("GET", "recipe/101").contains("\"userRecipeRating\":4") }
        waitFor { texts(recipe.window.decorView).contains(app.getString(R.string.button_title_change_recipe_rating)) }

        tap(recipe.window.decorView, app.getString(R.string.button_title_change_recipe_rating))
        settle()
        pick(null)
        // After delete, the recipe must no longer report rating 4; the check looks only for that
        // value.
        waitFor { !call("GET", "recipe/101").contains("\"userRecipeRating\":4") }
    }
}
