/*
 * Sets up process-wide services once, in Application.onCreate, before any activity runs. It
 * initializes the date-time and chart libraries, installs a configured default EventBus, starts
 * Koin, and then registers several Koin-provided objects: a Timber tree, a tracking object,
 * activity lifecycle callbacks, and the identity client. Order matters: the EventBus must be
 * installed before anything calls EventBus.getDefault(), and each lazy inject() delegate resolves
 * only after setupKoin has run. Tracking then receives both the app-launch call and every RxJava
 * error that has no other handler.
 */
package se.ixdazo.viktklubb

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import com.oblera.account.webflows.client.Client
import io.reactivex.plugins.RxJavaPlugins
import net.danlew.android.joda.JodaTimeAndroid
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import se.ixdazo.viktklubb.core.DefaultLifecycleCallbacks
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.databinding.bindings.BindingComponent
import se.ixdazo.viktklubb.core.koin.modules.ApiModule
import se.ixdazo.viktklubb.core.koin.modules.BindingAdapterModule
import se.ixdazo.viktklubb.core.koin.modules.CoreModule
import se.ixdazo.viktklubb.core.koin.modules.RepositoryModule
import se.ixdazo.viktklubb.core.koin.modules.RetrofitModule
import se.ixdazo.viktklubb.core.koin.modules.ViewModelModule
import se.ixdazo.viktklubb.core.logs.ReleaseLogsTree
import se.ixdazo.viktklubb.utils.TutorialHint
import timber.log.Timber

class App : Application(), KoinComponent {

    /**
     * HandlerThread.getLooper only returns a looper once the thread has been started, so start()
     * must run before the Handler is built. The thread is created on first access to this
     * property.
     */
    private val fontsHandler: Handler by lazy {
        HandlerThread("fonts").apply {
            start()
        }.run {
            Handler(looper)
        }
    }

    var snackbar: Snackbar? = null

    override fun onCreate() {
        super.onCreate()
        JodaTimeAndroid.init(this)
        Utils.init(this)

        // installDefaultEventBus throws if a default bus already exists, so this has to come
        // before any EventBus.getDefault() call, including calls from Koin-built objects.
        setupEventBus()
        setupKoin()
        FirebaseApp.initializeApp(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        DataBindingUtil.setDefaultComponent(BindingComponent())

        setupIdentitySdk()

        // The by inject() delegate resolves on first read, here inside Timber.plant, so it needs
        // Koin started above.
        val releaseLogsTree: ReleaseLogsTree by inject()
        Timber.plant(releaseLogsTree)
        Timber.d("App instance created")

        val tracking: Tracking by inject()
        tracking.onAppLaunched()

        val lifecycleCallbacks: DefaultLifecycleCallbacks by inject()
        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which normally crashes the app; here they are only reported to tracking.
        RxJavaPlugins.setErrorHandler { tracking.trackException(it) }

        initTutorialHints()
    }

    private fun setupIdentitySdk() {
        // The client is resolved from Koin and handed to the identity SDK's activity before any
        // activity starts.
        val client: Client by inject()
        AuthorizationManagementActivity.setup(client)
    }

    private fun setupEventBus() {
        // With all four flags off, an exception thrown by a subscriber is neither logged, rethrown
        // nor reposted as a SubscriberExceptionEvent. A post with no subscriber produces no
        // NoSubscriberEvent.
        EventBus.builder()
            .logSubscriberExceptions(false)
            .sendNoSubscriberEvent(false)
            .sendSubscriberExceptionEvent(false)
            .throwSubscriberException(false)
            .installDefaultEventBus()
    }

    private fun setupKoin() {
        // Calling startKoin a second time throws, so this relies on onCreate running once per
        // process. Only errors are logged, and androidContext lets the modules obtain the
        // Application.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(
                listOf(
                    CoreModule.get,
                    RepositoryModule.get,
                    BindingAdapterModule.get,
                    RetrofitModule.get,
                    ApiModule.get,
                    ViewModelModule.get
                )
            )
        }
    }

    private fun initTutorialHints() {
        TutorialHint.addFeatures(applicationContext)
    }
}
