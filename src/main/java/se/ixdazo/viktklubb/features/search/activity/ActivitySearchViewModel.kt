/*
 * Holds the search screen's state. The day and redirect are set once from the launching intent,
 * the activity writes the current query text, and a clear action notifies both result tabs.
 */
package se.ixdazo.viktklubb.features.search.activity

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.CardioActivitySearchFieldCleared
import se.ixdazo.viktklubb.core.StrengthActivitySearchFieldCleared
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackSearchActivityToLogScreenView
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.Date

class ActivitySearchViewModel : DataBindingViewModel() {

    /**
     * Holds today only until setInitialData replaces it in onCreate; the private setter keeps that
     * call the only writer.
     */
    var dayDate: Date = Date.now()
        private set

    var onLoggedRedirectTo: Redirect = Redirect.None()
        private set

    fun setInitialData(
        dayDate: Date,
        onLoggedRedirectTo: Redirect
    ) {
        this.dayDate = dayDate
        this.onLoggedRedirectTo = onLoggedRedirectTo
    }

    val queryData = MutableLiveData<String>()

    /**
     * Sends the cardio clear event first and the strength one second, so both result pages reset
     * together.
     */
    val clearSearchListener: (() -> Unit) = {
        sendEvent(CardioActivitySearchFieldCleared)
        sendEvent(StrengthActivitySearchFieldCleared)
    }

    fun trackScreen() {
        tracking.trackSearchActivityToLogScreenView()
    }

    companion object {
        val EVENT_ORIGIN = EventOrigin.search("Activity")
    }
}
