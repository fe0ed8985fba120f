package se.ixdazo.viktklubb.features.search.favourites

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.RequestFoodstuffsResultsRefresh
import se.ixdazo.viktklubb.core.RequestRecipesResultsRefresh
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFavouritesScreenView
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * Shared by the favourites pages: the search query and the events they pass up to the activity.
 */
class FavouritesViewModel : DataBindingViewModel() {

    val queryData = MutableLiveData<String>()
    var category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay()
        private set
    var dayDate: Date = Date.now()
        private set
    private var origin: EventOrigin? = null

    fun setInitialData(category: SectionCategory, dayDate: Date, origin: EventOrigin) {
        this.category = category
        this.dayDate = dayDate
        this.origin = origin
    }

    fun trackScreen() {
        tracking.trackFavouritesScreenView(origin)
    }

    /**
     * Each page reacts only to its own clear event, so both are sent.
     */
    val clearSearchListener: () -> Unit = {
        sendEvent(FoodstuffSearchFieldCleared)
        sendEvent(RecipeSearchFieldCleared)
    }

    /**
     * Reloads both pages, e.g. after a favourite was removed on a logging screen.
     */
    fun refreshResults() {
        sendEvent(RequestFoodstuffsResultsRefresh)
        sendEvent(RequestRecipesResultsRefresh)
    }
}
