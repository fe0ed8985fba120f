/*
 * Checks the food lists that sit beside the search: commonly logged items, favourites, own
 * foodstuffs and the planned menu. Data is first put on the server through call, and then each
 * list is opened from the logging hub or from the plus menu. A row's fast-log button toggles the
 * item in or out of the current meal. Tapping a row queues a logging screen, whose intent opened
 * checks. Two tests open every list after the membership ends or the health consent is declined,
 * and check what each list shows in place of its items.
 */
package se.ixdazo.viktklubb.logging

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import java.util.Locale
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.favourites.FavouritesActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.useritems.UserFoodActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

@Config(qualifiers = "w400dp-h2400dp")
class FoodListsTest : AppTest() {
    private val today = LocalDate.now()
    /**
     * Seeding, fast logging and the read-back all use this one meal, so they meet in the same meal
     * whatever the hour the test runs.
     */
    private val meal = CategoriesLocal.withCurrentTimeOfDay()

    @Test
    fun commonlyLoggedFoodAndActivitiesAreLoggedAndUnloggedWithOneTapOrOpened() {
        member()
        val yesterday = today.minusDays(1)
        // Yesterday's items give the commonly logged list something to offer today.
        log(yesterday, "FOODSTUFF", 1, 2, "dl")
        log(yesterday, "FOODSTUFF", 2, 2, "dl")
        log(yesterday, "RECIPE", 102, 1, "port")
        // An activity is logged yesterday as well, so the list has an entry under the motion
        // category.
        call("POST", "log/${day(yesterday)}/exercise", """{"activity":{"activityId":2},"durationMinutes":30}""")
        val screen = plus(signInAs(user, NavigationActivity::class.java), R.id.commonlyLoggedFloatingActionButton, CommonlyLoggedActivity::class.java)
        waitFor { shown(screen).contains("Rolled oats") }
        fastLog(screen, "Rolled oats")
        // logged() reads only this meal's part of today's log, from its key up to the next
        // updateUrl.
        assertTrue(logged().contains("\"name\":\"Rolled oats\""))
        // unlogged from the filtered list
        val query = find<EditText>(screen.window.decorView) { it.id == R.id.inputAtSearchField && it.isShown }
        query.setText("oats")
        // The filter is in effect once Milk 1.5% drops out of the list.
        waitFor { !shown(screen).contains("Milk 1.5%") }
        // A second tap on the same row unlogs the item.
        fastLog(screen, "Rolled oats")
        assertFalse(logged().contains("\"name\":\"Rolled oats\""))
        query.setText("")
        waitFor { shown(screen).contains("Milk 1.5%") }

        val categories = find<Spinner>(screen.window.decorView) { it.id == R.id.categoriesDropdown }
        // The dropdown's positions follow CategoriesLocal.allCategories(), so the index of MOTION
        // switches the list to activities.
        categories.setSelection(CategoriesLocal.allCategories().indexOf(SectionCategory.MOTION))
        waitFor { shown(screen).contains("Running") }
        // Activity rows carry their own fast-log button id.
        fastLog(screen, "Running", R.id.fastLogButtonAtActivityItemView)
        assertTrue(call("GET", "log/${day(today)}").contains("Running"))

        // Back to this time of day's meal, where the food rows are listed.
        categories.setSelection(CategoriesLocal.allCategories().indexOf(meal))
        waitFor { shown(screen).contains("Rolled oats") }
        tap(screen, "Rolled oats")
        // The tap queues the logging screen for foodstuff 1 without creating it.
        assertEquals(1L, opened(LogFoodstuffActivity::class.java).getLongExtra("com.oblera.ship_food_stuff_id", 0))
        // The recipes tab lists the recipe that was logged yesterday.
        tap(screen, app.getString(R.string.tab_search_recipes))
        waitFor { shown(screen).contains("Yoghurt with banana") }
        tap(screen, "Yoghurt with banana")
        assertEquals(102L, opened(LogRecipeActivity::class.java).getLongExtra("com.oblera.ship_recipe_id", 0))
    }

    @Test
    fun favouriteFoodstuffsAndRecipesAreListedAndOpenedForLogging() {
        member()
        // Foodstuff 8 and recipe 103 are made favourites on the server before the app starts.
        call("POST", "foodstuff/favourites/8")
        call("POST", "recipe/favourites/103")
        val favourites = fromHub(hub(), app.getString(R.string.button_title_show_favorites), FavouritesActivity::class.java)
        waitFor { shown(favourites).contains("Chicken breast") }
        tap(favourites, "Chicken breast")
        assertEquals(8L, opened(LogFoodstuffActivity::class.java).getLongExtra("com.oblera.ship_food_stuff_id", 0))
        tap(favourites, app.getString(R.string.tab_search_recipes))
        waitFor { shown(favourites).contains("Chicken with rice and broccoli") }
        tap(favourites, "Chicken with rice and broccoli")
        assertEquals(103L, opened(LogRecipeActivity::class.java).getLongExtra("com.oblera.ship_recipe_id", 0))
    }

