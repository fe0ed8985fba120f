/*
 * Robolectric tests that sign a member in and drive the More tab, the article screens, the
 * shopping list and the settings against the test server. Each test starts from signIn(), reaches
 * its screen through real taps, and checks shown texts, started activities, web view loads and the
 * saved shopping list. The private helpers find views by id or text and walk up to a clickable
 * parent. Helpers that read or tap the More tab's views must run after openMore, which waits for
 * the tab's articles to appear.
 */
package se.ixdazo.viktklubb.more

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.getbase.floatingactionbutton.FloatingActionsMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.ixdazo.viktklubb.AppTest
import se.ixdazo.viktklubb.core.view.BottomNavigationTabs
import se.ixdazo.viktklubb.features.articles.ArticlesSectionActivity
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.settings.mypage.MyPageActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.features.webview.WebViewActivity
import se.ixdazo.viktklubb.profile.openProfile
import se.ixdazo.viktklubb.shared.openRecipe
import se.ixdazo.viktklubb.loggbok.R

/**
 * The 2400dp-tall screen gives the lists room to lay out more rows at once, so texts further down
 * can be found without scrolling.
 */
@Config(qualifiers = "w400dp-h2400dp")
class MoreTest : AppTest() {

    /** Taps the More tab of the main screen; returns the tab's view once its articles are shown. */
    private fun openMore(nav: NavigationActivity): View {
        // The More tab is the fourth child of the bottom tabs.
        find<BottomNavigationTabs>(nav.window.decorView).getChildAt(3).performClick()
        // The wait keeps going while the fragment tagged MORE or its view is still null, because
        // the comparison with true turns that null into false.
        waitFor { nav.supportFragmentManager.findFragmentByTag("MORE")?.view?.let { texts(it).contains("Five easy breakfasts") } == true }
        // Reached only after the wait has seen this fragment's view.
        return nav.supportFragmentManager.findFragmentByTag("MORE")!!.requireView()
    }

    /**
     * The sections list is picked by id out of the tab's views.
     */
    private fun sections(more: View) = find<RecyclerView>(more) { it.id == R.id.sectionsRecyclerViewAtSocialFragment }

