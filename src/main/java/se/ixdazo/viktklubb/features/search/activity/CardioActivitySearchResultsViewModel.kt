/*
 * Turns cardio activity search results into list rows and a tab title. search runs the repository
 * query on the IO dispatcher, cancelling any earlier run. It then builds result rows with dividers
 * between them, or a single no-results label, and sends a loaded event with the count and title.
 * Construction and clearing show an empty list whose title has no count. The last query is kept
 * for the error retry and for click tracking.
 */
package se.ixdazo.viktklubb.features.search.activity

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CardioActivitySearchResultsLoaded
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingId
import se.ixdazo.viktklubb.core.analytics.events.trackSearchResultClicked
import se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.DividerItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.NoResultsLabelViewHolderModel
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ActivitySearchResult
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.SearchResourceType

class CardioActivitySearchResultsViewModel(
    internal val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    private var query: String? = null
    /**
     * Number of results last shown; null means no search has finished since creation or the last
     * clear, and then the count is left out of the tab title.
     */
    private var activitiesPresented: Int? = null
    private var searchJob: Job? = null

    fun search(query: String) {
        this.query = query
        // Cancelling the earlier job keeps a slower old response from replacing newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val results = withContext(Dispatchers.IO) {
                searchRepo.searchForCardioActivity(query)
            }
            onResultsUpdated(results)
        }
    }

    fun onSearchCleared() {
        // Cancel first so a pending search cannot refill the list after the clear.
        searchJob?.cancel()
        // Reset before showInitialEmptyState, whose tab title reads this field.
        activitiesPresented = null
        showInitialEmptyState()
    }

    private fun showInitialEmptyState() {
        val newList = emptyList<ViewHolderModel>()
        updateItems(newList)
        sendEvent(CardioActivitySearchResultsLoaded(itemsCount = 0, tabTitle = getTabTitle()))
    }

    private fun onResultsUpdated(list: List<ActivitySearchResult>) {
        // The index becomes the item's position, which is reported when the item is clicked.
        val activitySearchLoghModels = list.mapIndexed { i, item ->
            ActivitySearchResultViewHolderModel(item, i, utils.getActivitySearchResultItemDescriptionHtml(item)).apply {
                onItemClicked = onResultClicked
            }
        }
        val newList = mutableListOf<ViewHolderModel>()

        if (activitySearchLoghModels.isEmpty()) {
            newList.add(NoResultsLabelViewHolderModel(res.getString(R.string.label_search_no_results)))
        } else {
            activitySearchLoghModels.forEachIndexed { i, model ->
                newList.add(model)
                // Dividers go only between rows: three results give result, divider, result,
                // divider, result.
                if (i < activitySearchLoghModels.size - 1) {
                    newList.add(getSearchResultItemDivider(i))
                }
            }
        }

        // Set before sendEvent so that getTabTitle includes the new count; zero results give
        // "title (0)".
        activitiesPresented = activitySearchLoghModels.size
        sendEvent(CardioActivitySearchResultsLoaded(itemsCount = activitySearchLoghModels.size, tabTitle = getTabTitle()))
        updateItems(newList)
    }

    private fun getSearchResultItemDivider(i: Int) = DividerItemViewHolderModel(
        id = i.toString(),
        margins = Margins(
            marginStart = res.getDimension(R.dimen.margin_large),
            marginEnd = res.getDimension(R.dimen.margin_large)
        )
    )

    /**
     * Restores the content, then repeats the last query; before any search, only the content is
     * restored.
     */
    override val onErrorClicked: () -> Unit = {
        showContent()
        query?.let { search(it) }
    }

    private fun getTabTitle(): String = res.getString(R.string.tab_search_activities_cardio).let { title ->
        activitiesPresented?.let {
            // For example, 25 results give "title (20+)" and 20 give "title (20)".
            if (it > 20) {
                "$title (20+)"
            } else {
                "$title ($it)"
            }
        } ?: title
    }

    private val onResultClicked: (ActivitySearchResultViewHolderModel) -> Unit = { item ->
        tracking.trackSearchResultClicked(query, item.position, SearchResourceType.ACTIVITY)
        sendEvent(LogTrainingRequestedWithTrainingId(item.searchResult.id, crudAction = CrudAction.INSERT, eventOrigin = ActivitySearchViewModel.EVENT_ORIGIN))
    }

    /**
     * Placed after every property, so all initializers have run before the first empty state is
     * built.
     */
    init {
        showInitialEmptyState()
    }
}
