/*
 * Drives the recipe screens end to end under Robolectric. RecipeScreens holds the steps the tests
 * repeat: opening a RECIPES page, tapping a shown text, waiting for texts, handing a finished
 * activity's result back, and running toolbar menu items and dialogs. RecipesTest chains these
 * steps through featured, favourite and own recipes, the recipe details and the filtered search.
 * Tests seed data with call before signing in, then act only through views. They check the outcome
 * both on screen and in what call reads back from the server. Each helper here that clicks,
 * scrolls or hands back a result ends with settle before the next lookup.
 */
package se.ixdazo.viktklubb.recipes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import co.techbrewery.smartratingbar.SmartRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.recipes.filters.FiltersPickerActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.loggbok.R

/** Helpers shared by the recipe tests: the RECIPES tab, rows tapped by their text, results handed back. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class RecipeScreens : AppTest() {

    /** Signs in and opens the RECIPES tab on [page] (0 featured, 1 favourites, 2 own recipes); returns that page's view. */
    fun recipesTab(page: Int, nav: NavigationActivity = signIn()): Pair<NavigationActivity, View> {
        // Child 1 of the bottom tabs is the recipes tab. Clicking it brings up the fragment tagged
        // RECIPES, which is then looked up by that tag.
        nav.findViewById<ViewGroup>(R.id.bottomTabsAtNavigationActivity).getChildAt(1).performClick()
        lateinit var pager: ViewPager
        // The let block only assigns pager, so it yields Unit rather than null. The condition
        // turns true as soon as the RECIPES fragment has a view, and by then pager holds the
        // ViewPager found in it. This is why pager is lateinit.
        waitFor { nav.supportFragmentManager.findFragmentByTag("RECIPES")?.view?.let { pager = find(it) } != null }
        // Setting currentItem selects the page directly instead of swiping. settle follows so the
        // chosen page's fragment is in place for the lookup below.
        pager.currentItem = page
        settle()
        val tab = nav.supportFragmentManager.findFragmentByTag("RECIPES")!!
        // The page is taken to be the first resumed child fragment of RECIPES. first throws if
        // none is resumed, and requireView throws if that fragment has no view.
        return nav to tab.childFragmentManager.fragments.first { f: Fragment -> f.isResumed }.requireView()
    }

    fun shown(root: View): List<String> = texts(root)

    /** Taps the row or button that shows [text]: the nearest view around it that listens for clicks. */
    fun tap(root: View, text: String) {
        // Only shown TextViews whose whole text equals text count; there is no substring match.
        // With none, the error lists every text under root, to show what was there instead.
        val shown = all<TextView>(root).filter { it.isShown && it.text.toString() == text }.ifEmpty { error("no \"$text\" in ${texts(root)}") }
        // From each match the walk goes up through the parents, starting with the TextView itself,
        // until it reaches a view with a click listener or a CompoundButton (a checkbox or switch
        // handles its own clicks). The first match with such an ancestor is clicked; if no match
        // has one, the test fails.
        shown.firstNotNullOfOrNull { t -> generateSequence(t as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it is CompoundButton } }
            ?.performClick() ?: error("\"$text\" is not clickable")
        settle(100)
    }

    /**
     * If waitFor throws before every text in t appears, the failure names only the missing ones.
     * For t = (a, b) with only a shown, it reports [b] against everything shown.
     */
    fun showsAll(root: View, vararg t: String) =
        runCatching { waitFor { texts(root).containsAll(t.toList()) } }.getOrElse { error("${t.toList() - texts(root)} not among ${texts(root)}") }

    /** Hands [child]'s result back to [parent], as the system does when the child finishes. */
    fun back(child: Activity, parent: Activity) {
        // A result is handed back only from an activity that has already called finish, matching
        // the system, which delivers a result once the child finishes.
        assertTrue(child.isFinishing)
        // Robolectric delivers the child's result code and result intent to the parent's
        // onActivityResult, matched to the request through the intent that started the child.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** Opens the details of [name] from the RECIPES tab's [page]. */
    fun details(page: Int, name: String, nav: NavigationActivity = signIn()): RecipeActivity {
        val (_, view) = recipesTab(page, nav)
        // The row must be shown before it is tapped. The returned RecipeActivity already shows the
        // name, so callers act on loaded details.
        showsAll(view, name)
        tap(view, name)
        return started(RecipeActivity::class.java).also { showsAll(it.window.decorView, name) }
    }

    fun menu(activity: Activity, toolbar: Int, item: Int) {
        // The menu is read as it stands now, so items the screen swaps, such as add and remove
        // favourite, must be in their current state.
        val menu = activity.findViewById<Toolbar>(toolbar).menu
        // On a missing item, the message names the item's resource entry and lists the titles the
        // menu does hold.
        checkNotNull(menu.findItem(item)) { "no ${activity.resources.getResourceEntryName(item)} among ${(0 until menu.size()).map { menu.getItem(it).title }}" }
        // performIdentifierAction runs the item as a tap would, without opening the overflow.
        menu.performIdentifierAction(item, 0)
        settle()
    }

    /** Answers the warning dialog now showing with its positive button. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Settling after the click lets the confirmed action, such as edit or delete, take effect
        // before the caller checks for it.
        settle()
    }

    fun scrollDown(list: RecyclerView) {
        // RecyclerView only makes views for rows near the visible area, so a last row such as the
        // featured page's browse button must be scrolled to before tap can find it. The adapter
        // must be set, and an empty one gives position -1.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }
}

/**
 * Every test signs in afresh through signIn or signInAs. The tests that need member data call
 * member first and seed recipes, ratings or favourites through call before any screen opens.
 */
class RecipesTest : RecipeScreens() {

    /** The featured page lists the featured recipes; one opens its details, and the last row searches all recipes. */
    @Test
    fun featuredRecipesOpenTheirDetailsAndBrowseAll() {
        // Page 0 is the featured page. The lentil stew must not be among its rows.
        val (nav, page) = recipesTab(0)
        showsAll(page, "Oat porridge with apple", "Chicken with rice and broccoli", "Baked salmon with vegetables", "Tomato pasta")
        assertTrue(!texts(page).contains("Lentil stew"))
        tap(page, "Oat porridge with apple")
        // The details start while the navigation activity and its page view stay usable, so page
        // is tapped again below.
        val details = started(RecipeActivity::class.java)
        showsAll(details.window.decorView, "Oat porridge with apple", "Rolled oats")
        // find takes RecyclerView from scrollDown's parameter type, so the page's list is scrolled
        // to its end, where the browse-all row sits.
        scrollDown(find(page))
        tap(page, app.getString(R.string.button_title_featured_recipes_last_row_search_more))
        started(RecipesSearchActivity::class.java)
    }

    /** Recipes the member marked as favourites are listed on the favourites page and open their details. */
    @Test
    fun favouriteRecipesAreListed() {
        member()
        // Favourites a recipe on the server before signing in, so the favourites page (1) loads it
        // the first time it is shown.
        call("POST", "recipe/favourites/105")
        // signInAs starts the main screen as user, whose data member set up. It replaces
        // recipesTab's default signIn.
        val (_, page) = recipesTab(1, signInAs(user, NavigationActivity::class.java))
        showsAll(page, "Lentil stew")
        assertTrue(!texts(page).contains("Oat porridge with apple"))
        tap(page, "Lentil stew")
        showsAll(started(RecipeActivity::class.java).window.decorView, "Lentil stew", "Lentils, cooked")
    }

    /** The own-recipes page lists the member's recipes below a button that creates one. */
    @Test
    fun ownRecipesAreListedAndOneCanBeCreated() {
        member()
        // Creates an own recipe with no steps, ingredients or tags. cookingTimeMinutes is sent as
        // a string, in the form this body gives.
        call("POST", "recipe", """{"name":"Grandma's soup","portions":2,"cookingTimeMinutes":"15","instructionSteps":[],"ingredients":[],"tags":{}}""")
        val (_, page) = recipesTab(2, signInAs(user, NavigationActivity::class.java))
        showsAll(page, "Grandma's soup", app.getString(R.string.action_create_recipe))
        tap(page, "Grandma's soup")
        showsAll(started(RecipeActivity::class.java).window.decorView, "Grandma's soup")
        // The create button is on the same page as the own recipes, and tapping it starts the
        // recipe creator.
        tap(page, app.getString(R.string.action_create_recipe))
        started(RecipeCreatorActivity::class.java)
    }

    /** A shared recipe's details: rate it, favourite it, put its ingredients on the shopping list, log it, copy it, search by a tag. */
    @Test
    fun recipeDetailsRateFavouriteShopLogCopyAndSearchByTag() {
        val details = details(0, "Oat porridge with apple")
        val root = details.window.decorView
        showsAll(root, "Rolled oats", "Milk 1.5%", "Apple", "Bring oats and milk to the boil.", "Vegetarian", "Breakfast", "Porridge")
        tap(root, app.getString(R.string.button_title_rate_recipe))
        // The rating dialog is a DialogFragment added under the tag rating. Its view holds the
        // star bar and the OK button.
        val dialog = details.supportFragmentManager.findFragmentByTag("rating") as androidx.fragment.app.DialogFragment
        // Setting the bar's rating directly replaces dragging the stars. 4 is the value the server
        // must then report.
        find<SmartRatingBar>(dialog.requireView()).rating = 4f
        tap(dialog.requireView(), app.getString(R.string.action_ok))
        showsAll(root, app.getString(R.string.button_title_change_recipe_rating))
        // The rating is checked on the server, not only on screen: the recipe's JSON must hold
        // userRecipeRating 4.
        assertTrue(call("GET", "recipe/101").contains("\"userRecipeRating\":4"))

        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_add_to_favourites)
        // The favourite may reach the server after the menu action returns, so the check waits
        // until the favourites list holds the recipe.
        waitFor { call("GET", "recipe/favourites").contains("Oat porridge with apple") }
        // After adding, the menu offers removal instead, so the remove item must now exist.
        assertFalse(details.findViewById<Toolbar>(R.id.toolbarAtRecipeActivity).menu.findItem(R.id.action_remove_from_favourites) == null)

        tap(root, app.getString(R.string.action_add_to_shopping_list))
        // The shopping list opens holding the recipe's ingredients; two of them are checked.
        showsAll(started(ShoppingListActivity::class.java).window.decorView, "Rolled oats", "Apple")

        details.findViewById<View>(R.id.logRecipeButtonAtRecipeActivity).performClick()
        // The log button is checked only through the component of the next started intent.
        // Robolectric takes that intent off its queue when it is read.
        assertEquals(LogRecipeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_copy_recipe)
        started(RecipeCreatorActivity::class.java)

        // Tapping a tag opens the search already filtered by that tag. Both vegetarian recipes
        // show, and the chicken dish does not.
        tap(root, "Vegetarian")
        val search = started(RecipesSearchActivity::class.java)
        showsAll(search.window.decorView, "Vegetarian", "Lentil stew", "Oat porridge with apple")
        assertFalse(texts(search.window.decorView).contains("Chicken with rice and broccoli"))
    }

    /** A rating already given can be deleted in the rating dialog (sent as no rating), and a favourite removed again. */
    @Test
    fun ratingIsDeletedAndFavouriteRemoved() {
        member()
        // Seeds a rating of 5 and a favourite for the same recipe. The details therefore open from
        // the favourites page (1) and show the change-rating button.
        call("PUT", "recipe/104/rating", "5")
        call("POST", "recipe/favourites/104")
        val details = details(1, "Baked salmon with vegetables", signInAs(user, NavigationActivity::class.java))
        tap(details.window.decorView, app.getString(R.string.button_title_change_recipe_rating))
        val dialog = details.supportFragmentManager.findFragmentByTag("rating") as androidx.fragment.app.DialogFragment
        // Delete in the dialog clears the rating. The button goes back to rate, and the recipe
        // JSON drops the userRecipeRating key entirely.
        tap(dialog.requireView(), app.getString(R.string.action_delete))
        showsAll(details.window.decorView, app.getString(R.string.button_title_rate_recipe))
        assertFalse(call("GET", "recipe/104").contains("\"userRecipeRating\""))
        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_remove_from_favourites)
        // The favourites list, read as raw JSON, must come back as an empty array.
        waitFor { call("GET", "recipe/favourites") == "[]" }
    }

    /** The member's own recipe can be edited (after a warning) and deleted. */
    @Test
    fun ownRecipeDetailsEditAndDelete() {
        member()
        call("POST", "recipe", """{"name":"Grandma's soup","portions":2,"cookingTimeMinutes":"15","instructionSteps":[],"ingredients":[],"tags":{}}""")
        val details = details(2, "Grandma's soup", signInAs(user, NavigationActivity::class.java))
        // Editing an own recipe first shows a warning. confirm presses its positive button, and
        // only then does the creator start.
        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_edit_recipe)
        confirm()
        started(RecipeCreatorActivity::class.java)
        menu(details, R.id.toolbarAtRecipeActivity, R.id.action_delete_recipe)
        confirm()
        // Deleting finishes the details screen, after which the server's own-recipe list is empty.
        waitFor { details.isFinishing }
        assertEquals("[]", call("GET", "recipe"))
    }

    /**
     * Reaches the search the way a user does, from the featured page's last row. Waiting for
     * Tomato pasta makes sure the list has loaded before scrolling.
     */
    private fun browseAll(nav: NavigationActivity): RecipesSearchActivity {
        val (_, page) = recipesTab(0, nav)
        showsAll(page, "Tomato pasta")
        scrollDown(find(page))
        tap(page, app.getString(R.string.button_title_featured_recipes_last_row_search_more))
        return started(RecipesSearchActivity::class.java)
    }

    /** Clicks the button in the filter section titled [title]. */
    private fun choose(filters: Activity, title: String) {
        // Of all groups that hold both the title and a button, the one with the fewest views is
        // the tightest: the section's own row, not the screen or a column that also holds it.
        // minBy throws when no group matches.
        val row = all<ViewGroup>(filters.window.decorView).filter { g -> texts(g).contains(title) && all<Button>(g).isNotEmpty() }.minBy { views(it).size }
        // The first button in that row opens the section's picker or dialog.
        find<Button>(row).performClick()
        settle()
    }

    /** Filters for diet, max kcal and lowest rating narrow the search, are kept for the next visit, and a hit opens its details. */
    @Test
    fun searchRecipesWithFiltersKeptBetweenVisits() {
        val nav = signIn()
        var search = browseAll(nav)
        search.findViewById<View>(R.id.editFiltersButtonAtRecipesSearchActivity).performClick()
        val filters = started(FiltersPickerActivity::class.java)
        choose(filters, app.getString(R.string.label_category_diet))
        // The diet section starts a tag picker. Picking Vegetarian and Done finishes it, and back
        // passes the choice to the filters screen.
        val diet = started(SectionTagsPickerActivity::class.java)
        showsAll(diet.window.decorView, "Vegetarian")
        tap(diet.window.decorView, "Vegetarian")
        tap(diet.window.decorView, app.getString(R.string.action_done))
        back(diet, filters)
        choose(filters, app.getString(R.string.label_filters_section_title_max_kcal))
        // Max kcal is asked for in an AlertDialog with one EditText, and its positive button takes
        // the typed 250.
        val kcal = ShadowDialog.getLatestDialog() as AlertDialog
        find<EditText>(kcal.window!!.decorView).setText("250")
        kcal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        choose(filters, app.getString(R.string.label_filters_min_rating_section_header))
        // The lowest rating is picked in a DialogFragment tagged min_rating, in the same way as
        // the recipe rating.
        val rating = filters.supportFragmentManager.findFragmentByTag("min_rating") as androidx.fragment.app.DialogFragment
        find<SmartRatingBar>(rating.requireView()).rating = 4f
        tap(rating.requireView(), app.getString(R.string.action_ok))
        // The filters screen shows each chosen value, with the rating 4 written as 4.0.
        showsAll(filters.window.decorView, "Vegetarian", "250", "4.0")
        tap(filters.window.decorView, app.getString(R.string.action_done))
        // Done finishes the filters screen, and back delivers the filters to the search.
        back(filters, search)
        // vegetarian, at most 250 kcal a portion, rated 4 or better: the porridge (240 kcal, 4.0) and the broccoli salad
        showsAll(search.window.decorView, "Vegetarian", "< 250 kcal", "4.0", "Oat porridge with apple", "Broccoli salad")
        // The assertion message names the recipe that should have been filtered out.
        listOf("Lentil stew", "Tomato pasta", "Chicken with rice and broccoli").forEach { assertFalse(it, texts(search.window.decorView).contains(it)) }

        // Finishing the search and opening it anew shows the filters are kept: the new search
        // starts with Vegetarian and 250 kcal applied.
        search.finish()
        search = browseAll(nav)
        showsAll(search.window.decorView, "Vegetarian", "< 250 kcal", "Oat porridge with apple")
        tap(search.window.decorView, "Oat porridge with apple")
        showsAll(started(RecipeActivity::class.java).window.decorView, "Rolled oats")
        // The search screen also offers creating a recipe.
        tap(search.window.decorView, app.getString(R.string.action_create_recipe))
        started(RecipeCreatorActivity::class.java)
    }
}
