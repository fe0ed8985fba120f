/*
 * Exercises food logging from the meal's logging hub onward. It covers food search with its
 * foodstuff and recipe tabs, the forms for foodstuffs, recipes and quick kcal, meal copying,
 * foodstuff error reports and barcode removal. Tests seed the server with food and call, and open
 * screens from the logbook's meal rows through hub and summary. They change the forms through
 * type, pick and menu, then read the stored meal back with meal to check amounts, units, kcal and
 * which day or meal an item landed in. signedIn relaunches the app with the session kept, so the
 * logbook reloads before a logged item is reopened.
 */
package se.ixdazo.viktklubb.logging

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.tabs.TabLayout
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerFragment
import java.util.Locale
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.view.Dropdown
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.search.favourites.FavouritesActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.useritems.UserFoodActivity
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.logging.copy.CopyMealActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.nutritions.MacronutrientsTableView
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter

@Config(qualifiers = "w400dp-h2400dp")
class LoggingFoodTest : AppTest() {
    private val today = LocalDate.now()
    /**
     * Read through getters, so the string resource is looked up at each use rather than when the
     * test instance is built.
     */
    private val breakfast get() = app.getString(R.string.label_breakfast)
    private val lunch get() = app.getString(R.string.label_lunch)

    /** The hub of an empty meal lists what is often eaten there; one tap logs it, a second unlogs it. */
    @Test
    fun hubLogsAndUnlogsAFrequentItemWithOneTapAndOpensTheSearch() {
        member()
        // Oats logged yesterday make the hub of today's empty breakfast offer them.
        food(today.minusDays(1), "BREAKFAST", 1, 2, "dl")
        val nav = signInAs(user, NavigationActivity::class.java)
        val hq = hub(nav, breakfast)
        val list = find<RecyclerView>(hq.window.decorView) { it.id == R.id.recyclerViewAtLoggingHqActivity }
        waitFor { texts(list).contains("Rolled oats") }
        fastLog(list, "Rolled oats")
        // The fast-logged row counts as logged once the adapter holds a compact food item with an
        // id above zero.
        waitFor { (list.adapter as BaseDataBindingAdapter).currentList.any { it is CompactFoodItemVHM && it.foodItem.id > 0 } }
        // meal cuts the day's log from the meal's key to the next updateUrl; if the key is
        // missing, substringAfter returns the whole text, so the check then searches the entire
        // day.
        assertTrue(meal(today, "breakfast").contains("Rolled oats"))
        fastLog(list, "Rolled oats")
        // The second tap unlogs the item, and the wait covers the server round trip.
        waitFor { !call("GET", "log/${day(today)}").contains("Rolled oats") }

        // The hub's search field opens the food search screen.
        find<View>(hq.window.decorView) { it.id == R.id.clickInterceptorAtSearchField }.performClick()
        started(FoodSearchActivity::class.java)
    }

    /** The search shows foodstuffs and recipes in their tabs, opens either, and offers to create a foodstuff. */
    @Test
    fun searchShowsFoodstuffsAndRecipesAndOffersToCreate() {
        val search = search(hub(signIn(), breakfast), "oat")
        waitFor { texts(search.window.decorView).containsAll(listOf("Rolled oats", "Oat porridge with apple")) }
        // The create action is offered among the search results.
        tap(search.window.decorView, app.getString(R.string.action_create_foodstuff))
        started(FoodstuffCreatorActivity::class.java)
        tap(search.window.decorView, "Rolled oats")
        started(LogFoodstuffActivity::class.java)
        // Tab index 1 holds the recipes.
        find<TabLayout>(search.window.decorView).getTabAt(1)!!.select()
        tap(search.window.decorView, "Oat porridge with apple")
        started(LogRecipeActivity::class.java)
    }

