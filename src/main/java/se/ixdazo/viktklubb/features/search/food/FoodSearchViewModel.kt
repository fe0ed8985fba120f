/*
 * Holds the state that the food search screen shares with its result tabs. The tabs observe the
 * query LiveData. The meal category, day and post-log redirect default to the current time-of-day
 * category, now and no redirect until setInitialData replaces all three. Clearing the search field
 * sends one clear event for each tab through the shared event stream.
 */
package se.ixdazo.viktklubb.features.search.food

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackSearchFoodToLogScreenView
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class FoodSearchViewModel : DataBindingViewModel() {

    companion object {
        /**
         * The foodstuff results view model uses this as the origin of the request it sends when a
         * result is picked for logging.
         */
        val EVENT_ORIGIN = EventOrigin.search("Food")
    }

    val queryData = MutableLiveData<String>()
    var category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay()
        private set
    var dayDate: Date = Date.now()
        private set
    var onLoggedRedirectTo: Redirect = Redirect.none
        private set

    /**
     * The three setters are private, so these values change only through this call.
     */
    fun setInitialData(category: SectionCategory, dayDate: Date, redirect: Redirect) {
        this.category = category
        this.dayDate = dayDate
        onLoggedRedirectTo = redirect
    }

    fun trackScreen() {
        tracking.trackSearchFoodToLogScreenView()
    }

    /**
     * Both events go out on each clear; the foodstuff results fragment acts only on
     * FoodstuffSearchFieldCleared.
     */
    val clearSearchListener: () -> Unit = {
        sendEvent(FoodstuffSearchFieldCleared)
        sendEvent(RecipeSearchFieldCleared)
    }
}
