/*
 * Loads favourite recipes off the main thread and gives each item a click handler. It adds
 * dividers and publishes the result through itemsData for the bound layout. Each load also
 * switches the screen between progress, the empty placeholder and content. It then sends
 * PullToRefreshStopRequested, and item clicks send RecipeDetailsRequestedWithRecipeId, both
 * consumed by the fragment. Each loadData call replaces dataJob, so cancelJob reaches only the
 * most recent load.
 */
package se.ixdazo.viktklubb.features.recipes.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipeId
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFavouriteRecipesScreenView
import se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class FavoriteRecipesViewModel(
        val searchRepo: SearchRepository,
        private val utils: UtilsRepository
): DataBindingViewModel() {

    private var dataJob: Job? = null

    /**
     * Stays null until the first load finishes, and loadData relies on that null to decide whether
     * to show progress.
     */
    val itemsData = MutableLiveData<List<ViewHolderModel>>()

    /**
     * Builds the details request from the item's search result id plus the category, day and
     * transitions passed in by the item. Redirect and origin are fixed.
     */
    private val onRecipeClicked = { item: RecipeSearchResultItemViewHolderModel, category: SectionCategory, day: Date, ste: SharedElementTransitions ->
        sendEvent(RecipeDetailsRequestedWithRecipeId(item.searchResult.id, category, day, transitions = ste, Redirect.None(), eventOrigin = EventOrigin.button("Favourites item view")))
    }

    private fun trackScreenView() {
        tracking.trackFavouriteRecipesScreenView()
    }

    fun loadData() {
        // Runs on Main, so itemsData can be set directly after the IO hop.
        dataJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            trackScreenView()
            // Progress only shows when there is no list yet; later refreshes keep the old list
            // visible until new data arrives.
            if (itemsData.value == null) {
                showProgress()
            }

            val items = withContext(Dispatchers.IO) { searchRepo.getFavouriteRecipesVHM() }
            val itemsWithListeners = attachListeners(items)
            val itemsDecorated = utils.addSearchResultsDividers(itemsWithListeners)
            itemsData.value = itemsDecorated

            // Decided from the repository result, before listeners and dividers are applied.
            if (items.isEmpty()) {
                showEmptyPlaceholderView()
            } else {
                showContent()
            }

            // Sent after every completed load, including ones started from onResume, so the
            // spinner always clears.
            sendEvent(PullToRefreshStopRequested)
        }
    }

    fun cancelJob() {
        dataJob?.cancel()
    }

    /**
     * apply changes the existing objects, so map returns a new list of the same instances.
     */
    private fun attachListeners(items: List<RecipeSearchResultItemViewHolderModel>) : List<RecipeSearchResultItemViewHolderModel> {
        return items.map { vhm ->
            vhm.apply {
                onItemClicked = onRecipeClicked
            }
        }
    }

}