    /** A foodstuff is logged with the amount, unit, day and meal chosen; another day than today is pointed out. */
    @Test
    fun foodstuffIsLoggedWithAmountUnitAndMeal() {
        val search = search(hub(signIn(), breakfast), "apple")
        waitFor { texts(search.window.decorView).contains("Apple") }
        tap(search.window.decorView, "Apple")
        val log = started(LogFoodstuffActivity::class.java)
        // Apple's default unit is a 150 g piece.
        waitFor { texts(log.window.decorView).contains("piece (150g)") }
        type(log, R.id.amountTextFieldAtLogFoodActivity, "300")
        // Switching the unit to grams makes the typed 300 mean 300 g.
        pick(log, R.id.unitsDropdownAtLogFoodActivity, "g")
        pick(log, R.id.mealDropdownAtLogFoodActivity, lunch)
        val dayWarning = find<View>(log.window.decorView) { it.id == R.id.dayWarningAtLogFoodActivity }
        // Today is the chosen day at first, so no warning shows yet.
        assertFalse(dayWarning.isShown)
        find<View>(log.window.decorView) { it.id == R.id.changeDayButtonAtLogFoodActivity }.performClick()
        chooseDay(today.minusDays(1))
        // 300 g at 156 kcal means 52 kcal per 100 g, so a 150 g piece would be 78 kcal; the
        // warning shows once the day is yesterday.
        waitFor { texts(log.window.decorView).contains("156 kcal") && dayWarning.isShown }
        find<View>(log.window.decorView) { it.id == R.id.saveButtonAtLogFoodActivity }.performClick()
        started(MealSummaryActivity::class.java)
        // Saved to yesterday's lunch rather than today's breakfast.
        assertTrue(meal(today.minusDays(1), "lunch").contains("\"amount\":300.0"))
    }

    /**
     * A logged foodstuff shows its name and macronutrient table; made a favourite and saved unchanged it keeps the unit it was
     * logged in; it is moved to another meal and deleted.
     */
    @Test
    fun loggedFoodstuffIsUpdatedMovedFavouritedAndDeleted() {
        member()
        // Logs 50 g of rolled oats in today's breakfast.
        food(today, "BREAKFAST", 1, 50, "g")
        val nav = signInAs(user, NavigationActivity::class.java)
        val summary = summary(nav, breakfast)
        var log = item<LogFoodstuffActivity>(summary, "Rolled oats")
        val table = find<MacronutrientsTableView>(log.window.decorView)
        // The expected table value is built with UnitFormatter for 7f, so it matches the screen's
        // own formatting of that number.
        waitFor { texts(log.window.decorView).contains("Rolled oats") && texts(table).contains(UnitFormatter(app).g(7f, 1)) }
        val unit = find<Dropdown>(find<View>(log.window.decorView) { it.id == R.id.unitsDropdownAtLogFoodActivity })
        // The unit dropdown opens on the unit the item was logged in.
        assertEquals("g", (unit.selectedView as TextView).text.toString())
        menu(log, R.id.toolbarAtLogRecipeActivity, R.id.action_add_to_favourites)
        waitFor { call("GET", "foodstuff/favourites").contains("Rolled oats") }
        settle()
        // After the favourite is added and the screen settles, the unit still reads grams.
        assertEquals("g", (unit.selectedView as TextView).text.toString())
        find<View>(log.window.decorView) { it.id == R.id.saveButtonAtLogFoodActivity }.performClick()
        waitFor { log.isFinishing }
        // Saved unchanged: 50 g at 185 kcal, which is 370 kcal per 100 g, still in grams.
        assertTrue(meal(today, "breakfast").contains("\"amount\":50.0,"))
        assertTrue(meal(today, "breakfast").contains("\"kcal\":185.0,"))
        assertTrue(meal(today, "breakfast").contains("\"unit\":\"g\""))

        // The app is relaunched so the logbook shows the saved state before the item is reopened.
        log = item(summary(signedIn(), breakfast), "Rolled oats")
        // Changing only the meal moves the item.
        pick(log, R.id.mealDropdownAtLogFoodActivity, lunch)
        find<View>(log.window.decorView) { it.id == R.id.saveButtonAtLogFoodActivity }.performClick()
        waitFor { log.isFinishing }
        // Moving leaves nothing behind in breakfast.
        assertFalse(meal(today, "breakfast").contains("Rolled oats"))
        assertTrue(meal(today, "lunch").contains("\"amount\":50.0,"))

        log = item(summary(signedIn(), lunch), "Rolled oats")
        menu(log, R.id.toolbarAtLogRecipeActivity, R.id.action_delete_food_item)
        waitFor { log.isFinishing }
        assertFalse(call("GET", "log/${day(today)}").contains("Rolled oats"))
    }