    /** Taps the shown [text] where it is clickable (the text or the row holding it). */
    private fun tap(root: View, text: String) {
        // The match must be shown and exact, so hidden copies of the same text are skipped; if
        // nothing matches, first throws and the test fails.
        var v: View = all<TextView>(root).first { it.isShown && it.text.toString() == text }
        // Climbs from the text to the first clickable ancestor, such as a list row; if no ancestor
        // is clickable, the cast fails at the top of the view tree.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /**
     * The article's web view is picked by id.
     */
    private fun webView(a: ArticleActivity) = find<WebView>(a.window.decorView) { it.id == R.id.webViewAtArticleActivity }

    @Test
    fun moreTabShowsTheLatestArticlesTheSectionsAndTheTrainingProgram() {
        val more = openMore(signIn())
        val shown = texts(more)
        // the three latest of five, then the button for the rest
        assertTrue(shown.toString(), shown.containsAll(listOf("Five easy breakfasts", "Start the day well", "Get moving with walks",
            app.getString(R.string.button_title_articles_read_more), app.getString(R.string.button_title_community))))
        assertFalse(shown.contains("Small goals work"))
        // the training program follows the training section
        assertEquals(listOf("Nutrition", "Training", "Träningsprogram", "Motivation"), texts(sections(more)))

        // After this tap the remaining two of the five articles should appear in the same view.
        tap(more, app.getString(R.string.button_title_articles_read_more))
        waitFor { texts(more).contains("Small goals work") }
        // Once every article is listed, the read-more button is gone.
        assertFalse(texts(more).contains(app.getString(R.string.button_title_articles_read_more)))
    }

    @Test
    fun aSectionListsItsOwnArticlesAndOpensThem() {
        val nav = signIn()
        // Only the sections list is searched, so the tap goes to the section row and not to an
        // article with the same word.
        tap(sections(openMore(nav)), "Training")
        val section = started(ArticlesSectionActivity::class.java)
        // The section screen is written in Compose, so its texts are read with composeTexts rather
        // than from views.
        waitFor { composeTexts(section).contains("Strength at home") }
        assertTrue(composeTexts(section).containsAll(listOf("Training", "Get moving with walks", "Every step counts")))
        assertFalse(composeTexts(section).contains("Five easy breakfasts"))
        clickText(section, "Strength at home")
        val article = started(ArticleActivity::class.java)
        // The load happens after the screen starts, so the test waits for the first URL to be
        // recorded.
        waitFor { shadowOf(webView(article)).lastLoadedUrl != null }
        assertEquals("https://app-se.example/article/a4", shadowOf(webView(article)).lastLoadedUrl)
    }

    @Test
    fun anArticleIsLoadedWithTheMembersWebSessionAndHandsOnItsOwnLinks() {
        val nav = signIn()
        tap(openMore(nav), "Five easy breakfasts")
        val article = started(ArticleActivity::class.java)
        val web = webView(article)
        waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://app-se.example/article/a1", shadowOf(web).lastLoadedUrl)
        // the page is asked for with the session cookie the server gave this member
        assertTrue(CookieManager.getInstance().getCookie("https://app-se.example/article/a1").orEmpty().startsWith("session="))

        // The client the article screen installed is taken from the shadow so that link handling
        // can be called directly.
        val client = shadowOf(web).webViewClient
        // while the page loads, its own redirects are not taken for taps
        assertFalse(client.shouldOverrideUrlLoading(web, "mailto:coach@app-se.example"))
        // From here on, calls are treated as the member's own taps.
        client.onPageFinished(web, "https://app-se.example/article/a1")
        // follow checks that a link is handed on exactly when another activity is started; the URL
        // serves as the failure message.
        fun follow(url: String): Intent? {
            val handled = client.shouldOverrideUrlLoading(web, url)
            val next = shadowOf(article).nextStartedActivity
            // For example, a mailto link must return true and start a SENDTO intent, while the
            // second article's link must return false and start nothing.
            assertEquals(url, handled, next != null)
            return next
        }
        assertEquals(Intent.ACTION_SENDTO, follow("mailto:coach@app-se.example")!!.action)
        assertEquals(Intent.ACTION_DIAL, follow("tel:0701234567")!!.action)
        // A PDF link is handed on with its MIME type set.
        assertEquals("application/pdf", follow("https://app-se.example/guide.pdf")!!.type)
        assertEquals(Intent.ACTION_VIEW, follow("https://www.instagram.com/p/1")!!.action)
        // other links stay in the article's web view
        assertEquals(null, follow("https://app-se.example/article/a2"))
    }

    @Test
    fun anEndedMembershipShowsItsMessageInPlaceOfTheArticles() {
        val nav = signIn()
        // The membership ends after sign-in, so the More tab's own request is the first to see it.
        server.revokeSubscription(user)
        // openMore is not used here, because it waits for an article title that never appears in
        // this case.
        find<BottomNavigationTabs>(nav.window.decorView).getChildAt(3).performClick()
        val message = app.getString(R.string.error_message_no_subscription)
        waitFor { nav.supportFragmentManager.findFragmentByTag("MORE")?.view?.let { texts(it).contains(message) } == true }
        // Besides the message, the tab offers the logout action.
        assertTrue(texts(nav.supportFragmentManager.findFragmentByTag("MORE")!!.requireView()).contains(app.getString(R.string.action_logout)))
    }

    @Test
    fun theCommunityOpensOutsideTheApp() {
        val more = openMore(signIn())
        tap(more, app.getString(R.string.button_title_community))
        // The community link goes out through the application rather than to an activity of the
        // app.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app-se.example/community", intent.dataString)
    }

    @Test
    fun shoppingListTakesItemsTicksThemOffDeletesBySwipeAndIsCleared() {
        val nav = signIn()
        // The floating menu must be expanded before its shopping list button can be clicked.
        nav.findViewById<FloatingActionsMenu>(R.id.floatingMenu).expand()
        nav.findViewById<View>(R.id.shoppingListFloatingActionButton).performClick()
        val shop = started(ShoppingListActivity::class.java)
        val list = find<RecyclerView>(shop.window.decorView) { it.id == R.id.recyclerViewAtShoppingListActivity }
        val empty = app.getString(R.string.label_shopping_list_empty)
        val bought = app.getString(R.string.label_shopping_bought_section_header)
        // A new member's list starts empty and shows the empty label.
        waitFor { texts(list).contains(empty) }
        // add types into the list's input row, presses its add button and lets queued work finish
        // before the next step.
        fun add(name: String) {
            find<EditText>(list).setText(name)
            find<View>(list) { it.id == R.id.AddButtonAtAddCustomShoppingItemView }.performClick()
            settle()
        }
        add("Bread")
        // A blank name is entered between the two real items.
        add("   ")
        add("Milk")
        waitFor { texts(list).containsAll(listOf("Milk", "Bread")) }
        // Milk was added last but is listed first, so new items go on top.
        assertEquals(listOf("Milk", "Bread"), texts(list).filter { it in listOf("Milk", "Bread") })

        // Tapping a row ticks the item off and moves it under the bought header.
        tap(list, "Bread")
        waitFor { texts(list).contains(bought) }
        assertEquals(listOf("Milk", bought, "Bread"), texts(list).filter { it in listOf("Milk", "Bread", bought) })
        // The ticked state is written into the JSON saved in preferences.
        assertTrue(stored().contains("\"name\":\"Bread\",\"tickedOff\":true"))

        // Swiping the Milk row to the left deletes it from both the list and storage.
        swipeLeft(list, rows(list).first { texts(it).contains("Milk") })
        waitFor { !texts(list).contains("Milk") }
        // With no unticked items left, the empty label shows again above the bought section that
        // still holds Bread.
        assertTrue(texts(list).containsAll(listOf(empty, bought, "Bread")))
        assertFalse(stored().contains("Milk"))

        // Deleting the whole list asks for confirmation, and the positive button of the latest
        // dialog confirms it.
        find<Toolbar>(shop.window.decorView).menu.performIdentifierAction(R.id.deleteShoppingListAction, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !texts(list).contains("Bread") }
        // Clearing leaves an empty items array in storage rather than removing the key.
        assertEquals("{\"items\":[]}", stored())
    }

    @Test
    fun aRecipesIngredientsGoOnTheListAndAddUpWithTheSameItems() {
        val recipe = openRecipe(signIn())
        // addIngredients presses the recipe's add button and returns the shopping list screen once
        // the ingredients show up.
        fun addIngredients(): ShoppingListActivity {
            find<View>(recipe.window.decorView) { it.id == R.id.addToShoppingListButton }.performClick()
            val shop = started(ShoppingListActivity::class.java)
            waitFor { texts(shop.window.decorView).contains("Rolled oats") }
            return shop
        }
        assertTrue(texts(addIngredients().window.decorView).containsAll(listOf("Rolled oats", "2 dl", "Milk 1.5%", "3 dl", "Apple", "1 piece")))
        val shown = texts(addIngredients().window.decorView)
        // The second add sums with the first: 2+2 gives 4 dl oats, 3+3 gives 6 dl milk, and 1+1
        // gives 2 pieces of apple.
        assertTrue(shown.toString(), shown.containsAll(listOf("4 dl", "6 dl", "2 piece")))
        // Adding the same ingredient again updates its amount instead of creating a second row.
        assertEquals(1, shown.count { it == "Rolled oats" })
    }

    @Test
    fun settingsShowTheAccountAndTheAppWithoutTheOtherBuildsRows() {
        val settings = openSettings(signIn())
        // The account's user name is shown only once it has loaded.
        waitFor { composeTexts(settings).contains(user) }
        val shown = composeTexts(settings)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.button_title_my_page),
            app.getString(R.string.label_google_fit), app.getString(R.string.button_title_google_fit_faq), app.getString(R.string.button_title_rate_app),
            app.getString(R.string.screen_title_publisher), app.getString(R.string.button_title_privacy_policy),
            app.getString(R.string.label_app_version_template, "6.17.1 (9351)"))))
        // visible meals and the feedback form are Norway's, the API switches stage builds'
        assertTrue(shown.toString(), shown.none { it in listOf(app.getString(R.string.screen_title_visible_meals),
            app.getString(R.string.button_title_send_feedback), app.getString(R.string.button_title_switch_api_to_stage)) })

        clickText(settings, app.getString(R.string.button_title_rate_app))
        // Rating opens the store's details page for this app's package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun myPageOpensTheAccountsWebSession() {
        val settings = openSettings(signIn())
        clickText(settings, app.getString(R.string.button_title_my_page))
        val page = started(MyPageActivity::class.java)
        val web = find<WebView>(page.window.decorView)
        // My page loads from the server's base URL, with the client id and a URL-encoded redirect
        // back to the site's own mypage path.
        assertEquals(server.baseUrl() + "mypage?client_id=mypage-android&redirect_uri=https%3A%2F%2Fapp-se.example%2Fmypage",
            shadowOf(web).lastLoadedUrl)
        // The web view's user agent ends with a marker appended to the default string.
        assertTrue(web.settings.userAgentString.endsWith(" _app_"))
    }

    @Test
    fun publisherInfoIsShownInTheWebViewScreen() {
        val settings = openSettings(signIn())
        clickText(settings, app.getString(R.string.screen_title_publisher))
        val page = started(WebViewActivity::class.java)
        assertTrue(texts(page.window.decorView).contains(app.getString(R.string.screen_title_publisher)))
        // The publisher page loads from a fixed static address, under a toolbar titled with the
        // same screen name.
        assertEquals("https://static-content.example/Publisher_SE.html", shadowOf(find<WebView>(page.window.decorView)).lastLoadedUrl)
    }

    // ---- helpers

    private fun openSettings(nav: NavigationActivity): SettingsActivity {
        // Settings are reached from the profile screen's toolbar menu.
        find<Toolbar>(openProfile(nav)).menu.performIdentifierAction(R.id.action_settings, 0)
        return started(SettingsActivity::class.java)
    }

    /** The shopping list as the phone keeps it. */
    private fun stored() = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("ship.SHOPPING_LIST", null).orEmpty()

    private fun rows(list: RecyclerView): List<View> {
        // Waiting first lets the list lay out after the last change; only rows that are currently
        // laid out as children are returned.
        settle(100)
        return (0 until list.childCount).map(list::getChildAt)
    }

}
