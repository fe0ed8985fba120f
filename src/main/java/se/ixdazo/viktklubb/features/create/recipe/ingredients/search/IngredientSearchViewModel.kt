/*
 * Drives the ingredient search list shown while creating a recipe. search stores the query and
 * launches a coroutine that fetches matches on the IO dispatcher, then passes them to updateList,
 * which builds the list item models. Each new search and the clear listener cancel the previous
 * job, so only the latest request can update the list. Clicks on results and on the
 * create-foodstuff button are reported through sendEvent, and the error retry reruns the stored
 * query.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients.search

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CreateFoodstuffClicked
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackSearchIngredientsToAddToRecipeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackSearchResultClicked
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.SearchResourceType

class IngredientSearchViewModel(
        private val searchRepo: SearchRepository,
        private val utils: UtilsRepository) : RecyclerViewBaseViewModel() {

    /**
     * Last query passed to search, which may be null or blank; the error retry and result-click
     * tracking both read it.
     */
    private var query: String? = null

    private var searchJob: Job? = null

    private val onCreateFoodstuffClicked = {
        sendEvent(CreateFoodstuffClicked(origin = IngredientSearchActivity.CREATE_FOODSTUFF_BUTTON_ORIGIN))
    }

    val clearSearchListener = {
        searchJob?.cancel()
        showEmptyState()
    }

    /**
     * Reruns the stored query if there is one, then shows content; with no stored query it only
     * shows content.
     */
    override val onErrorClicked: () -> Unit = {
        query?.let { search(it) }
        showContent()
    }

    fun search(query: String?) {
        this.query = query
        // Cancelling first keeps a slow earlier request from overwriting the results of a newer
        // query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // A null or blank query clears the list without calling the repository.
            if(query.isNullOrBlank()) {
                showEmptyState()
            } else {
                val searchResults = withContext(Dispatchers.IO) {
                    searchRepo.searchForRecipeIngredient(token = query)
                }
                updateList(searchResults)
            }
        }
    }

    private fun getCreateFoodstuffButtonItem(divider: String?) = LabeledButtonVHM(
            buttonTitle = res.getString(R.string.action_create_foodstuff),
            icon = res.getDrawable(R.drawable.ic_create_black_14dp),
            labelText = divider)
            .apply {
                onButtonClicked = onCreateFoodstuffClicked
            }

    @VisibleForTesting
    internal fun updateList(list: List<FoodSearchResult>) {
        val items = if (list.isNotEmpty()) {
            // The index becomes the item's position, which click tracking reports; for example,
            // the third result reports 2.
            val ingredients = list.mapIndexed { i, r ->
                FoodSearchResultViewHolderModel(r,
                        i, utils.getFoodSearchResultItemDescriptionHtml(r)).apply {
                    onItemClicked = { clickedItem, _ ->
                        tracking.trackSearchResultClicked(query, clickedItem.position, SearchResourceType.FOODSTUFF)
                        sendEvent(IngredientRequestedWithFoodstuffId(clickedItem.searchResult.id,
                                CrudAction.INSERT, eventOrigin = EventOrigin.createRecipe()))
                    }
                }
            }
            // The create-foodstuff button is always the last item; only its label text differs
            // between this branch and the no-results branch.
            utils.addSearchResultsDividers(ingredients) + getCreateFoodstuffButtonItem(res.getString(R.string.label_scrolled_to_the_bottom_question))
        } else {
            listOf(
                    getCreateFoodstuffButtonItem(res.getString(R.string.label_no_user_food_found_button_question))
            )
        }
        updateItems(items)
    }

    @VisibleForTesting
    internal fun showEmptyState() {
        // The list is cleared entirely, so unlike an empty search result, no create-foodstuff
        // button is shown.
        updateItems(listOf())
    }

    fun trackScreenView() {
        tracking.trackSearchIngredientsToAddToRecipeScreenView()
    }
}