    /** A recipe is logged by portions, opens its details, is made a favourite, moved and deleted. */
    @Test
    fun recipeIsLoggedByPortionsThenUpdatedAndDeleted() {
        val search = search(hub(signIn(), breakfast), "porridge")
        waitFor { texts(search.window.decorView).contains("Oat porridge with apple") }
        find<TabLayout>(search.window.decorView).getTabAt(1)!!.select()
        tap(search.window.decorView, "Oat porridge with apple")
        var log = started(LogRecipeActivity::class.java)
        // The portion label gives the raw weight, 265 g.
        waitFor { texts(log.window.decorView).contains("Portion (265 g raw weight) ") }
        type(log, R.id.portionsTextFieldAtLogRecipeActivity, "2")
        find<View>(log.window.decorView) { it.id == R.id.saveButtonAtLogRecipeActivity }.performClick()
        val summary = started(MealSummaryActivity::class.java)
        // Two portions are stored as amount 2.0.
        assertTrue(meal(today, "breakfast").contains("\"amount\":2.0"))

        log = item(summary, "Oat porridge with apple")
        find<View>(log.window.decorView) { it.id == R.id.recipeDetailsButtonAtLogRecipeActivity }.performClick()
        // The details button opens the recipe screen, and log stays open behind it for the
        // favourite and the edits below.
        started(RecipeActivity::class.java)
        menu(log, R.id.toolbarAtLogRecipeActivity, R.id.action_add_to_favourites)
        waitFor { call("GET", "recipe/favourites").contains("Oat porridge") }
        type(log, R.id.portionsTextFieldAtLogRecipeActivity, "1")
        pick(log, R.id.mealDropdownAtLogRecipeActivity, lunch)
        find<View>(log.window.decorView) { it.id == R.id.saveButtonAtLogRecipeActivity }.performClick()
        // Saving one portion to lunch moves the recipe out of breakfast.
        waitFor { meal(today, "lunch").contains("\"amount\":1.0") }
        assertFalse(meal(today, "breakfast").contains("Oat porridge"))

        log = item(summary(signedIn(), lunch), "Oat porridge with apple")
        menu(log, R.id.toolbarAtLogRecipeActivity, R.id.action_delete_food_item)
        waitFor { log.isFinishing }
        assertFalse(call("GET", "log/${day(today)}").contains("Oat porridge"))
    }

    /**
     * Quick kcal logged to a meal, edited (logged anew) and deleted; burned kcal from the activity hub, shown in the logbook's
     * activities row and opened from the activity summary in the quick-kcal screen, where it is changed and deleted.
     */
    @Test
    fun quickKcalIsLoggedAsFoodEditedDeletedAndAsExercise() {
        val nav = signIn()
        val fab = nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu)
        fab.findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
        // Quick kcal is reached from the plus menu, with the menu expanded first.
        nav.findViewById<View>(R.id.logKcalFloatingActionButton).performClick()
        var quick = started(LogQuickKcalActivity::class.java)
        type(quick, R.id.kcalTextFieldAtLogQuickKcalActivity, "250")
        pick(quick, R.id.mealDropdownAtLogQuickKcalActivity, breakfast)
        find<View>(quick.window.decorView) { it.id == R.id.saveButtonAtLogQuickKcalActivity }.performClick()
        // The 250 kcal land in today's breakfast.
        waitFor { meal(today, "breakfast").contains("\"kcal\":250.0") }

