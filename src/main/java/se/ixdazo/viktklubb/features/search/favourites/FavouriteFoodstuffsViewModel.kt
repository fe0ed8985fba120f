/*
 * Loads the user's favourite foodstuffs on an IO thread, keeps them in memory and filters that
 * copy locally by name or brand when a query arrives. Every load, search or clear ends in
 * onResultsUpdated, which wraps each result in a clickable row model and picks a display path by
 * whether a non-empty query is set. Both paths end the list with a browse-all button, send a
 * results-loaded event carrying the tab title and then push the items to the recycler. The stored
 * query and the presented count are shared state that the click handlers and the tab title read.
 */
package se.ixdazo.viktklubb.features.search.favourites

import android.annotation.SuppressLint

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.BrowseAllFoodstuffsClicked
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.FoodstuffSearchResultsLoaded
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.FoodSearchResult

class FavouriteFoodstuffsViewModel(
    private val repository: FavouritesRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    /**
     * Null means no search. A stored empty string is also treated as no search by isSearchFilled.
     */
    private var query: String? = null
    override val onErrorClicked = {
        loadData(true)
    }
    /**
     * Null until the first update. It holds the size of the list last given to onResultsUpdated.
     */
    private var foodstuffsPresented: Int? = null
    /**
     * Search filters this cached copy rather than asking the repository again, so results reflect
     * the last loadData.
     */
    private var foodstuffs: List<FoodSearchResult> = listOf()

    fun loadData(resetDisplay: Boolean) {
        if (resetDisplay) {
            showProgress()
        }
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            foodstuffs = withContext(Dispatchers.IO) {
                repository.getFavouriteFoodstuffs()
            }
            // Copying the var to a local lets the null check smart-cast.
            val query = query
            // After a reload, any active query is reapplied so the refreshed list stays filtered.
            if (query != null && isSearchFilled()) {
                search(query)
            } else {
                onResultsUpdated(foodstuffs)
            }
        }
    }

    private val onResultClicked = { item: FoodSearchResultViewHolderModel, _: SharedElementTransitions ->
        sendEvent(
            LogFoodstuffRequestedWithFoodstuffId(
                foodstuffId = item.searchResult.id,
                crudAction = CrudAction.INSERT,
                redirect = Redirect.none,
                eventOrigin = repository.getEventOriginForLogging(query)
            )
        )
    }

    private val onBrowseAllButtonCLicked = {
        sendEvent(BrowseAllFoodstuffsClicked(query ?: ""))
    }

    init {
        // The click lambdas are declared above this block, so they are already assigned when the
        // first load builds rows.
        loadData(true)
    }

    @SuppressLint("DefaultLocale")
    fun search(query: String) {
        // The query is set before the coroutine starts, so the tab title and click events see it
        // even while filtering runs.
        this.query = query
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val data = withContext(Dispatchers.Default) {
                // The match is a case-insensitive substring test on either field. For example,
                // query "Mj" matches the name "mjölk".
                foodstuffs.filter {
                    it.name.toLowerCaseCurrentLocale().contains(query.toLowerCaseCurrentLocale())
                            || it.brandName.toLowerCaseCurrentLocale()
                        .contains(query.toLowerCaseCurrentLocale())
                }
            }
            onResultsUpdated(data)
        }
    }

    fun onSearchCleared() {
        query = null
        // The query is nulled first, so isSearchFilled sends the full cached list down the
        // displayAllItems path without reloading.
        onResultsUpdated(foodstuffs)
        sendEvent(FoodstuffSearchFieldCleared)
    }

    private fun isSearchFilled(): Boolean {
        val query = query
        return query != null && query.isNotEmpty()
    }

    private fun onResultsUpdated(data: List<FoodSearchResult>) {
        foodstuffsPresented = data.count()
        val displayItems = data.mapIndexed { index, it ->
            FoodSearchResultViewHolderModel(
                it,
                index,
                utils.getFoodSearchResultItemDescriptionHtml(it)
            ).apply {
                onItemClicked = onResultClicked
            }
        }
        // The path follows the query at update time, not the query the filter was started with.
        if (isSearchFilled()) {
            displaySearchResults(displayItems)
        } else {
            displayAllItems(displayItems)
        }
    }

    private fun displayAllItems(displayItems: List<FoodSearchResultViewHolderModel>) {
        val allItems = mutableListOf<ViewHolderModel>()
        if (displayItems.isEmpty()) {
            // Source 1 is used when there are no favourites, 3 when a search matches nothing, and
            // 2 after any non-empty list.
            allItems.add(getBrowseFoodstuffsButton(1))
        } else {
            allItems.addAll(utils.addSearchResultsDividers(displayItems))
            allItems.add(getBrowseFoodstuffsButton(2))
        }
        // The event is sent before updateItems, with a title built from the count set in
        // onResultsUpdated.
        sendEvent(
            FoodstuffSearchResultsLoaded(
                itemsCount = displayItems.size,
                tabTitle = getTabTitle()
            )
        )
        updateItems(allItems)
    }

    private fun displaySearchResults(displayItems: List<FoodSearchResultViewHolderModel>) {
        val allItems = mutableListOf<ViewHolderModel>()
        if (displayItems.isEmpty()) {
            allItems.add(getBrowseFoodstuffsButton(3))
        } else {
            allItems.addAll(utils.addSearchResultsDividers(displayItems))
            allItems.add(getBrowseFoodstuffsButton(2))
        }
        sendEvent(
            FoodstuffSearchResultsLoaded(
                itemsCount = displayItems.size,
                tabTitle = getTabTitle()
            )
        )
        updateItems(allItems)
    }

    private fun getBrowseFoodstuffsButton(source: Int): LabeledButtonVHM {
        val browseString = res.getString(R.string.button_title_browse_foodstuffs)
        // The label text comes from the repository per source, while the button title comes from
        // resources.
        return repository.getBrowseAllButtonLabelText(source).run {
            LabeledButtonVHM(
                labelText = this,
                icon = res.getDrawable(R.drawable.ic_search_black_18dp),
                buttonTitle = browseString
            ).apply {
                onButtonClicked = onBrowseAllButtonCLicked
            }
        }
    }

    // Appends the result count to the tab title while a search is active, capped at "20+"
    private fun getTabTitle(): String {
        var title = res.getString(R.string.tab_search_foodstuffs)
        foodstuffsPresented?.let { numberOfResults ->
            if (query.isNullOrBlank()) return@let
            // With 25 results the title gets " (20+)" appended. With 7 results it gets " (7)".
            title += if (numberOfResults > 20) {
                " (20+)"
            } else {
                " ($numberOfResults)"
            }
        }
        return title
    }
}
