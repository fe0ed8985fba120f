/*
 * Timber tree that ignores all output except error-level entries carrying a throwable, which it
 * passes to Tracking.trackException.
 */
package se.ixdazo.viktklubb.core.logs

import android.util.Log
import se.ixdazo.viktklubb.core.analytics.Tracking
import timber.log.Timber

class ReleaseLogsTree(
    private val tracking: Tracking
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR && t != null) tracking.trackException(t)
    }
}