        val summary = summary(signedIn(), breakfast)
        // The summary lists the quick item under the resource name with its first letter in
        // capitals.
        quick = item(summary, app.getString(R.string.generic_quick_log_item_name).replaceFirstChar { it.uppercase() })
        type(quick, R.id.kcalTextFieldAtLogQuickKcalActivity, "300")
        pick(quick, R.id.mealDropdownAtLogQuickKcalActivity, lunch)
        find<View>(quick.window.decorView) { it.id == R.id.saveButtonAtLogQuickKcalActivity }.performClick()
        waitFor { meal(today, "lunch").contains("\"kcal\":300.0") }
        // Editing with a new meal leaves no kcal entry in breakfast, so the item is moved rather
        // than copied.
        assertFalse(meal(today, "breakfast").contains("\"kcal\""))

        // deleted from lunch, where it is logged, though breakfast is picked
        quick = item(summary(signedIn(), lunch), app.getString(R.string.generic_quick_log_item_name).replaceFirstChar { it.uppercase() })
        pick(quick, R.id.mealDropdownAtLogQuickKcalActivity, breakfast)
        menu(quick, R.id.toolbarAtLogQuickKcalActivity, R.id.action_delete)
        // Waits until the lunch entry is gone.
        waitFor { !meal(today, "lunch").contains("\"kcal\":300.0") }

        // The activity hub is reached from the logbook's physical activity row.
        val hq = hub(signedIn(), app.getString(R.string.label_physical_activity))
        // Its toolbar action opens quick kcal for burned calories, which are saved without picking
        // a meal.
        menu(hq, R.id.toolbarAtLoggingHqActivity, R.id.action_create_quick_kcal_burned)
        quick = started(LogQuickKcalActivity::class.java)
        type(quick, R.id.kcalTextFieldAtLogQuickKcalActivity, "180")
        find<View>(quick.window.decorView) { it.id == R.id.saveButtonAtLogQuickKcalActivity }.performClick()
        waitFor { quick.isFinishing }
        // Only the part of the day's log after the exerciseItems key, so food kcal are not
        // matched.
        fun exercises() = call("GET", "log/${day(today)}").substringAfter("\"exerciseItems\"")
        // The burned kcal are stored as an exercise item.
        assertTrue(exercises().contains("\"kcal\":180.0"))

        val name = app.getString(R.string.generic_quick_log_item_name).replaceFirstChar { it.uppercase() }
        // Relaunches the app, waits until the logbook shows the quick item with the given kcal,
        // opens the activity summary from it and then the item, and settles so the form has
        // loaded.
        fun fromActivitySummary(kcal: String): LogQuickKcalActivity {
            val logbook = find<RecyclerView>(signedIn().window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
            waitFor { texts(logbook).containsAll(listOf(name, kcal)) }
            tap(logbook, name)
            val activities = started(ActivitySummaryActivity::class.java).window.decorView
            waitFor { texts(activities).contains(name) }
            tap(activities, name)
            return started(LogQuickKcalActivity::class.java).also { settle() }
        }
        // The row shows the 180 kcal saved above.
        quick = fromActivitySummary("180 kcal")
        type(quick, R.id.kcalTextFieldAtLogQuickKcalActivity, "215")
        find<View>(quick.window.decorView) { it.id == R.id.saveButtonAtLogQuickKcalActivity }.performClick()
        // Saving 215 replaces the exercise's kcal.
        waitFor { exercises().contains("\"kcal\":215.0") }
        menu(fromActivitySummary("215 kcal"), R.id.toolbarAtLogQuickKcalActivity, R.id.action_delete)
        // Deleting removes the 215 kcal exercise.
        waitFor { !exercises().contains("\"kcal\":215.0") }
    }

