package se.ixdazo.viktklubb.recipes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.loggbok.R

/** Helpers shared by the recipe tests: the RECIPES tab, rows tapped by their text, results handed back. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class RecipeScreens : AppTest() {

    /** Signs in and opens the RECIPES tab on [page] (0 featured, 1 favourites, 2 own recipes); returns that page's view. */
    fun recipesTab(page: Int, nav: NavigationActivity = signIn()): Pair<NavigationActivity, View> {
        nav.findViewById<ViewGroup>(R.id.bottomTabsAtNavigationActivity).getChildAt(1).performClick()
        lateinit var pager: ViewPager
        waitFor { nav.supportFragmentManager.findFragmentByTag("RECIPES")?.view?.let { pager = find(it) } != null }
        pager.currentItem = page
        settle()
        val tab = nav.supportFragmentManager.findFragmentByTag("RECIPES")!!
        return nav to tab.childFragmentManager.fragments.first { f: Fragment -> f.isResumed }.requireView()
    }

    fun shown(root: View): List<String> = texts(root)

    /** Taps the row or button that shows [text]: the nearest view around it that listens for clicks. */
    fun tap(root: View, text: String) {
        var v: View = all<TextView>(root).firstOrNull { it.isShown && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("\"$text\" is not clickable")
        v.performClick()
        settle(100)
    }

    fun showsAll(root: View, vararg t: String) = waitFor { texts(root).containsAll(t.toList()) }

    /** Hands [child]'s result back to [parent], as the system does when the child finishes. */
    fun back(child: Activity, parent: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    fun scrollDown(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }
}

class RecipesTest : RecipeScreens() {

    /** G1: the featured page lists the featured recipes; one opens its details, and the last row searches all recipes. */
    @Test
    fun featuredRecipesOpenTheirDetailsAndBrowseAll() {
        val (nav, page) = recipesTab(0)
        showsAll(page, "Oat porridge with apple", "Chicken with rice and broccoli", "Baked salmon with vegetables", "Tomato pasta")
        assertTrue(!texts(page).contains("Lentil stew"))
        tap(page, "Oat porridge with apple")
        val details = started(RecipeActivity::class.java)
        showsAll(details.window.decorView, "Oat porridge with apple", "Rolled oats")
        scrollDown(find(page))
        tap(page, app.getString(R.string.button_title_featured_recipes_last_row_search_more))
        started(RecipesSearchActivity::class.java)
    }

    /** G2: recipes the member marked as favourites are listed on the favourites page and open their details. */
    @Test
    fun favouriteRecipesAreListed() {
        member()
        call("POST", "recipe/favourites/105")
        val (_, page) = recipesTab(1, signInAs(user, NavigationActivity::class.java))
        showsAll(page, "Lentil stew")
        assertTrue(!texts(page).contains("Oat porridge with apple"))
        tap(page, "Lentil stew")
        showsAll(started(RecipeActivity::class.java).window.decorView, "Lentil stew", "Lentils, cooked")
    }

    /** G3: the own-recipes page lists the member's recipes below a button that creates one. */
    @Test
    fun ownRecipesAreListedAndOneCanBeCreated() {
        member()
        call("POST", "recipe", """{"name":"Grandma's soup","portions":2,"cookingTimeMinutes":"15","instructionSteps":[],"ingredients":[],"tags":{}}""")
        val (_, page) = recipesTab(2, signInAs(user, NavigationActivity::class.java))
        showsAll(page, "Grandma's soup", app.getString(R.string.action_create_recipe))
        tap(page, "Grandma's soup")
        showsAll(started(RecipeActivity::class.java).window.decorView, "Grandma's soup")
        tap(page, app.getString(R.string.action_create_recipe))
        started(RecipeCreatorActivity::class.java)
    }
}
