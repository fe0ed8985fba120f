/*
 * Loads the data for the food-logging overview by wrapping three suspend repository calls in
 * RxJava Singles and zipping them into one FoodLoggingOverviewData. The calorie-trend query runs
 * from midnight of the Sunday six weeks before the end of the current week up to now. The combined
 * Single subscribes on the IO scheduler and delivers its result on the Android main thread.
 */
package se.ixdazo.viktklubb.features.profile.overview.foodlogging

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.StatsRepository
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class FoodLoggingOverviewRepository : FoodLoggingOverviewMvp.Repository, KoinComponent {

    private val stats: StatsRepository by inject()
    private val userData: UserRepository by inject()

    override fun loadData(): Single<FoodLoggingOverviewMvp.FoodLoggingOverviewData> {
        val today = DateTime.now()
        // Last millisecond of the current week's Sunday
        val nextSunday = today.withDayOfWeek(DateTimeConstants.SUNDAY).plusDays(1).withMillisOfDay(0).minus(1)

        // Start of the day six weeks before that
        val endDate = nextSunday.minusWeeks(6).withMillisOfDay(0)
        // endDate is passed as the earlier bound and today as the later one; for example, on a
        // Wednesday the range starts at 00:00 of the Sunday 42 days before the coming Sunday.
        val caloriesDataSingle = rxSingle { stats.getKcalTrends(endDate.toParcelableDate(), today.toParcelableDate()) }
        val weightPlanSingle = rxSingle { userData.getUserProfile() }
        val goalsSingle = rxSingle { userData.getPartialGoals() }
        // zip emits only after all three sources succeed, and the first failure from any of them
        // fails the whole result.
        return Single.zip(
                caloriesDataSingle,
                weightPlanSingle,
                goalsSingle,
                { calorieTrends: CalorieTrends, weightPlan: UserProfile, goals: PartialGoals ->
                    FoodLoggingOverviewMvp.FoodLoggingOverviewData(calorieTrends, weightPlan, goals)
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