    /** A meal's items are copied to another day and meal. */
    @Test
    fun mealIsCopiedToAnotherMeal() {
        member()
        // Foodstuffs 1 and 2 are logged in today's breakfast as the meal to copy.
        food(today, "BREAKFAST", 1, 2, "dl")
        food(today, "BREAKFAST", 2, 2, "dl")
        val nav = signInAs(user, NavigationActivity::class.java)
        val summary = summary(nav, breakfast)
        tap(summary.window.decorView, app.getString(R.string.button_title_copy_meal))
        val copy = started(CopyMealActivity::class.java)
        waitFor { texts(copy.window.decorView).contains("Milk 1.5%") }
        // The copies go to lunch.
        pick(copy, R.id.categoriesAtCopyMealActivity, lunch)
        // The change action opens the date picker.
        tap(copy.window.decorView, app.getString(R.string.action_change))
        // The copies go to tomorrow.
        chooseDay(today.plusDays(1))
        find<View>(copy.window.decorView) { it.id == R.id.copyButtonAtCopyMealActivity }.performClick()
        started(MealSummaryActivity::class.java)
        // Both items appear in tomorrow's lunch.
        assertTrue(meal(today.plusDays(1), "lunch").contains("Milk 1.5%"))
        assertTrue(meal(today.plusDays(1), "lunch").contains("Rolled oats"))
        // Copying keeps the source meal as it was.
        assertTrue(meal(today, "breakfast").contains("Rolled oats"))
    }

    /** The report form sends only a changed name, then confirms. */
    @Test
    fun errorInAFoodstuffIsReportedAndConfirmed() {
        val search = search(hub(signIn(), breakfast), "egg")
        waitFor { texts(search.window.decorView).contains("Egg") }
        tap(search.window.decorView, "Egg")
        val log = started(LogFoodstuffActivity::class.java)
        // The egg's default unit is a 55 g piece.
        waitFor { texts(log.window.decorView).contains("piece (55g)") }
        menu(log, R.id.toolbarAtLogRecipeActivity, R.id.action_report_foodstuff)
        val report = started(ReportFoodstuffActivity::class.java)
        waitFor { texts(report.window.decorView).contains("Egg") }
        val send = find<View>(report.window.decorView) { it.id == R.id.reportButtonAtReportFoodstuffFormFragment }
        // A name that differs from the shown Egg only in case and a trailing space is expected to
        // count as unchanged, so sending stays disabled.
        type(report, R.id.nameLabeledTextFieldAtReportFoodstuffFormFragment, "egg ")
        assertFalse(send.isEnabled)
        type(report, R.id.nameLabeledTextFieldAtReportFoodstuffFormFragment, "Hen's egg")
        // A real change of name enables sending.
        assertTrue(send.isEnabled)
        find<View>(report.window.decorView) { it.id == R.id.reportButtonAtReportFoodstuffFormFragment }.performClick()
        waitFor { texts(report.window.decorView).contains(app.getString(R.string.label_report_thank_you)) }
        tap(report.window.decorView, app.getString(R.string.action_ok))
        // OK closes the report screen.
        assertTrue(report.isFinishing)
    }

    /** On a 5:2 fasting day the hub shows its suggestions; the hub leads to articles, recipes, the menu, own food and favourites. */
    @Test
    fun hubOnAFastingDayShowsTheFiveTwoSuggestionsAndLeadsToTheOtherScreens() {
        member()
        // Marks today as a fasting day by its English weekday name in capitals.
        call("POST", "program/fastdays?startDate=${day(today)}", "[\"${today.dayOfWeek().getAsText(Locale.ENGLISH).uppercase()}\"]")
        val hq = hub(signInAs(user, NavigationActivity::class.java), breakfast)
        waitFor { texts(hq.window.decorView).containsAll(listOf(app.getString(R.string.generic_diet_52), app.getString(R.string.button_title_full_menu))) }
        // Each title opens its own screen from the same hub, and started checks each screen in
        // turn.
        listOf(
            R.string.button_title_articles_read_more to ArticleActivity::class.java,
            R.string.button_title_browse_handpicked_recipes to RecipesSearchActivity::class.java,
            R.string.button_title_full_menu to PlannedFoodActivity::class.java,
            R.string.button_title_show_user_items to UserFoodActivity::class.java,
            R.string.button_title_show_favorites to FavouritesActivity::class.java,
        ).forEach { (title, screen) ->
            tap(hq.window.decorView, app.getString(title))
            started(screen)
        }
    }

