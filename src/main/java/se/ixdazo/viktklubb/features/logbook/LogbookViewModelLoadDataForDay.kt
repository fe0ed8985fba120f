/*
 * Loads one day's logbook on the IO dispatcher, stores the refresh time in shared preferences,
 * passes the model to onDayDataLoaded, then starts Google Fit sync and reports a screen view, in
 * that order within the calling coroutine.
 */
package se.ixdazo.viktklubb.features.logbook

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.analytics.events.trackLogbookScreenView
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel

import timber.log.Timber

suspend fun LogbookViewModel.loadDataForDay(day: DateTime) {
    Timber.d("Loading logbook data for day: ${day.toParcelableDate()}")
    if (googleFit.isConnectedToGoogleFit() && movementData.value?.googleFitConnected == false)
        movementData.value = MovementModel.loading(true)
    val date = day.toParcelableDate()
    // Progress is shown and kcal data cleared only on the first load, while no item list exists;
    // later reloads keep the old rows visible.
    if (itemsLiveData.value == null) {
        kcalTrackData.value = null
        showProgress()
    }

    val logbookData = withContext(Dispatchers.IO) { loadLogbookModel(date) }
    res.sharedPreferences.edit().putLong("com.oblera.ship_logbook_last_refresh_time", DateTime.now().millis).commit()

    onDayDataLoaded(logbookData)
    syncGoogleFitIfConnected(date)
    tracking.trackLogbookScreenView()
}
