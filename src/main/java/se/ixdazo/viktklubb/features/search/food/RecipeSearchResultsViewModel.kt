/*
 * Runs recipe searches off the main thread and turns the results into list rows: results separated
 * by dividers and followed by a create-recipe button, or only that button when nothing matched.
 * Each new search cancels the running one, so only the latest query's results reach the list.
 * Every update also sends RecipeSearchResultsLoaded with the count and a tab title built from that
 * count. The view model starts in the initial empty state, and clearing the search returns it
 * there.
 */
package se.ixdazo.viktklubb.features.search.food

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CreateRecipeOnSearchResultsClicked
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipeId
import se.ixdazo.viktklubb.core.RecipeSearchResultsLoaded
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

class RecipeSearchResultsViewModel(
    private val repository: FoodSearchRepository,
    private val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    /**
     * Holds the last query; the error retry and click tracking use it, and it stays null until the
     * first search.
     */
    private var query: String? = null
    /**
     * Null means no results have been shown, so the tab title has no count.
     */
    private var recipesPresented: Int? = null
    private var searchJob: Job? = null

    fun search(query: String) {
        this.query = query
        // Cancelling first stops a slower earlier search from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // The repository call runs on IO, and the rows are built back on Main.
            val results = withContext(Dispatchers.IO) { searchRepo.searchForRecipe(query) }
            onResultsUpdated(results)
        }
    }

    fun onSearchCleared() {
        searchJob?.cancel()
        recipesPresented = null
        showInitialEmptyState()
    }

    private fun showInitialEmptyState() {
        // The id sets which label text the repository returns for the button.
        val button = getCreateFoodButton("ID_CREATE_FOOD_INITIAL")
        updateItems(listOf(button))
        sendEvent(RecipeSearchResultsLoaded(0, tabTitle))
    }

    private fun onResultsUpdated(list: List<FoodSearchResult>) {
        // The index becomes the item's position, which click tracking reports.
        val resultItems = list.mapIndexed { index, res ->
            FoodSearchResultViewHolderModel(res, index, utils.getFoodSearchResultItemDescriptionHtml(res)).apply {
                onItemClicked = onResultClicked
            }
        }

        val rows = mutableListOf<ViewHolderModel>()
        if (resultItems.isEmpty()) {
            rows.add(getCreateFoodButton("ID_CREATE_FOOD_NO_RESULTS"))
        } else {
            resultItems.forEachIndexed { i, item ->
                rows += item
                // Dividers go only between neighbouring results: three results give item, divider,
                // item, divider, item, then the button, six rows in all.
                if (i < resultItems.lastIndex) rows += getFoodItemDivider(i)
            }
            rows += getCreateFoodButton("ID_CREATE_FOOD_LAST_ITEM")
        }

        // Set before sendEvent so that tabTitle already includes the new count.
        recipesPresented = resultItems.size
        sendEvent(RecipeSearchResultsLoaded(resultItems.size, tabTitle))
        updateItems(rows)
    }

    private fun getCreateFoodButton(id: String) = LabeledButtonVHM(
        id,
        repository.getCreateFoodLabelText(id),
        repository.getCreateButtonIcon(),
        res.getString(R.string.action_create_recipe)
    ).apply { onButtonClicked = onCreateFoodClicked }

    private val onCreateFoodClicked = { sendEvent(CreateRecipeOnSearchResultsClicked) }

    private val onResultClicked = { item: FoodSearchResultViewHolderModel, transitions: SharedElementTransitions ->
        tracking.trackSearchResultClicked(query, item.position, SearchResourceType.RECIPE)
        sendEvent(LogRecipeRequestedWithRecipeId(item.searchResult.id, crudAction = CrudAction.INSERT, transitions = transitions, eventOrigin = FoodSearchViewModel.EVENT_ORIGIN))
    }

    /**
     * The retry runs the last query again; it does nothing if no search has been made yet.
     */
    override val onErrorClicked: () -> Unit = {
        showContent()
        query?.let(::search)
    }

    // Must run after the click handlers above are set, since the initial button uses them.
    init {
        // After a clear, recipesPresented is null, so the event carries 0 with the plain title and
        // no count.
        showInitialEmptyState()
    }

    private fun getFoodItemDivider(i: Int) = DividerItemViewHolderModel(
        id = i.toString(), margins = Margins(
            res.getDimension(R.dimen.margin_large),
            res.getDimension(R.dimen.margin_large)
        )
    )

    // More than 20 results are shown as "20+".
    private val tabTitle: String get() {
        val title = res.getString(R.string.tab_search_recipes)
        val size = recipesPresented
        // For example, 25 results give "title (20+)", 7 give "title (7)", and null gives the plain
        // title.
        return size?.let { nonNullSize ->
            if (nonNullSize > 20) "$title (20+)" else "$title ($nonNullSize)"
        } ?: title
    }
}