    /** A scanned barcode the user connected is disconnected; an own foodstuff opens in the editor. */
    @Test
    fun scannedBarcodeIsDisconnectedAndAnOwnFoodstuffOpensForEditing() {
        member()
        // Connects the barcode to foodstuff 2 in its 14-digit form.
        call("PUT", "foodstuff/2/gtin", """{"gtin":"07312345678903"}""")
        // The server returns the new foodstuff's id as text, which is used to log one piece of it.
        val own = call("POST", "foodstuff", """{"name":"Seed bun","unitName":"piece","kcalPer100g":300,"gramsPerUnit":50}""")
        food(today, "BREAKFAST", own.toInt(), 1, "piece")
        val nav = signInAs(user, NavigationActivity::class.java)
        // The camera is granted so the scanner opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The plus menu is expanded through its expand button.
        nav.findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
        nav.findViewById<View>(R.id.scanFloatingActionButton).performClick()
        val scanner = started(BarcodeScannerActivity::class.java)
        // The 13-digit scan matches the stored 14-digit form; the scan is retried until the
        // scanner takes it.
        waitFor { (scanner.supportFragmentManager.findFragmentById(R.id.scanner) as MaterialBarcodeScannerFragment).scan("7312345678903") }
        val log = started(LogFoodstuffActivity::class.java)
        waitFor { all<View>(log.window.decorView).any { it.id == R.id.removeBarcodeButtonAtLogFoodActivity && it.isShown } }
        find<View>(log.window.decorView) { it.id == R.id.removeBarcodeButtonAtLogFoodActivity }.performClick()
        // Removing the barcode drops the code from foodstuff 2 on the server.
        waitFor { !call("GET", "foodstuff/2").contains("07312345678903") }

        val bun = item<LogFoodstuffActivity>(summary(signedIn(), breakfast), "Seed bun")
        // The own foodstuff's edit button opens it in the creator.
        find<View>(bun.window.decorView) { it.id == R.id.editFoodstuffButtonAtLogFoodActivity }.performClick()
        started(FoodstuffCreatorActivity::class.java)
    }

    /** A fast log the server refuses (the membership ended) logs nothing and the hub says why. */
    @Test
    fun aRefusedFastLogIsUndoneAndExplained() {
        member()
        food(today.minusDays(1), "BREAKFAST", 1, 2, "dl")
        val hq = hub(signInAs(user, NavigationActivity::class.java), breakfast)
        val list = find<RecyclerView>(hq.window.decorView) { it.id == R.id.recyclerViewAtLoggingHqActivity }
        waitFor { texts(list).contains("Rolled oats") }
        // Revoked after the hub has listed the oats, so only the fast log is refused.
        server.revokeSubscription(user)
        fastLog(list, "Rolled oats")
        // The hub shows the server's reason.
        waitFor { texts(hq.window.decorView).contains(app.getString(R.string.error_message_no_subscription)) }
        server.grantSubscription(user)
        // Today's log has no oats.
        assertFalse(call("GET", "log/${day(today)}").contains("Rolled oats"))
    }

    /** A foodstuff the server won't give (the membership ended) shows the server's reason in place of the form. */
    @Test
    fun aFoodstuffTheServerRefusesShowsItsReason() {
        val search = search(hub(signIn(), breakfast), "egg")
        waitFor { texts(search.window.decorView).contains("Egg") }
        // Revoked after the search results show, so only loading the foodstuff fails.
        server.revokeSubscription(user)
        tap(search.window.decorView, "Egg")
        val log = started(LogFoodstuffActivity::class.java)
        waitFor { texts(log.window.decorView).contains(app.getString(R.string.error_message_no_subscription)) }
        // No save button is shown.
        assertFalse(all<View>(log.window.decorView).any { it.id == R.id.saveButtonAtLogFoodActivity && it.isShown })
    }

    // ---- helpers

