/*
 * Drives the recipe creator and its sub-screens against the test server: name, portions and
 * cooking time, the photo through chooser, cropper and image sheet, ingredients found by search
 * with amounts, instruction steps and tags by section, plus copying and editing existing recipes.
 * Most tests read the stored recipe back at the end by taking the first id in the GET recipe list
 * and fetching that recipe. The ingredient list activity is built by hand and kept in listScreen,
 * so the search and ingredient screens can stop and restart it. ingredients() must therefore run
 * before search(), saveAmount() or bringToFront() use it.
 */
package se.ixdazo.viktklubb.recipes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import android.widget.Spinner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import se.ixdazo.viktklubb.features.create.recipe.EditImageBottomSheetDialogFragment
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsActivity
import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsActivity
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerActivity
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorActivity
import se.ixdazo.viktklubb.features.create.recipe.ingredients.search.IngredientSearchActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.core.view.error.ErrorView
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.gallery.GalleryActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.loggbok.R

class RecipeEditTest : RecipeScreens() {

    /** The recipe creator, opened from the own-recipes page. */
    private fun creator(nav: NavigationActivity = signIn()): RecipeCreatorActivity {
        // Only the page half of recipesTab's result is used, and the create button must be shown
        // before it is tapped.
        val (_, page) = recipesTab(2, nav)
        showsAll(page, app.getString(R.string.action_create_recipe))
        tap(page, app.getString(R.string.action_create_recipe))
        return started(RecipeCreatorActivity::class.java)
    }

    private fun field(activity: Activity, id: Int): EditText = find(activity.findViewById<View>(id))

    /** Clicks [button] in the section titled [title]: the smallest group that holds both. */
    fun section(activity: Activity, title: String, button: String) {
        // Every ViewGroup that holds both the title and a matching button qualifies, the window
        // root included, so the one with the fewest views is taken as the section. A null result
        // means no section matched, and the failure message lists the texts on screen.
        val row = all<android.view.ViewGroup>(activity.window.decorView)
            .filter { g -> texts(g).contains(title) && all<Button>(g).any { it.text.toString() == button } }.minByOrNull { views(it).size }
        checkNotNull(row) { "no section \"$title\" with \"$button\" in ${texts(activity.window.decorView)}" }
        find<Button>(row) { it.text.toString() == button }.performClick()
        settle()
    }

    /** Picks a photo through the image chooser and the cropper, as the camera or gallery would hand it back. */
    private fun pickImage(creator: Activity) {
        // Both permissions are granted before the image card is clicked, so any check the card
        // makes finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        creator.findViewById<View>(R.id.imageCardAtRecipeCreatorBasicsView).performClick()
        settle()
        pickFromChooser(creator)
    }

    private fun pickFromChooser(creator: Activity) {
        // The chooser intent is taken from the queue and must be ACTION_CHOOSER before a result is
        // fed back to it.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val photo = File(app.cacheDir, "photo.png")
        // A 60 × 40 PNG is written to the cache and handed back by its file Uri as the chosen
        // photo.
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(creator).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cropper that the creator starts on that result is built from its queued intent, then
        // left to return to the creator.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        back(crop, creator)
    }