    @Test
    fun ownFoodstuffsAreListedAndOpenedForLogging() {
        member()
        // The server answers a new foodstuff with its id as plain text, which is trimmed and
        // parsed.
        val id = call("POST", "foodstuff", """{"name":"Home granola","unitName":"g","kcalPer100g":450}""").trim().toLong()
        val own = fromHub(hub(), app.getString(R.string.button_title_show_user_items), UserFoodActivity::class.java)
        waitFor { shown(own).contains("Home granola") }
        tap(own, "Home granola")
        assertEquals(id, opened(LogFoodstuffActivity::class.java).getLongExtra("com.oblera.ship_food_stuff_id", 0))
    }

    @Test
    fun plannedMenuItemsAreLoggedAndUnloggedWithOneTap() {
        val menu = plus(signIn(), R.id.plannedMenuFloatingActionButton, PlannedFoodActivity::class.java)
        // The menu's items are not seeded here, so the test takes the first row with a fast-log
        // button and reads its name from the row's first shown text.
        waitFor { rows(menu).any { it.findViewById<View>(R.id.fastLogButtonAtFoodItemView) != null } }
        val first = rows(menu).first { it.findViewById<View>(R.id.fastLogButtonAtFoodItemView) != null }
        val name = all<TextView>(first).first { it.isShown }.text.toString()
        fastLog(menu, name)
        assertTrue(call("GET", "log/${day(today)}").contains("\"name\":\"$name\""))
        // A second tap removes the item again.
        fastLog(menu, name)
        assertFalse(call("GET", "log/${day(today)}").contains("\"name\":\"$name\""))
    }

    /** On a 5:2 fasting day the menu gives the 5:2 suggestions: the FAQ article, handpicked 5:2 recipes and snacks. */
    @Test
    fun plannedMenuOnAFastingDayLeadsToTheFiveTwoArticleRecipesAndSnacks() {
        member()
        // Today's weekday name in English capitals, such as MONDAY, starting today, so today
        // counts as a fasting day.
        call("POST", "program/fastdays?startDate=${day(today)}", "[\"${today.dayOfWeek().getAsText(Locale.ENGLISH).uppercase()}\"]")
        val menu = plus(signInAs(user, NavigationActivity::class.java), R.id.plannedMenuFloatingActionButton, PlannedFoodActivity::class.java)
        waitFor { shown(menu).contains(app.getString(R.string.generic_diet_52)) }
        tap(menu, app.getString(R.string.button_title_articles_read_more))
        started(ArticleActivity::class.java)
        tap(menu, app.getString(R.string.button_title_browse_handpicked_recipes))
        val recipes = started(RecipesSearchActivity::class.java)
        waitFor { shown(recipes).containsAll(listOf("5:2", "Eggs with tomato", "Broccoli salad")) }
        // Only the handpicked 5:2 recipes are listed, so an ordinary recipe is absent.
        assertFalse(shown(recipes).contains("Tomato pasta"))
        tap(menu, app.getString(R.string.button_title_browse_snacks))
        val snacks = started(RecipesSearchActivity::class.java)
        waitFor { shown(snacks).containsAll(listOf("< 100 kcal", "soppa")) }
    }

    /** Lists the server refuses (the membership ended) show its reason, with the way out, in place of the items. */
    @Test
    fun listsTheServerRefusesShowItsReason() {
        member()
        val nav = signInAs(user, NavigationActivity::class.java)
        // The hub is opened while the membership still holds, so only the lists opened afterwards
        // meet the refusal.
        val lists = lists(nav, hub(nav))
        server.revokeSubscription(user)
        lists.forEach { open ->
            val screen = open()
            waitFor { shown(screen).contains(app.getString(R.string.error_message_no_subscription)) }
            // Each refused list shows its logout button next to the message.
            assertTrue(all<View>(screen.window.decorView).any { it.id == R.id.logoutButtonAtErrorView && it.isShown })
        }
    }

    /** Lists refused for want of the health consent open the consent screen; once it is given, their retry loads them. */
    @Test
    fun listsRetryOnceTheHealthConsentIsGiven() {
        member()
        call("POST", "foodstuff", """{"name":"Home granola","unitName":"g","kcalPer100g":450}""")
        call("POST", "foodstuff/favourites/8")
        log(today.minusDays(1), "FOODSTUFF", 1, 2, "dl")
        val nav = signInAs(user, NavigationActivity::class.java)
        val lists = lists(nav, hub(nav))
        // The same consent body is used to decline now and to accept later.
        val consent = """{"templateKey":{"id":"health-data","ver":1}}"""
        call("POST", "healthconsent/decline", consent)
        val given = app.getString(R.string.action_health_consent_given)
        // Pairs each opener with a text its list shows once loading succeeds: the own foodstuff,
        // favourite 8, yesterday's oats and the planned menu's breakfast heading.
        val screens = lists.zip(listOf("Home granola", "Chicken breast", "Rolled oats", app.getString(R.string.label_breakfast))).map { (open, item) ->
            val screen = open()
            waitFor { shown(screen).contains(given) }
            // A refused list queues the consent screen, and opened takes that intent off the
            // queue.
            opened(HealthConsentActivity::class.java)
            settle()
            // Any further queued intents are drained, so later opened calls start from an empty
            // queue.
            while (shadowOf(app).nextStartedActivity != null) Unit
            screen to item
        }
        // The consent is accepted on the server while the four screens stay open.
        call("POST", "healthconsent/accept", consent)
        screens.forEach { (screen, item) ->
            tap(screen, given)
            waitFor { shown(screen).contains(item) }
        }
    }

