/*
 * Fetches calorie trends for a window that ends now and starts at midnight on a Sunday six weeks
 * back. The suspending stats call is wrapped in a Single that runs on the io scheduler and
 * delivers on the main thread.
 */
package se.ixdazo.viktklubb.features.profile.overview.activitylogging

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.StatsRepository
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.ActivityLoggingOverviewMvp.Repository
import se.ixdazo.viktklubb.model.CalorieTrends

class ActivityLoggingOverviewRepository : Repository, KoinComponent {

    private val stats: StatsRepository by inject()

    override fun loadData(): Single<CalorieTrends> {
        val now = DateTime.now()
        val today = now
        // The start moves to this ISO week's Sunday, steps to the next Monday at midnight, and
        // backs off one millisecond to Sunday's last instant. It then goes back six weeks and
        // truncates to midnight. On a Wednesday the start is 38 days before today.
        val sixWeeksToTheLeft = now.withDayOfWeek(7).plusDays(1)
            .withMillisOfDay(0)
            .minus(1)
            .minusWeeks(6)
            .withMillisOfDay(0)
        return rxSingle {
                    stats.getKcalTrends(sixWeeksToTheLeft.toParcelableDate(), today.toParcelableDate())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