    /** Removes the photo through the image sheet. */
    private fun removeImage(creator: RecipeCreatorActivity) {
        creator.findViewById<View>(R.id.imageCardAtRecipeCreatorBasicsView).performClick()
        settle()
        // single() fails unless exactly one image sheet is open.
        val sheet = creator.supportFragmentManager.fragments.filterIsInstance<EditImageBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.removeImageActionAtEditImageBottomSheet).performClick()
    }

    private fun save(creator: Activity) {
        tap(creator.window.decorView, app.getString(R.string.action_save))
    }

    /** A new recipe with name, portions, cooking time and a photo; saving one without ingredients asks first; the details then open. A photo picked and removed before the first save: the recipe is saved without one and the creator closes. */
    @Test
    fun createRecipeWithImage() {
        val nav = signIn()
        val creator = creator(nav)
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Berry oats")
        field(creator, R.id.portionTextFieldAtRecipeCreatorBasicsView).setText("3")
        field(creator, R.id.cookingTimeTextFieldAtRecipeCreatorBasicsView).setText("5")
        pickImage(creator)
        save(creator)
        confirm()
        val details = started(RecipeActivity::class.java)
        showsAll(details.window.decorView, "Berry oats", "5 min")
        waitFor { creator.isFinishing }
        val saved = call("GET", "recipe")
        // The stored list must hold the name and an upload- reference for the photo; the list
        // itself is the failure message.
        assertTrue(saved, saved.contains("Berry oats") && saved.contains("upload-"))
        // The first id field in the list is taken as this recipe's id.
        val id = Regex("\"id\":(\\d+)").find(saved)!!.groupValues[1]
        assertTrue(call("GET", "recipe/$id").contains("\"portions\":3"))
        details.findViewById<View>(R.id.fullscreenButton).performClick()
        started(GalleryActivity::class.java)

        val plain = creator(nav)
        field(plain, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Plain oats")
        pickImage(plain)
        removeImage(plain)
        save(plain)
        confirm()
        waitFor { plain.isFinishing }
        val all = call("GET", "recipe")
        // Only the text after Plain oats is searched for upload-, since the first recipe keeps its
        // photo.
        assertTrue(all, all.contains("Plain oats") && !all.substringAfter("Plain oats").contains("upload-"))
    }

    /** Editing an own recipe renames it and changes its photo, then removes the photo through the image sheet. */
    @Test
    fun editRecipeChangesAndRemovesItsImage() {
        member()
        // With one ingredient seeded, saving the edit is not followed by confirm(), unlike the new
        // recipes above, which have none.
        call("POST", "recipe", """{"name":"Soup","portions":2,"cookingTimeMinutes":"15","instructionSteps":[],"ingredients":[{"foodstuff":{"id":13},"amount":4,"unit":"piece"}],"tags":{}}""")
        val details = details(2, "Soup", signInAs(user, NavigationActivity::class.java))
        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_edit_recipe)
        confirm()
        var creator = started(RecipeCreatorActivity::class.java)
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Tomato soup")
        pickImage(creator)
        save(creator)
        waitFor { creator.isFinishing }
        // back() returns from the closed creator to the details screen, whose text then includes
        // the new name.
        back(creator, details)
        showsAll(details.window.decorView, "Tomato soup")
        assertTrue(call("GET", "recipe").let { it.contains("Tomato soup") && it.contains("upload-") })

        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_edit_recipe)
        confirm()
        creator = started(RecipeCreatorActivity::class.java)
        removeImage(creator)
        save(creator)
        waitFor { creator.isFinishing }
        // After the removal, no stored recipe holds an upload- reference.
        assertTrue(!call("GET", "recipe").contains("upload-"))
    }

    /** Copying a shared recipe saves it as the member's own, with its ingredients and steps. */
    @Test
    fun copyRecipeSavesItAsOwn() {
        val details = details(0, "Tomato pasta")
        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_copy_recipe)
        val creator = started(RecipeCreatorActivity::class.java)
        // The expected name is built from the same template the app fills with the shared recipe's
        // name.
        val name = app.getString(R.string.generic_copied_recipe_name_template, "Tomato pasta")
        assertEquals(name, field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).text.toString())
        save(creator)
        showsAll(started(RecipeActivity::class.java).window.decorView, name, "Pasta, cooked", "Cook the pasta.")
        val own = call("GET", "recipe")
        val id = Regex("\"id\":(\\d+)").find(own)!!.groupValues[1]
        // The copy is stored as USER_RECIPE and keeps the shared recipe's Olive oil ingredient.
        assertTrue(call("GET", "recipe/$id").let { it.contains("\"foodType\":\"USER_RECIPE\"") && it.contains("Olive oil") })
    }

    // ---- ingredients

    /** The ingredient list, kept with its controller: it is stopped while the search covers it and brought back to the front. */
    private lateinit var listScreen: ActivityController<IngredientsActivity>

    private fun ingredients(creator: RecipeCreatorActivity): IngredientsActivity {
        section(creator, app.getString(R.string.label_ingredients), app.getString(R.string.action_add))
        // The intent the creator started is captured and the list is built from it with a
        // controller, so later steps can pause, stop and restart it. Reading listScreen before
        // this throws, because it is lateinit.
        lateinit var intent: Intent
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        listScreen = Robolectric.buildActivity(IngredientsActivity::class.java, intent).setup()
        return listScreen.get()
    }

    private fun search(list: IngredientsActivity, query: String): IngredientSearchActivity {
        list.findViewById<View>(R.id.clickInterceptorAtSearchField).performClick()
        val search = started(IngredientSearchActivity::class.java)
        // The list is paused and stopped while the search covers it, so bringToFront can restart
        // it later.
        listScreen.pause().stop()
        find<EditText>(search.findViewById(R.id.searchViewAtIngredientSearchActivity)).setText(query)
        return search
    }

    /** Sets the amount on the ingredient screen and saves; the list screen is brought to the front with the ingredient. */
    private fun saveAmount(ingredient: IngredientActivity, amount: String) {
        showsAll(ingredient.window.decorView, app.getString(R.string.action_save))
        field(ingredient, R.id.amountTextFieldAtIngredientActivity).setText(amount)
        ingredient.findViewById<View>(R.id.saveButtonAtIngredientActivity).performClick()
        bringToFront()
    }

    private fun bringToFront() {
        settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(IngredientsActivity::class.java.name, intent.component!!.className)
        // restart() needs a stopped activity. When the ingredient was opened straight from the
        // list, no search stopped the list and it is still RESUMED, so it is stopped here first.
        if (listScreen.get().lifecycle.currentState == Lifecycle.State.RESUMED) listScreen.pause().stop()
        // newIntent hands the saved ingredient to the existing list activity rather than building
        // a new one.
        listScreen.newIntent(intent).restart().resume()
        settle()
    }

    private fun add(list: IngredientsActivity, query: String, name: String, amount: String) {
        val search = search(list, query)
        showsAll(search.window.decorView, name)
        tap(search.window.decorView, name)
        saveAmount(started(IngredientActivity::class.java), amount)
    }

    /** Ingredients are added by search with an amount, opened and changed, swiped away; Done hands them to the recipe, which saves them. */
    @Test
    fun ingredientsAreAddedChangedAndSwipedAway() {
        val creator = creator()
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Porridge")
        val list = ingredients(creator)
        add(list, "oats", "Rolled oats", "2")
        add(list, "apple", "Apple", "1")
        val root = list.window.decorView
        showsAll(root, "Rolled oats", "Apple")
        tap(root, "Rolled oats")
        val open = started(IngredientActivity::class.java)
        showsAll(open.window.decorView, app.getString(R.string.label_ingredient_headline_update), "Rolled oats")
        saveAmount(open, "3")
        val rv = list.findViewById<RecyclerView>(R.id.recyclerViewAtRecipeCreatorIngredientsActivity)
        val apple = rv.findContainingViewHolder(all<android.widget.TextView>(rv).first { it.text.toString() == "Apple" })!!
        // ItemTouchHelper attaches itself as an item decoration, so it is found among them. Its
        // callback sits in the private mCallback field, which is read by reflection so onSwiped
        // can be called directly with the Apple row.
        val swipe = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        (ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback)
            .onSwiped(apple, ItemTouchHelper.LEFT)
        settle()
        assertFalse(texts(root).contains("Apple"))
        tap(root, app.getString(R.string.action_done))
        back(list, creator)
        showsAll(creator.window.decorView, "Rolled oats")
        save(creator)
        started(RecipeActivity::class.java)
        val id = Regex("\"id\":(\\d+)").find(call("GET", "recipe"))!!.groupValues[1]
        val saved = call("GET", "recipe/$id")
        // An amount of 3.0 shows the change from 2 to 3 took effect, and Apple's absence shows the
        // swipe did.
        assertTrue(saved, saved.contains("\"amount\":3.0,") && saved.contains("Rolled oats") && !saved.contains("Apple"))
    }

    /** Writes [text] in the step editor opened from [steps] and saves it back. */
    private fun editStep(steps: Activity, text: String?) {
        val editor = started(TextEditorActivity::class.java)
        val field = find<EditText>(editor.window.decorView)
        // A null text deletes the step through the toolbar button described as delete and then
        // confirms; any other text replaces the field and saves.
        if (text == null) {
            find<android.widget.ImageButton>(editor.findViewById(R.id.toolbarAtTextEditorActivity)) { it.contentDescription == app.getString(R.string.action_delete) }.performClick()
            settle()
            confirm()
        } else {
            field.setText(text)
            tap(editor.window.decorView, app.getString(R.string.action_save))
        }
        back(editor, steps)
    }

    /** Steps are added, changed and deleted one by one in the step editor; Done hands them to the recipe. */
    @Test
    fun instructionStepsAreAddedChangedAndDeleted() {
        val creator = creator()
        section(creator, app.getString(R.string.label_instructions), app.getString(R.string.action_add))
        val steps = started(RecipeInstructionsActivity::class.java)
        val root = steps.window.decorView
        tap(root, app.getString(R.string.button_title_add_first_step))
        editStep(steps, "Mix the oats.")
        tap(root, app.getString(R.string.button_title_recipe_instructions_add_next_step))
        editStep(steps, "Serve.")
        tap(root, "Mix the oats.")
        editStep(steps, "Mix the oats with milk.")
        tap(root, "Serve.")
        // Deleting "Serve." leaves only the changed first step.
        editStep(steps, null)
        showsAll(root, "Mix the oats with milk.")
        assertFalse(texts(root).contains("Serve."))
        tap(root, app.getString(R.string.action_done))
        back(steps, creator)
        showsAll(creator.window.decorView, "Mix the oats with milk.")
    }

    /** Tags are picked section by section, removed by a tap, and saved with the recipe. */
    @Test
    fun tagsArePickedSectionBySection() {
        val creator = creator()
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Green bowl")
        section(creator, app.getString(R.string.screen_title_tags), app.getString(R.string.action_add))
        val picker = started(TagsPickerActivity::class.java)
        fun pick(section: String, vararg tags: String) {
            section(picker, section, app.getString(R.string.action_choose))
            val sectionPicker = started(SectionTagsPickerActivity::class.java)
            showsAll(sectionPicker.window.decorView, *tags)
            tags.forEach { tap(sectionPicker.window.decorView, it) }
            tap(sectionPicker.window.decorView, app.getString(R.string.action_done))
            back(sectionPicker, picker)
        }
        pick(app.getString(R.string.label_category_diet), "Vegetarian", "Vegan")
        // Select all picks every meal type, so Lunch and Dinner are saved too, though only
        // Breakfast and Snack are checked on screen.
        pick(app.getString(R.string.label_category_meal_type), app.getString(R.string.action_select_all))
        showsAll(picker.window.decorView, "Vegetarian", "Vegan", "Breakfast", "Snack")
        // Tapping a picked tag in the overview removes it, so Vegan is missing from the saved
        // recipe.
        tap(picker.window.decorView, "Vegan")
        assertFalse(texts(picker.window.decorView).contains("Vegan"))
        tap(picker.window.decorView, app.getString(R.string.action_done))
        back(picker, creator)
        save(creator)
        confirm()
        started(RecipeActivity::class.java)
        val id = Regex("\"id\":(\\d+)").find(call("GET", "recipe"))!!.groupValues[1]
        val saved = call("GET", "recipe/$id")
        assertTrue(saved, listOf("Vegetarian", "Breakfast", "Lunch", "Dinner", "Snack").all { saved.contains(it) } && !saved.contains("Vegan"))
    }

    /** The creator's rules: zero portions keep the last valid count; leaving with changes asks first; a name the server refuses shows an error and saves nothing. */
    @Test
    fun creatorKeepsValidPortionsAsksBeforeDiscardingAndShowsRefusals() {
        val creator = creator()
        val up = find<android.widget.ImageButton>(creator.findViewById(R.id.toolbarAtRecipeCreatorActivity))
        field(creator, R.id.portionTextFieldAtRecipeCreatorBasicsView).setText("3")
        // Portions go to 3 and then to 0; the saved recipe still has 3.
        field(creator, R.id.portionTextFieldAtRecipeCreatorBasicsView).setText("0")
        up.performClick()
        settle()
        val discard = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(discard.isShowing)
        // The negative button keeps the creator open with its changes.
        discard.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        assertFalse(creator.isFinishing)
        // A blank name is refused: the error shows, the creator stays open and the server's list
        // stays empty.
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText(" ")
        save(creator)
        confirm()
        showsAll(creator.window.decorView, app.getString(R.string.error_message_wrong_input))
        assertFalse(creator.isFinishing)
        assertEquals("[]", call("GET", "recipe"))
        tap(creator.window.decorView, app.getString(R.string.action_try_again))
        field(creator, R.id.nameTextFieldAtRecipeCreatorActivity).setText("Three portions")
        save(creator)
        confirm()
        waitFor { creator.isFinishing }
        val id = Regex("\"id\":(\\d+)").find(call("GET", "recipe"))!!.groupValues[1]
        // The comma after "\"portions\":3" rules out a longer number such as 30.
        assertTrue(call("GET", "recipe/$id").contains("\"portions\":3,"))
    }

    /** Scanning asks for the camera first; a search without hits offers to create the foodstuff; the ingredient screen favourites its foodstuff and removes the ingredient. */
    @Test
    fun ingredientScanCreateFavouriteAndRemove() {
        val creator = creator()
        val list = ingredients(creator)
        add(list, "banana", "Banana", "1")
        tap(list.window.decorView, "Banana")
        val open = started(IngredientActivity::class.java)
        showsAll(open.window.decorView, app.getString(R.string.action_save))
        // The favourite is checked on the server and waited for, because the menu's request may
        // finish after the click.
        menu(open, R.id.toolbarAtIngredientActivity, R.id.action_add_to_favourites)
        waitFor { call("GET", "foodstuff/favourites").contains("Banana") }
        menu(open, R.id.toolbarAtIngredientActivity, R.id.action_delete)
        // Deleting from the ingredient screen returns to the list through the same
        // IngredientsActivity intent that saving uses.
        bringToFront()
        assertFalse(texts(list.window.decorView).contains("Banana"))
        list.findViewById<View>(R.id.scanButton).performClick()
        settle()
        // As with the plus-menu scanner, the request with code 70 is only recorded, so the test
        // grants the camera and calls the callback itself.
        assertEquals(70, shadowOf(list).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        list.onRequestPermissionsResult(70, arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertEquals(BarcodeScannerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val search = search(list, "quinoa")
        showsAll(search.window.decorView, app.getString(R.string.label_no_user_food_found_button_question))
        // A query with no hits offers to create the foodstuff; tapping that starts the foodstuff
        // creator and finishes the search.
        tap(search.window.decorView, app.getString(R.string.action_create_foodstuff))
        assertEquals(FoodstuffCreatorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(search.isFinishing)

    }
}