    // ---- helpers

    private fun day(d: LocalDate) = d.toString("yyyyMMdd")

    /**
     * Logs to the current meal under its enum name; the amount and unit go into the JSON exactly
     * as given.
     */
    private fun log(d: LocalDate, kind: String, id: Int, amount: Int, unit: String) =
        call("POST", "log/${day(d)}/food/${meal.name}/item", """{"food":{"kind":"$kind","id":$id},"amount":$amount,"unit":"$unit"}""")

    /** What the server holds for today's meal of this time of day. */
    private fun logged(): String = call("GET", "log/${day(today)}").substringAfter("\"${meal}\":").substringBefore("\"updateUrl\"")

    private fun <T : Activity> plus(nav: NavigationActivity, button: Int, target: Class<T>): T {
        // Expands the plus menu, then clicks the chosen button inside it.
        nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu).findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
        nav.findViewById<View>(button).performClick()
        return started(target)
    }

    /** The logging hub from the logbook's empty breakfast. */
    private fun hub(nav: NavigationActivity = signInAs(user, NavigationActivity::class.java)): LoggingHqActivity {
        val logbook = find<RecyclerView>(nav.window.decorView) { it.id == R.id.recyclerViewAtLogbookFragment }
        // Waits for the breakfast label to show in the logbook before it is tapped.
        waitFor { all<TextView>(logbook).any { it.isShown && it.text.toString() == app.getString(R.string.label_breakfast) } }
        tap(nav, app.getString(R.string.label_breakfast))
        return started(LoggingHqActivity::class.java)
    }

    /** Own food and favourites from the [hub], commonly logged food and the planned menu from the plus menu, each opened when called. */
    private fun lists(nav: NavigationActivity, hub: LoggingHqActivity): List<() -> Activity> = listOf(
        { fromHub(hub, app.getString(R.string.button_title_show_user_items), UserFoodActivity::class.java) },
        { fromHub(hub, app.getString(R.string.button_title_show_favorites), FavouritesActivity::class.java) },
        { plus(nav, R.id.commonlyLoggedFloatingActionButton, CommonlyLoggedActivity::class.java) },
        { plus(nav, R.id.plannedMenuFloatingActionButton, PlannedFoodActivity::class.java) },
    )

    /** The [hub]'s button [title]. */
    private fun <T : Activity> fromHub(hub: LoggingHqActivity, title: String, target: Class<T>): T {
        // the button bar scrolls sideways
        val bar = { all<RecyclerView>(hub.window.decorView).filter { (it.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL } }
        // While the title is not shown, every horizontally scrolling list is scrolled to its last
        // item and false is returned, so waitFor tries again; once the title is visible the loop
        // stops.
        waitFor { shown(hub).contains(title) || run { bar().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }; false } }
        tap(hub, title)
        return started(target)
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    /** The rows of the shown lists. */
    private fun rows(a: Activity): List<View> =
        all<RecyclerView>(a.window.decorView).filter { it.isShown }.flatMap { list -> (0 until list.childCount).map(list::getChildAt) }

    /**
     * The first row that lists name among its texts; it throws if no row has it.
     */
    private fun List<View>.first(name: String) = first { texts(it).contains(name) }

    /** Taps the fast-log button of the row [name] and waits for the app's toast that it is done. */
    private fun fastLog(a: Activity, name: String, button: Int = R.id.fastLogButtonAtFoodItemView) {
        // Settles so that the rows are laid out before they are searched.
        settle(100)
        // The toast count before the tap; the wait ends once a new toast appears, which marks the
        // fast log as answered.
        val toasts = ShadowToast.shownToastCount()
        rows(a).first(name).findViewById<View>(button).performClick()
        waitFor { ShadowToast.shownToastCount() > toasts }
    }

    /** Taps the shown [text] where it is clickable (the text or the view holding it). */
    private fun tap(a: Activity, text: String) {
        // Settles first, then taps the first shown text equal to text, or its nearest clickable
        // ancestor.
        settle(100)
        var v: View = all<TextView>(a.window.decorView).first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The next screen the app opened, as its intent (not created). */
    private fun opened(cls: Class<*>): Intent {
        var intent: Intent? = null
        // Each call takes one intent off Robolectric's queue; an unrelated intent queued earlier
        // makes the class check fail.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }
}
