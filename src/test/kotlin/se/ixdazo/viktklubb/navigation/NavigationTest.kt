/*
 * Drives the signed-in main screen through its bottom tabs and its floating plus menu, checking
 * which fragment is visible and which activity each plus-menu entry starts. Each test begins from
 * signIn(), which hands back the NavigationActivity whose fragment manager and views the later
 * steps inspect. The camera entry is the only one that goes through a permission request, which
 * the test grants and answers by hand.
 */
package se.ixdazo.viktklubb.navigation

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.getbase.floatingactionbutton.FloatingActionsMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.loggbok.R

class NavigationTest : AppTest() {

    /**
     * Looks up a tab's fragment by its tag; the result is null while that tab has not been added,
     * and the callers' `?.isVisible == true` then counts it as not visible.
     */
    private fun tab(nav: NavigationActivity, tag: String) = nav.supportFragmentManager.findFragmentByTag(tag)

    /** The four bottom tabs each show their screen, filled from what the server holds; only one is visible at a time. */
    @Test
    fun theBottomTabsSwitchBetweenLogbookRecipesProfileAndMore() {
        val nav = signIn()
        val tabs = nav.findViewById<ViewGroup>(R.id.bottomTabsAtNavigationActivity)
        // Logbook is visited last, so it is checked after another tab has hidden it, not only in
        // its starting state. The filter then requires the clicked tag to be the only one of the
        // four that is visible.
        listOf(
            Triple(1, "RECIPES", "Oat porridge with apple"),
            Triple(2, "PROFILE", "70.0"),
            Triple(3, "MORE", app.getString(R.string.tab_more)),
            Triple(0, "LOGBOOK", app.getString(R.string.label_breakfast)),
        ).forEach { (i, tag, shown) ->
            tabs.getChildAt(i).performClick()
            waitFor { tab(nav, tag)?.isVisible == true && texts(tab(nav, tag)!!.requireView()).contains(shown) }
            assertEquals(listOf(tag), listOf("LOGBOOK", "RECIPES", "PROFILE", "MORE").filter { tab(nav, it)?.isVisible == true })
        }
    }

    /** The plus menu opens each of its six targets; the scanner asks for the camera first (request 44). */
    @Test
    fun thePlusMenuOpensItsSixTargets() {
        val nav = signIn()
        val menu = nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu)
        // The menu is expanded only when it is collapsed, because the expand button toggles. Each
        // pick collapses it again, as the loop asserts, so every pick has to expand it afresh.
        fun pick(id: Int) {
            if (!menu.isExpanded) menu.findViewById<View>(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button).performClick()
            nav.findViewById<View>(id).performClick()
        }
        listOf(
            R.id.plannedMenuFloatingActionButton to PlannedFoodActivity::class.java,
            R.id.shoppingListFloatingActionButton to ShoppingListActivity::class.java,
            R.id.logKcalFloatingActionButton to LogQuickKcalActivity::class.java,
            R.id.commonlyLoggedFloatingActionButton to CommonlyLoggedActivity::class.java,
            R.id.searchFoodFloatingActionButton to FoodSearchActivity::class.java,
        ).forEach { (id, target) ->
            pick(id)
            assertFalse(started(target).isFinishing)
            assertFalse(menu.isExpanded)
        }
        pick(R.id.scanFloatingActionButton)
        // The request arrives after the click, hence the wait. Robolectric only records the
        // request, so the test grants the camera itself and calls the callback with
        // PERMISSION_GRANTED before it expects the scanner to start.
        waitFor { shadowOf(nav).lastRequestedPermission != null }
        assertEquals(44, shadowOf(nav).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        nav.onRequestPermissionsResult(44, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        started(BarcodeScannerActivity::class.java)
    }
}
