/*
 * Loads the kcal trends for the week that contains the selected day from StatsRepository on an IO
 * thread. Each logged day becomes a percent deviation from its recommended intake, keyed by the
 * formatted date, and the map is posted on the main thread into a LiveData that the caller
 * supplies. Only the latest load stays subscribed, because each call disposes the previous
 * subscription and onCleared disposes the last one.
 */
package se.ixdazo.viktklubb.features.logbook.calendarbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.StatsRepository
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.utils.date.DateUtils
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.roundToInt

class CalendarBarViewModel(private val stats: StatsRepository) : ViewModel() {
    private var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun loadWeekLoggingStatus(selectedDay: DateTime, liveData: MutableLiveData<Map<String, Int>>) {
        val weekStart = DateUtils.getWeekStart(selectedDay)
        val weekEnd = DateUtils.getWeekEnd(selectedDay)
        // The previous request is disposed first, so a slower earlier load for another week cannot
        // overwrite the newer result.
        disposable?.dispose()
        disposable = rxSingle {
            stats.getKcalTrends(weekStart.toParcelableDate(), weekEnd.toParcelableDate())
        }.flatMap { buildLoggingStatus(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                liveData.value = it
            }, { Timber.e(it) })
    }

    // Maps each logged day to its deviation from the recommended intake in percent,
    // or 0 when the difference is below 100 kcal.
    private fun buildLoggingStatus(trends: CalorieTrends): Single<Map<String, Int>> {
        // Each day's value is stored under its formatted date, so two entries that format to the
        // same string overwrite each other and the later one wins.
        return Single.just(mutableMapOf<String, Int>().apply {
            (0 until trends.kcalintake.size).forEach { i ->
                val day = trends.kcalintake[i].day
                val date = trends.kcalintake[i].dateTime
                val dateStr = DateUtils.formatApiDateTime(date)
                // Matching by day instead of by index i means the two lists do not need to line
                // up. A missing recommendation becomes 0, which forces the result to 0.
                val recommendation = trends.kcalrecommended.firstOrNull { it.day == day }?.value
                    ?: 0.0f
                // This takes the first intake entry with this day, so when days are duplicated
                // every one of them gets the first entry's value.
                val intake = trends.kcalintake.firstOrNull { it.day == day }?.value ?: 0.0f
                val diff = recommendation - intake
                // Example: recommended 2000 and intake 1500 give a diff of 500, so the value is
                // 25. Intake 2300 gives -300, so the value is -15. Intake 2050 gives -50, so the
                // value is 0. A positive value means the day is under the recommendation.
                put(dateStr, if (abs(diff) >= 100 && recommendation != 0.0f) ((diff / recommendation) * 100).roundToInt() else 0)
            }
        })
    }
}
