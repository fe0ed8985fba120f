/*
 * Shows the user's own recipes as a list that can be filtered by a search query. loadData fetches
 * every recipe on the IO dispatcher into `recipes`. It then either re-applies the stored `query`
 * or shows the full list. search filters that in-memory copy, and onResultsUpdated turns the
 * matches into view-holder models. The display path depends on whether a query is present, and
 * each path adds create-recipe buttons before calling updateItems. `query` and `recipesPresented`
 * are shared with tabTitle, so onResultsUpdated must set the count before tabTitle is read.
 */
package se.ixdazo.viktklubb.features.search.useritems

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CreateRecipeOnSearchResultsClicked
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipeId
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.RecipeSearchResultsLoaded
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodSearchResult

class UserRecipesViewModel(
    private val repository: UserFoodRepository,
    private val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    /**
     * Cached copy of the last fetch. search only filters this list, so results reflect the latest
     * loadData.
     */
    private var recipes = listOf<FoodSearchResult>()
    /**
     * Null means no active search. It survives reloads, so a refresh keeps the user's filter
     * applied.
     */
    private var query: String? = null
    private var recipesPresented: Int? = null

    fun loadData(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator) showProgress()
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // After a reload, a non-null query is re-run against the fresh list instead of showing
            // everything.
            recipes = withContext(Dispatchers.IO) { searchRepo.getUserRecipesAsFoodSearchResults() }
            val currentQuery = query
            if (currentQuery != null) search(currentQuery) else onResultsUpdated(recipes)
        }
    }

    /**
     * Retrying after an error shows the progress indicator again, as on first load.
     */
    override val onErrorClicked: () -> Unit = {
        loadData(true)
    }

    @SuppressLint("DefaultLocale")
    fun search(query: String) {
        this.query = query
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val result = withContext(Dispatchers.Default) {
                recipes.filter {
                    // Case-insensitive substring match using the default locale: query "pas"
                    // matches "Pasta bake". An empty query matches every recipe.
                    it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                }
            }
            onResultsUpdated(result)
        }
    }

    fun onSearchCleared() {
        // Clearing the query first makes isSearchFilled false, so the full list goes through
        // displayAllItems.
        query = null
        onResultsUpdated(recipes)
        sendEvent(RecipeSearchFieldCleared)
    }

    /**
     * Only an empty or null query counts as unfilled, so a query of spaces takes the
     * search-results path.
     */
    private val isSearchFilled: Boolean
        get() = query?.isNotEmpty() == true

    private fun onResultsUpdated(rawItems: List<FoodSearchResult>) {
        // Stored for tabTitle, which is read later in the display methods.
        recipesPresented = rawItems.size
        val items = ArrayList<FoodSearchResultViewHolderModel>()

        for ((index, foodstuff) in rawItems.withIndex()) {
            val item = FoodSearchResultViewHolderModel(
                foodstuff,
                index,
                utils.getFoodSearchResultItemDescriptionHtml(foodstuff)
            )
            item.onItemClicked = onResultClicked
            items.add(item)
        }

        if (isSearchFilled) {
            displaySearchResults(items)
        } else {
            displayAllItems(items)
        }
    }

    private fun displayAllItems(searchItems: List<FoodSearchResultViewHolderModel>) {
        val content = ArrayList<ViewHolderModel>()

        if (searchItems.isEmpty()) {
            // With no recipes at all, the list holds only the create button, under an id for the
            // no-items case.
            content.add(getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_INITIAL_NO_ITEMS"))
        } else {
            // With recipes, the create button sits above them; with search results it goes after
            // them.
            content.add(getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_INITIAL"))
            content.addAll(utils.addSearchResultsDividers(searchItems))
        }

        sendEvent(RecipeSearchResultsLoaded(searchItems.size, tabTitle))

        updateItems(content)
    }

    private fun displaySearchResults(searchResultsWithDividers: List<FoodSearchResultViewHolderModel>) {
        val content = ArrayList<ViewHolderModel>()

        if (searchResultsWithDividers.isEmpty()) {
            // No match shows only a create button, whose label comes from repository for this id.
            content.add(getCreateFoodButton("ID_CREATE_FOODSTUFF_BUTTON_NO_RESULTS"))
        } else {
            content.addAll(utils.addSearchResultsDividers(searchResultsWithDividers))
            content.add(getCreateFoodButton("ID_CREATE_RECIPE_BUTTON_LAST_ITEM"))
        }

        sendEvent(RecipeSearchResultsLoaded(searchResultsWithDividers.size, tabTitle))

        updateItems(content)
    }

    private fun getCreateFoodButton(id: String): LabeledButtonVHM =
        LabeledButtonVHM(
            id,
            labelText = repository.getCreateFoodLabelText(id),
            icon = repository.createButtonIcon,
            buttonTitle = res.getString(R.string.action_create_recipe)
        ).apply {
            onButtonClicked = onCreateFoodClicked
        }

    /**
     * Declared above init, and Kotlin runs initializers in textual order. This lambda and
     * onResultClicked are therefore already set when init calls loadData.
     */
    private val onCreateFoodClicked = {
        sendEvent(CreateRecipeOnSearchResultsClicked)
    }

    private val onResultClicked: (FoodSearchResultViewHolderModel, SharedElementTransitions) -> Unit =
        { item, transitions ->
            sendEvent(
                LogRecipeRequestedWithRecipeId(
                    recipeId = item.searchResult.id,
                    transitions = transitions,
                    redirect = Redirect.None(),
                    eventOrigin = repository.getEventOriginForLogging(query)
                )
            )
        }

    init {
        loadData(true)
    }

    private val tabTitle: String
        get() {
            var result = res.getString(R.string.tab_search_recipes)
            // The count is appended only for a non-blank query; a blank or absent query leaves the
            // bare title. The count is capped: 25 results give " (20+)", 3 give " (3)".
            if (recipesPresented != null && query?.isBlank() == false) {
                recipesPresented?.let {
                    result += if (it > 20) " (20+)" else " ($it)"
                }
            }
            return result
        }
}
