/*
 * Runs the strength-activity search results list. Each query cancels any earlier search, fetches
 * results on the IO dispatcher, and turns them into row models: dividers go between rows, or a
 * single no-results label is shown when nothing matches. Every load sends a results-loaded event
 * whose tab title carries a count capped at 20+. Startup and clearing the search both show an
 * empty list. Tapping a result tracks the click and asks to log that activity as a new training
 * entry.
 */
package se.ixdazo.viktklubb.features.search.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingId
import se.ixdazo.viktklubb.core.StrengthActivitySearchResultsLoaded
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

class StrengthActivitySearchResultsViewModel(
    val repository: SearchRepository,
    private val utils : UtilsRepository,
) : RecyclerViewBaseViewModel() {

    private var _query: String? = null
    private var _activitiesPresented: Int? = null
    private var searchJob: Job? = null

    /**
     * Retries the last query after an error. If no search has run yet, it only restores the
     * content view.
     */
    override val onErrorClicked: () -> Unit = {
        showContent()
        _query?.let {
            search(it)
        }
    }

    private val onResultClicked: (ActivitySearchResultViewHolderModel) -> Unit = {
        tracking.trackSearchResultClicked(_query, it.position, SearchResourceType.ACTIVITY)
        sendEvent(LogTrainingRequestedWithTrainingId(it.searchResult.id, CrudAction.INSERT, eventOrigin = ActivitySearchViewModel.EVENT_ORIGIN))
    }

    init {
        showInitialEmptyState()
    }

    fun search(query: String) {
        _query = query
        // Cancelling first stops a slower earlier search from overwriting the newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val results: List<ActivitySearchResult> = withContext(Dispatchers.IO) { repository.searchForStrengthActivity(query) }
            onResultsUpdated(results)
        }
    }

    fun onSearchCleared() {
        searchJob?.cancel()
        // Resetting to null removes the count from the tab title.
        _activitiesPresented = null
        showInitialEmptyState()
    }

    private fun showInitialEmptyState() {
        updateItems(emptyList())
        // The event reports zero results, but the tab title shows no count here because
        // _activitiesPresented is null at startup and after clearing.
        sendEvent(StrengthActivitySearchResultsLoaded(0, tabTitle))
    }

    private fun onResultsUpdated(list: List<ActivitySearchResult>) {
        // The index becomes the row's position, which click tracking reports.
        val results = list.mapIndexed { index, item ->
            ActivitySearchResultViewHolderModel(item, index, utils.getActivitySearchResultItemDescriptionHtml(item)).apply {
                onItemClicked = onResultClicked
            }
        }
        val dataSet = mutableListOf<ViewHolderModel>()
        if (results.isEmpty()) {
            dataSet.add(NoResultsLabelViewHolderModel(title = res.getString(R.string.label_search_no_results)))
        } else {
            // Dividers go between results, not after the last one
            results.forEachIndexed { index, key ->
                dataSet += key
                if (index < results.size - 1)
                    dataSet.add(getSearchResultItemDivider(index))
            }
        }
        // This must be set before sendEvent so that tabTitle counts this result set. For example,
        // 3 results give a "(3)" suffix and no results give "(0)".
        _activitiesPresented = results.size
        sendEvent(StrengthActivitySearchResultsLoaded(results.size, tabTitle))
        updateItems(dataSet)
    }

    /**
     * Each divider's id is the index of the result above it, so 3 results produce dividers "0" and
     * "1".
     */
    private fun getSearchResultItemDivider(index: Int) =
        DividerItemViewHolderModel(
            id = "$index",
            margins = Margins(
                marginStart = res.getDimension(R.dimen.margin_large),
                marginEnd = res.getDimension(R.dimen.margin_large)
            )
        )

    private val tabTitle: String
        get() {
            var title = res.getString(R.string.tab_search_activities_strength)
            _activitiesPresented?.let {
                // For example, 21 results give "(20+)" while exactly 20 give "(20)".
                title = if (it > 20) {
                    "$title (20+)"
                } else {
                    "$title ($it)"
                }
            }
            return title
        }
}
