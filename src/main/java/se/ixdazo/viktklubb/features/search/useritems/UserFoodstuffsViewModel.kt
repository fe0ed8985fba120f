/*
 * Loads the user's own foodstuffs on an IO thread, keeps the full list in memory and filters it
 * locally by name or brand as the user types. Loading, searching and clearing all end in
 * onResultsUpdated, which wraps each result in a clickable view-holder model and picks one of two
 * layouts depending on whether a non-empty query is active. Both layouts add a create-foodstuff
 * button, send a results-loaded event carrying a tab title, then hand the list to updateItems.
 * Taps on rows or the button become events rather than acting directly.
 */
package se.ixdazo.viktklubb.features.search.useritems

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CreateFoodstuffOnSearchResultsClicked
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.FoodstuffSearchResultsLoaded
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.FoodSearchResult

class UserFoodstuffsViewModel(
        private val repository: UserFoodRepository,
        val foodRepo: SearchRepository,
        private val utils: UtilsRepository): RecyclerViewBaseViewModel() {
    /**
     * Full unfiltered list, replaced on each load and read by search and onSearchCleared.
     */
    var foodstuffs = listOf<FoodSearchResult>()

    init {
        loadData(true)
    }

    override val onErrorClicked = { loadData(true) }

    fun loadData(showLoading: Boolean) {
        if (showLoading) showProgress()
        // The body runs only once dispatched on the main thread, after construction has finished,
        // so query and the click lambdas declared further down are already initialized when
        // results are mapped.
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            foodstuffs = withContext(Dispatchers.IO) {
                foodRepo.getUserFoodstuffsAsFoodSearchResults()
            }
            val activeQuery = query
            // Re-applying a stored query keeps the view filtered after a reload or an error retry.
            if (activeQuery != null) search(activeQuery) else onResultsUpdated(foodstuffs)
        }
    }

    /**
     * Size of the list last shown, read only by getTabTitle.
     */
    private var foodstuffsPresented: Int? = null
    private var query: String? = null

    @SuppressLint("DefaultLocale")
    fun search(query: String) {
        // Stored before filtering so that a later loadData re-applies it and row clicks report it.
        this.query = query
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // Matching is a case-insensitive substring test on name or brand, so the query "mj"
            // matches a name "Mjölk"; the empty query matches every item.
            val results = withContext(Dispatchers.Default) {
                foodstuffs.filter {
                    it.name.toLowerCaseCurrentLocale().contains(query.toLowerCaseCurrentLocale()) ||
                            it.brandName.toLowerCaseCurrentLocale().contains(query.toLowerCaseCurrentLocale())
                }
            }
            onResultsUpdated(results)
        }
    }

    fun onSearchCleared() {
        query = null
        onResultsUpdated(foodstuffs)
        sendEvent(FoodstuffSearchFieldCleared)
    }

    private fun isSearchFilled(): Boolean {
        // An empty query counts as not filled, so searching for "" shows the all-items layout
        // rather than the search layout.
        return query?.isNotEmpty() == true
    }

    private fun onResultsUpdated(newResults: List<FoodSearchResult>) {
        foodstuffsPresented = newResults.size
        val mappedResults: List<FoodSearchResultViewHolderModel> = newResults.mapIndexed { index, result ->
            FoodSearchResultViewHolderModel(
                    searchResult = result,
                    position = index,
                    description = utils.getFoodSearchResultItemDescriptionHtml(result)).apply {
                onItemClicked = onResultClicked
            }
        }
        if (isSearchFilled()) {
            displaySearchResults(mappedResults)
        }
        else {
            displayAllItems(mappedResults)
        }
    }

    /**
     * In this layout the create button comes first; with no items it gets a separate id, and the
     * repository derives the label text from that id.
     */
    private fun displayAllItems(list: List<FoodSearchResultViewHolderModel>) {
        val vhmList = mutableListOf<ViewHolderModel>()
        if (list.isEmpty()) {
            vhmList.add(
                getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_INITIAL_NO_ITEMS")
            )
        }
        else {
            vhmList.add(
                getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_INITIAL")
            )
            // utils.addSearchResultsDividers produces the rows, with dividers, that are added to
            // the list.
            vhmList.addAll(utils.addSearchResultsDividers(list))
        }
        sendEvent(FoodstuffSearchResultsLoaded(list.size, getTabTitle()))
        updateItems(vhmList)
    }

    /**
     * The event origin is computed from the query at click time, not from when the row was built.
     */
    private val onResultClicked = { item: FoodSearchResultViewHolderModel, _: SharedElementTransitions ->
        sendEvent(LogFoodstuffRequestedWithFoodstuffId(
                item.searchResult.id,
                crudAction = CrudAction.INSERT,
                redirect = Redirect.none,
                eventOrigin = repository.getEventOriginForLogging(query))
        )
    }

    private val onCreateFoodClicked = {
        sendEvent(CreateFoodstuffOnSearchResultsClicked)
    }

    /**
     * In this layout the button comes after the results, or stands alone with the no-results id
     * when nothing matched.
     */
    private fun displaySearchResults(list: List<FoodSearchResultViewHolderModel>) {
        val vhmList = mutableListOf<ViewHolderModel>()
        if (list.isEmpty()) {
            vhmList.add(
                getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_NO_RESULTS")
            )
        }
        else {
            vhmList.addAll(utils.addSearchResultsDividers(list))
            vhmList.add(getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_LAST_ITEM"))
        }
        sendEvent(FoodstuffSearchResultsLoaded(list.size, getTabTitle()))
        updateItems(vhmList)
    }

    /**
     * The id is both the item id and the key the repository uses to choose the label text.
     */
    private fun getCreateFoodButton(id: String): LabeledButtonVHM {
        return LabeledButtonVHM(
            id = id,
            labelText = repository.getCreateFoodLabelText(id),
            buttonTitle = res.getString(R.string.action_create_foodstuff),
            icon = repository.createButtonIcon).apply {
            onButtonClicked = onCreateFoodClicked
        }
    }

    private fun getTabTitle(): String {
        val tabName = res.getString(R.string.tab_search_foodstuffs)
        val tag = foodstuffsPresented
        val query = query
        // With query "ost" and 25 results the title is "name (20+)", with 3 results "name (3)",
        // and with a blank or absent query just the tab name.
        return if (query == null || query.isBlank() || tag == null)
            tabName
        else if (tag > 20)
            "$tabName (20+)"
        else
            "$tabName ($tag)"
    }
}
