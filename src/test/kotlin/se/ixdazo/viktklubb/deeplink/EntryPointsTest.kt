/*
 * Drives deep links and app shortcuts end to end for one signed-in member. Each link reaches the
 * welcome screen as a VIEW intent. The test collects the activities the app then starts and
 * expects the navigation screen first, carrying the tab tag, then the target screen when the link
 * names one. Each target is built from the app's own intent and must stay open. Shortcuts are read
 * from the shortcut manager after sign-in and after the scanner opens, sorted by rank, and each
 * shortcut's intent must start its screen without it finishing.
 */
package se.ixdazo.viktklubb.deeplink

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import com.getbase.floatingactionbutton.FloatingActionsMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.copy.CopyMealActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.logging.waist.LogWaistActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.profile.overview.activitylogging.ActivityLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchActivity
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.favourites.FavouritesActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.useritems.UserFoodActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsActivity
import se.ixdazo.viktklubb.features.weightplan.WeightPlanActivity
import se.ixdazo.viktklubb.loggbok.R

class EntryPointsTest : AppTest() {

    /**
     * Custom-scheme base made of scheme, "://" and host from string resources; the links below
     * append a path to it.
     */
    private val uri get() = app.getString(R.string.deep_link_uri_scheme) + "://" + app.getString(R.string.deep_link_uri_host)
    /**
     * Second base built from the URL scheme and host resources; only the logbook and recipe links
     * below use it.
     */
    private val url get() = app.getString(R.string.deep_link_url_scheme) + "://" + app.getString(R.string.deep_link_url_host)