    private fun chooseDay(d: LocalDate) {
        // Takes the latest dialog as the date picker; it must have been opened just before.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0 and Joda's at 1, hence the minus one.
        picker.updateDate(d.year, d.monthOfYear - 1, d.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(100)
    }

    private fun day(d: LocalDate) = d.toString("yyyyMMdd")

    /**
     * Logs a foodstuff to the given meal key, such as BREAKFAST, on day d.
     */
    private fun food(d: LocalDate, meal: String, id: Int, amount: Int, unit: String) =
        call("POST", "log/${day(d)}/food/$meal/item", """{"food":{"kind":"FOODSTUFF","id":$id},"amount":$amount,"unit":"$unit"}""")

    /** What the server holds for [meal] of day [d]. */
    private fun meal(d: LocalDate, meal: String): String =
        call("GET", "log/${day(d)}").substringAfter("\"$meal\":").substringBefore("\"updateUrl\"")

    /** The app launched again, with the session kept. */
    private fun signedIn(): NavigationActivity {
        // The relaunch must pass straight to the navigation screen.
        launchWelcome()
        return started(NavigationActivity::class.java)
    }

    /** Opens the logging hub from the logbook's empty [meal] row. */
    private fun hub(nav: Activity, meal: String): LoggingHqActivity {
        val logbook = find<RecyclerView>(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
        // Waits until the meal's label shows in the logbook before tapping it.
        waitFor { all<TextView>(logbook).any { it.isShown && it.text.toString() == meal } }
        tap(logbook, meal)
        return started(LoggingHqActivity::class.java)
    }

    /** Opens the meal summary from the logbook's [meal] row. */
    private fun summary(nav: Activity, meal: String): MealSummaryActivity {
        val logbook = find<RecyclerView>(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
        waitFor { all<TextView>(logbook).any { it.isShown && it.text.toString() == meal } }
        tap(logbook, meal)
        return started(MealSummaryActivity::class.java)
    }

    /** Opens the logged item [name] from the meal summary. */
    private inline fun <reified T : Activity> item(summary: MealSummaryActivity, name: String): T {
        val list = find<RecyclerView>(summary.window.decorView) { it.id == R.id.recyclerViewAtMealSummaryActivity }
        waitFor { all<TextView>(list).any { it.isShown && it.text.toString() == name } }
        tap(list, name)
        // The reified T hands the expected screen's class to started.
        val screen = started(T::class.java)
        // Settles so the form has loaded the item before the test reads it.
        settle()
        return screen
    }

    private fun search(hq: LoggingHqActivity, query: String): FoodSearchActivity {
        // The hub's search field is covered by a click interceptor that opens the search screen.
        find<View>(hq.window.decorView) { it.id == R.id.clickInterceptorAtSearchField }.performClick()
        val search = started(FoodSearchActivity::class.java)
        // The query is set right away; callers wait for the results themselves.
        find<EditText>(search.window.decorView) { it.id == R.id.inputAtSearchField }.setText(query)
        return search
    }

    /** Taps the shown [text] where it is clickable (the text or the view holding it). */
    private fun tap(root: View, text: String) {
        // Settles first, then climbs from the text to its nearest clickable ancestor and clicks
        // it.
        settle(100)
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun type(a: Activity, field: Int, text: String) {
        // The id may sit on a container, so the EditText under it gets the text.
        find<EditText>(find<View>(a.window.decorView) { it.id == field }).setText(text)
        settle(100)
    }

    private fun pick(a: Activity, dropdown: Int, text: String) {
        settle(100)
        val spinner = find<Dropdown>(find<View>(a.window.decorView) { it.id == dropdown })
        // Selects the position whose DropdownItem text equals text; first throws
        // NoSuchElementException when no item has it.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as DropdownItem<*>).dropdownItemText == text })
        settle(100)
    }

    private fun menu(a: Activity, toolbar: Int, item: Int) {
        // Waits until the toolbar's menu holds the item, since the menu may fill in after the
        // screen starts, and then fires it directly.
        waitFor { find<Toolbar>(a.window.decorView) { it.id == toolbar }.menu.findItem(item) != null }
        find<Toolbar>(a.window.decorView) { it.id == toolbar }.menu.performIdentifierAction(item, 0)
        settle()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Only the children that are laid out are returned, not every adapter item.
        settle(100)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Clicks the fast-log button inside the first row whose texts include name.
     */
    private fun fastLog(list: RecyclerView, name: String) =
        find<View>(rows(list).first { texts(it).contains(name) }) { it.id == R.id.fastLogButtonAtFoodItemView }.performClick()
}
