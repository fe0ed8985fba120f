package se.ixdazo.viktklubb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fitness.Fitness
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import se.ixdazo.viktklubb.features.initialization.WelcomeActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.logbook.DeviceGoogleAccount
import se.ixdazo.viktklubb.stubs.backend.ShipServer

/** The device's Play services, through Robolectric's shadow mechanism: present unless a test says otherwise. */
@Implements(GoogleApiAvailability::class)
class DevicePlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = status

    companion object {
        var status = ConnectionResult.SUCCESS
    }
}

/** The backend stand-in, one per test JVM (kept in the system properties, shared by every sandbox), on 127.0.0.1 (web API hosts on 443 through the hosts file). */
object Backend {
    val server: ShipServer by lazy {
        System.getProperties().getOrPut("viktklubb.backend") {
            try {
                ShipServer.start(0, 443)
            } catch (e: java.net.BindException) {
                System.err.println("Port 443 is taken: the web API (articles) is not served in this run")
                ShipServer.start(0, -1)
            }
        } as ShipServer
    }
}

/** Robolectric's runner, leaving the backend stand-in to the JVM's own class loader so that each @Config's sandbox reaches the same server. */
class AppRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("se.ixdazo.viktklubb.stubs.backend").build()
}

/**
 * Runs the app the way a user does: the launcher activity, the sign-in stand-in, the backend
 * stand-in. Each test signs in as its own user, so no state leaks between tests.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DevicePlayServices::class])
abstract class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val server: ShipServer get() = Backend.server
    private var userCounter = 0
    val user: String by lazy { javaClass.simpleName + System.nanoTime() }

    @Before
    fun device() {
        DevicePlayServices.status = ConnectionResult.SUCCESS
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("com.oblera.ship_api_url", server.baseUrl()).commit()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /** Every screen the harness opened: closed after the test, so no load of this test lands in the next one. */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopApp() {
        if (screens.isNotEmpty()) {
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            settle(200)
        }
        // The phone's Google account signed out, Google Fit's store emptied and the clock set back.
        DeviceGoogleAccount.account = null
        DeviceGoogleAccount.granted = emptyList()
        Fitness.getConfigClient(app, GoogleSignInAccount.createDefault()).disableFit()
        DateTimeUtils.setCurrentMillisSystem()
        stopKoin()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds, giving background work (network, IO) time. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** The next activity the app started, created and resumed. */
    fun <T : Activity> started(cls: Class<T>, timeoutMs: Long = 15000): T {
        var intent: Intent? = null
        waitFor(timeoutMs) {
            intent = shadowOf(app).nextStartedActivity
            intent != null && intent!!.component?.className == cls.name || run { check(intent == null) { "started ${intent!!.component}" }; false }
        }
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    fun launchWelcome(intent: Intent? = null): WelcomeActivity =
        Robolectric.buildActivity(WelcomeActivity::class.java, intent).also { screens += it }.setup().get()

    /** The test's own call to the backend stand-in, as [name], on the user's own path (`user/<id>/...`). */
    fun call(method: String, path: String, body: String? = null, name: String = user): String {
        val id = Regex("\"vkUserId\":\"?(\\w+)").find(server.request(name, "GET", "api/v5/userids", null).body)!!.groupValues[1]
        val reply = server.request(name, method, "api/v5/user/$id/$path", body)
        check(reply.status < 300) { "$method $path: ${reply.status} ${reply.body}" }
        return reply.body
    }

    /** An account that may use the app: subscribed, consent given, the [plan] started (by default lose weight, 80 kg to 70 kg). */
    fun member(name: String = user, plan: String = "{\"keepWeight\":false,\"male\":false,\"height\":170,\"startWeight\":80,\"startWaist\":90," +
        "\"birthdate\":\"19900101\",\"desiredWeight\":70}") {
        server.grantSubscription(name)
        call("POST", "healthconsent/accept", "{\"templateKey\":{\"id\":\"health-data\",\"ver\":1}}", name)
        call("POST", "weightplan", plan, name)
    }

    /** Signs in a [member] through the welcome screen and the sign-in stand-in; returns the main screen. */
    fun signIn(name: String = user): NavigationActivity {
        member(name)
        return signInAs(name, NavigationActivity::class.java)
    }

    /** Signs in through the welcome screen and the sign-in stand-in; returns the screen the app opens. */
    fun <T : Activity> signInAs(name: String, next: Class<T>): T {
        logIn(name)
        return started(next)
    }

    /** Signs [name] in at the sign-in stand-in from [welcome], a newly opened welcome screen by default; gives the welcome screen. */
    fun logIn(name: String, welcome: WelcomeActivity = launchWelcome()): WelcomeActivity {
        waitFor { composeTexts(welcome).isNotEmpty() && clickable(welcome, signInTitle()) }
        clickText(welcome, signInTitle())
        val login = started(com.oblera.account.webflows.activities.AuthorizationManagementActivity::class.java)
        val root = login.window.decorView
        find<EditText>(root).setText(name)
        find<Button>(root).performClick()
        return welcome
    }

    fun signInTitle() = app.getString(se.ixdazo.viktklubb.loggbok.R.string.button_title_login_and_get_started)

    // ---- Compose screens: read and click through the semantics tree

    fun composeRoot(activity: Activity): RootForTest? = findRoot(activity.window.decorView)

    private fun findRoot(v: View): RootForTest? =
        if (v is RootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    fun composeNodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        composeRoot(activity)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodeWithText(activity: Activity, text: String): SemanticsNode? =
        composeNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    fun clickable(activity: Activity, text: String): Boolean {
        var n = nodeWithText(activity, text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n != null
    }

    fun clickText(activity: Activity, text: String) {
        var n = nodeWithText(activity, text) ?: error("no \"$text\" among ${composeTexts(activity)}")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }

    // ---- View screens

    /** Drags [row] across [list] to the left and lets go. */
    fun swipeLeft(list: RecyclerView, row: View) {
        val t = SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        val x = list.width - 20f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 20, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 0f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    inline fun <reified T : View> find(root: View, crossinline where: (T) -> Boolean = { true }): T =
        all<T>(root).firstOrNull { where(it) } ?: error("no ${T::class.java.simpleName} in ${root.javaClass.simpleName}")

    inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View): List<String> = all<TextView>(root).filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }
}