    /** Launches the app with [link] (the session is kept from sign-in); gives the screens it starts: the home tab, then the target. */
    private fun open(link: String, screens: Int): List<Intent> {
        // Drops activities started earlier, such as by sign-in or by the previous link, so only
        // this link's starts are counted.
        shadowOf(app).clearNextStartedActivities()
        // The session from sign-in is kept, so the welcome screen routes the link instead of
        // asking to sign in again.
        launchWelcome(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val out = mutableListOf<Intent>()
        // Polls started intents until the expected count has arrived.
        waitFor { shadowOf(app).nextStartedActivity?.let { out += it }; out.size >= screens }
        // A short settle and one more read catch a late extra start; for a link with no target,
        // that start makes the target assertion fail.
        settle(100)
        shadowOf(app).nextStartedActivity?.let { out += it }
        // Reversed so that index 0 is the navigation screen and index 1 the target, as the
        // assertions in everyDeepLinkOpensItsScreen expect.
        return out.reversed()
    }

    /** Each deep link of the manifest opens its tab and screen, after the session and the profile gate. */
    @Test
    fun everyDeepLinkOpensItsScreen() {
        // A single sign-in serves every link below.
        signIn()
        // Each row gives the link, the tab tag expected on the navigation intent, and the target
        // screen, or null when only the tab opens. For example "/recipe/101" must open RECIPES and
        // then RecipeActivity, while "/unknown" opens LOGBOOK alone.
        val links = listOf<Triple<String, String, Class<out Activity>?>>(
            Triple("$uri/logbook", "LOGBOOK", null),
            Triple("$url/logbook", "LOGBOOK", null),
            Triple("$uri/featured_recipes", "RECIPES", null),
            Triple("$uri/recipe/101", "RECIPES", RecipeActivity::class.java),
            Triple("$url/recipes/101", "RECIPES", RecipeActivity::class.java),
            Triple("$uri/copy_meal?category=breakfast", "LOGBOOK", CopyMealActivity::class.java),
            Triple("$uri/search_recipe?query=oat&kcal=500", "RECIPES", RecipesSearchActivity::class.java),
            Triple("$uri/profile", "PROFILE", null),
            Triple("$uri/logging_hq?category=lunch", "LOGBOOK", LoggingHqActivity::class.java),
            Triple("$uri/category_day_summary?category=lunch", "LOGBOOK", LoggingHqActivity::class.java),
            Triple("$uri/article/a1", "LOGBOOK", ArticleActivity::class.java),
            Triple("$uri/favourites", "LOGBOOK", FavouritesActivity::class.java),
            Triple("$uri/user_food", "LOGBOOK", UserFoodActivity::class.java),
            Triple("$uri/goals_timeline", "LOGBOOK", PartialGoalsActivity::class.java),
            Triple("$uri/create_recipe", "LOGBOOK", RecipeCreatorActivity::class.java),
            Triple("$uri/frequently_logged", "LOGBOOK", CommonlyLoggedActivity::class.java),
            Triple("$uri/search_food?query=oats", "LOGBOOK", FoodSearchActivity::class.java),
            Triple("$uri/search_activity?query=walk", "LOGBOOK", ActivitySearchActivity::class.java),
            Triple("$uri/settings", "PROFILE", SettingsActivity::class.java),
            Triple("$uri/program_overview", "PROFILE", WeightPlanActivity::class.java),
            Triple("$uri/program_start", "PROFILE", StartWeightPlanActivity::class.java),
            Triple("$uri/body_statistics", "PROFILE", StatisticsActivity::class.java),
            Triple("$uri/food_statistics", "PROFILE", FoodLoggingOverviewActivity::class.java),
            Triple("$uri/activity_statistics", "PROFILE", ActivityLoggingOverviewActivity::class.java),
            Triple("$uri/pace", "PROFILE", ChangeGoalPaceActivity::class.java),
            Triple("$uri/planned_menu", "LOGBOOK", PlannedFoodActivity::class.java),
            Triple("$uri/weekly_insights", "LOGBOOK", WeeklyInsightsActivity::class.java),
            Triple("$uri/log_weight", "LOGBOOK", LogWeightActivity::class.java),
            Triple("$uri/log_waist", "LOGBOOK", LogWaistActivity::class.java),
            Triple("$uri/unknown", "LOGBOOK", null),
        )
        // Failures are collected per link instead of stopping at the first, so one run reports
        // every broken link.
        val failures = links.mapNotNull { (link, tab, target) ->
            runCatching {
                // One start is expected for a tab-only link and two when a target follows.
                val started = open(link, if (target == null) 1 else 2)
                assertEquals(NavigationActivity::class.java.name, started[0].component!!.className)
                // The tab travels as a string extra on the navigation intent.
                assertEquals(tab, started[0].getStringExtra("com.oblera.ship_initial_logbook_tab_selected_tag"))
                // For tab-only links both sides are null, so any second start fails here.
                assertEquals(target?.name, started.getOrNull(1)?.component?.className)
                if (target != null) {
                    // The target is built from the intent the app sent, so it sees exactly the
                    // extras the link produced; it must not finish itself during setup.
                    val screen = Robolectric.buildActivity(target, started[1]).setup().get()
                    settle(300)
                    assertFalse(screen.isFinishing)
                    if (target == RecipeActivity::class.java) waitFor { (texts(screen.window.decorView) + composeTexts(screen)).contains("Oat porridge with apple") }
                }
            }.exceptionOrNull()?.let { "$link: $it" }
        }
        // The message lists each failing link with its error.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** Signing in adds the shopping-list and quick-kcal shortcuts and opening the scanner adds its own; each opens its screen. */
    @Test
    fun theAppShortcutsOpenTheirScreens() {
        val nav = signIn()
        // Camera permission is granted so that opening the scanner is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The floating menu is expanded first so that the scan button can be clicked.
        nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu).expand()
        nav.findViewById<View>(R.id.scanFloatingActionButton).performClick()
        // Opening the scanner is what adds its shortcut next to the two added at sign-in.
        started(BarcodeScannerActivity::class.java)
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        // Expected order by rank: scanner, shopping list, quick kcal, with the ids taken from
        // string resources.
        assertEquals(listOf(R.string.shortcut_id_barcode_scanner, R.string.shortcut_id_shopping_list, R.string.shortcut_id_quick_kcal).map(app::getString),
            shortcuts.sortedBy { it.rank }.map { it.id })
        // Screens and shortcuts are paired by position, so both lists must follow the same rank
        // order.
        listOf(BarcodeScannerActivity::class.java, ShoppingListActivity::class.java, LogQuickKcalActivity::class.java).zip(shortcuts.sortedBy { it.rank })
            .forEach { (screen, shortcut) ->
                assertEquals(screen.name, shortcut.intent!!.component!!.className)
                // Each shortcut's intent must set up its screen without the screen finishing.
                assertFalse(Robolectric.buildActivity(screen, shortcut.intent).setup().get().isFinishing)
            }
    }
}
