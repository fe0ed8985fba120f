/*
 * Builds the row list for the foodstuff search tab. When it is created it shows a single
 * create-food button. Each search cancels the previous job, fetches results on the IO dispatcher
 * and switches back to Main. The results become rows with dividers between them and a trailing
 * create button. Each load reports its count and tab title through FoodstuffSearchResultsLoaded.
 * The last query and the presented count are kept so that error retry and getTabTitle can use
 * them.
 */
package se.ixdazo.viktklubb.features.search.food

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CreateFoodstuffOnSearchResultsClicked
import se.ixdazo.viktklubb.core.FoodstuffSearchResultsLoaded
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.analytics.events.trackSearchResultClicked
import se.ixdazo.viktklubb.core.databinding.DividerItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.SearchResourceType

class FoodstuffSearchResultsViewModel(
    private val repository: FoodSearchRepository,
    private val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    /**
     * Retry reruns the last query; if no search has run yet, query is null and the call only shows
     * the content.
     */
    override val onErrorClicked: () -> Unit = {
        showContent()
        query?.let { search(it) }
    }

    private var query: String? = null
    private var foodstuffsPresented: Int? = null
    private var searchJob: Job? = null

    /**
     * The query is stored before launching so that retry and click tracking see the newest text.
     */
    fun search(query: String) {
        this.query = query
        searchJob?.cancel()
        // Cancelling the old job keeps a slower earlier query from replacing the rows of a newer
        // one. Launching on Main keeps onResultsUpdated and updateItems on the main thread.
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val results = withContext(Dispatchers.IO) {
                searchRepo.searchForFoodstuff(query)
            }
            onResultsUpdated(results)
        }
    }

    fun onSearchCleared() {
        searchJob?.cancel()
        // The count is cleared before the empty state is built, so the tab title drops its number.
        foodstuffsPresented = null
        showInitialEmptyState()
    }

    private fun showInitialEmptyState() {
        updateItems(listOf(getCreateFoodButton("ID_CREATE_FOOD_INITIAL")))
        sendEvent(
            FoodstuffSearchResultsLoaded(
                itemsCount = 0,
                tabTitle = getTabTitle()
            )
        )
    }

    private fun onResultsUpdated(foodSearchResult: List<FoodSearchResult>) {
        val items = foodSearchResult
            .mapIndexed { index, result ->
                FoodSearchResultViewHolderModel(
                    result,
                    index,
                    utils.getFoodSearchResultItemDescriptionHtml(result)
                ).apply {
                    onItemClicked = onResultClicked
                }
            }
        // With 3 results the rows are result0, divider "0", result1, divider "1", result2 and then
        // the ID_CREATE_FOOD_LAST_ITEM button, six rows in all. Zero results give only the
        // ID_CREATE_FOOD_NO_RESULTS button.
        val rows = buildList<ViewHolderModel> {
            if (items.isEmpty()) {
                add(getCreateFoodButton("ID_CREATE_FOOD_NO_RESULTS"))
            } else {
                items.forEachIndexed { index, item ->
                    add(item)
                    if (index < items.size - 1) {
                        add(getFoodItemDivider(index))
                    }
                }
                add(getCreateFoodButton("ID_CREATE_FOOD_LAST_ITEM"))
            }
        }
        // This is set before sendEvent because getTabTitle reads it.
        foodstuffsPresented = items.size
        sendEvent(
            FoodstuffSearchResultsLoaded(
                itemsCount = items.size,
                tabTitle = getTabTitle()
            )
        )
        updateItems(rows)
    }

    private fun getCreateFoodButton(id: String) = LabeledButtonVHM(
        id = id,
        labelText = repository.getCreateFoodLabelText(id),
        icon = repository.getCreateButtonIcon(),
        buttonTitle = res.getString(
            R.string.action_create_foodstuff
        )
    ).apply {
        onButtonClicked = onCreateFoodClicked
    }


    /**
     * The divider id is the index of the result above it, so ids are unique within one list.
     */
    private fun getFoodItemDivider(index: Int) =
        DividerItemViewHolderModel(
            id = index.toString(),
            margins = Margins(
                marginStart = res.getDimension(R.dimen.margin_large),
                marginEnd = res.getDimension(R.dimen.margin_large),
            )
        )

    /**
     * The position is the zero-based index from mapIndexed, and the transitions argument is
     * ignored.
     */
    private val onResultClicked = { viewModel: FoodSearchResultViewHolderModel,
                                    _: SharedElementTransitions ->
        tracking.trackSearchResultClicked(query, viewModel.position, SearchResourceType.FOODSTUFF)
        sendEvent(
            LogFoodstuffRequestedWithFoodstuffId(
                foodstuffId = viewModel.searchResult.id,
                crudAction = CrudAction.INSERT,
                eventOrigin = FoodSearchViewModel.EVENT_ORIGIN
            )
        )
    }

    private val onCreateFoodClicked = {
        sendEvent(CreateFoodstuffOnSearchResultsClicked)
    }

    // Placed after the click listeners so the initial button gets its listener
    init {
        showInitialEmptyState()
    }

    /**
     * A null count gives the bare title, 5 gives "title (5)", 20 gives "title (20)" and 25 gives
     * "title (20+)".
     */
    private fun getTabTitle(): String {
        var title = res.getString(R.string.tab_search_foodstuffs)
        foodstuffsPresented?.let { resultCount ->
            title = when {
                resultCount > 20 -> "$title (20+)"
                else -> "$title ($resultCount)"
            }
        }
        return title
    }
}
