/*
 * Loads the user's favourite recipes on a background thread, caches them, and shows either the
 * whole list or a name-filtered subset as recycler rows followed by a browse-all button. loadData
 * fetches the recipes and then reapplies any active query through search, and search filters the
 * cached list off the main thread. Both paths end in onResultsUpdated, which builds the row
 * models, records how many are shown, and picks the all-items or search-results layout depending
 * on whether the query is non-empty. Each layout sends a results-loaded event whose tab title
 * reads that recorded count, so the count must be stored before the title is built.
 */
package se.ixdazo.viktklubb.features.search.favourites

import android.annotation.SuppressLint

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.BrowseAllRecipesClicked
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipeId
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.RecipeSearchResultsLoaded
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodSearchResult

class FavouriteRecipesViewModel(val repository: FavouritesRepository, private val utils: UtilsRepository) : RecyclerViewBaseViewModel() {
    /**
     * Retrying after an error reloads the data and shows the progress indicator again.
     */
    override val onErrorClicked: () -> Unit = { loadData(true) }
    var recipes = listOf<FoodSearchResult>()
    private var query: String? = null
    /**
     * The current query goes to the repository to derive the event origin; it is null when no
     * search is active.
     */
    private val onResultClicked: (FoodSearchResultViewHolderModel, SharedElementTransitions) -> Unit =
        { item, transitions ->
            val requestEvent = LogRecipeRequestedWithRecipeId(
                recipeId = item.searchResult.id,
                transitions = transitions,
                redirect = Redirect.None(),
                eventOrigin = repository.getEventOriginForLogging(query)
            )
            sendEvent(requestEvent)
        }
    private val onBrowseAllButtonCLicked: () -> Unit = {
        sendEvent(BrowseAllRecipesClicked)
    }

    /**
     * Set only in onResultsUpdated, so it stays null until the first results arrive, and until
     * then getTabTitle returns the plain title.
     */
    private var recipesPresented: Int? = null

    init {
        loadData(true)
    }

    fun loadData(withProgress: Boolean) {
        if (withProgress) {
            showProgress()
        }
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // This replaces the cache that search filters, so a search that runs before the load
            // finishes filters the older list.
            recipes = withContext(Dispatchers.IO) {
                repository.getFavouriteRecipes()
            }
            // The local copy allows a smart cast on the mutable property. When a query is set, the
            // fresh list is filtered again instead of being shown whole.
            val query = query
            if (query != null) search(query) else onResultsUpdated(recipes)
        }
    }

    @SuppressLint("DefaultLocale")
    fun search(query: String) {
        // The query is stored before launching so that onResultsUpdated, which runs later on the
        // main thread, sees it when choosing the layout.
        this.query = query
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val result = withContext(Dispatchers.Default) {
                // This is a case-insensitive substring match. An empty query matches every recipe,
                // and isSearchFilled treats empty as not filled, so the all-items layout is used.
                recipes.filter { it.name.toLowerCase().contains(query.toLowerCase()) }
            }
            onResultsUpdated(result)
        }
    }

    fun onSearchCleared() {
        this.query = null
        onResultsUpdated(recipes)
        val clearedEvent = RecipeSearchFieldCleared
        sendEvent(clearedEvent)
    }

    private fun isSearchFilled(): Boolean {
        return !query.isNullOrEmpty()
    }

    private fun onResultsUpdated(result: List<FoodSearchResult>) {
        recipesPresented = result.size
        val foodSearchResultPresentationModels = ArrayList<FoodSearchResultViewHolderModel>(result.size)
        result.forEachIndexed { index, foodSearchResult ->
            val foodSearchResultViewHolderModel =
                FoodSearchResultViewHolderModel(
                    foodSearchResult,
                    index,
                    utils.getFoodSearchResultItemDescriptionHtml(foodSearchResult)
                )
            foodSearchResultViewHolderModel.onItemClicked = onResultClicked
            foodSearchResultPresentationModels.add(foodSearchResultViewHolderModel)
        }

        if (isSearchFilled()) {
            displaySearchResults(foodSearchResultPresentationModels)
        } else {
            displayAllItems(foodSearchResultPresentationModels)
        }
    }

    private fun displayAllItems(resultItems: List<FoodSearchResultViewHolderModel>) {
        val list = ArrayList<ViewHolderModel>()
        if (resultItems.isEmpty()) {
            // The number picks the repository's label text: 1 when there are no favourites, 2
            // after a non-empty list, and 3 when a search has no matches.
            list.add(getBrowseRecipesButton(1))
        } else {
            list.addAll(utils.addSearchResultsDividers(resultItems))
            list.add(getBrowseRecipesButton(2)) // We always show this
        }
        val event = RecipeSearchResultsLoaded(itemsCount = resultItems.size, tabTitle = getTabTitle())
        sendEvent(event)
        updateItems(list)
    }

    private fun displaySearchResults(resultItems: List<FoodSearchResultViewHolderModel>) {
        val list = ArrayList<ViewHolderModel>()
        if (resultItems.isEmpty()) {
            list.add(getBrowseRecipesButton(3))
        } else {
            list.addAll(utils.addSearchResultsDividers(resultItems))
            list.add(getBrowseRecipesButton(2)) // We always show this
        }
        val event =
            RecipeSearchResultsLoaded(
                itemsCount = resultItems.size,
                tabTitle = getTabTitle()
            )
        sendEvent(event)
        updateItems(list)
    }

    private fun getBrowseRecipesButton(primaryButton: Int): LabeledButtonVHM {
        val title = res.getString(R.string.button_title_browse_recipes)
        val repoTitle = repository.getBrowseAllButtonLabelText(primaryButton)
        val iconPath = res.getDrawable(R.drawable.ic_search_black_18dp)
        return LabeledButtonVHM(
            labelText = repoTitle,
            icon = iconPath,
            buttonTitle = title
        ).apply {
            onButtonClicked = onBrowseAllButtonCLicked
        }
    }

    private fun getTabTitle(): String {
        val base = res.getString(R.string.tab_search_recipes)
        val recipesPresented = this.recipesPresented
        val currentQuery = this.query
        // With the query "pasta", 25 matches give "base (20+)" and 3 matches give "base (3)". A
        // blank query, or no results yet, gives just the base title.
        return if (currentQuery != null && currentQuery.isNotBlank() && recipesPresented != null) {
            if (recipesPresented > 20) {
                "$base (20+)"
            } else {
                "$base ($recipesPresented)"
            }
        } else {
            base
        }
    }
}
