/*
 * Registers shared services with Koin, mostly as singletons created lazily on first request, with
 * a logout helper built anew on each request. Each bare get() argument is resolved by type from
 * the running Koin container when its owner is created.
 */
package se.ixdazo.viktklubb.core.koin.modules

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.renderscript.RenderScript
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.ixdazo.viktklubb.core.DefaultLifecycleCallbacks
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.koin.GsonProvider
import se.ixdazo.viktklubb.core.logs.ReleaseLogsTree
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.features.googlefit.GoogleFitUploadWorker

object CoreModule {
    // Builds a fresh module on every access
    val get: Module
        get() = module {

        single { GsonProvider() }
        single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        single { Tracking(androidContext(), get()) }
        single { ReleaseLogsTree(get()) }
        single { DefaultLifecycleCallbacks(androidContext()) }
        single { RenderScript.create(androidContext()) }
        // The Builder itself is the singleton, so every consumer shares one builder and must call
        // build() to get a request.
        single {
            // Asks WorkManager to run the upload at most once per 6-hour period, and only while
            // the device is charging.
            PeriodicWorkRequest.Builder(GoogleFitUploadWorker::class.java, 6, TimeUnit.HOURS)
                .addTag("GoogleFitUploadWorker")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresCharging(true)
                        .build()
                )
        }
        single { ReviewManagerFactory.create(androidContext()) }
        single { WorkManager.getInstance(androidContext()) }

        // Factory scope gives each caller a fresh helper, resolving its three get() dependencies
        // again each time.
        factory {
            Session.LogoutHelper(
                androidContext(),
                get(),
                get(),
                get(),
            )
        }
    }
}
