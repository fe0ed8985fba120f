/*
 * Loads the featured recipe rows from the search repository on the IO dispatcher and publishes
 * them through itemsData, followed by a search-prompt row. A full-screen progress row replaces the
 * list only when it holds no rows other than errors, so a pull-to-refresh leaves existing content
 * visible. Each successful load ends by asking the view to stop the refresh spinner. Tapping a
 * recipe fetches the full recipe from the food repository and emits a details event that carries
 * the shared-element transitions.
 */
package se.ixdazo.viktklubb.features.recipes.featured

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipesSearchClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFeaturedRecipesScreenView
import se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R

class FeaturedRecipesViewModel(
    private val searchRepo: SearchRepository,
    private val foodRepo: FoodRepository
) : DataBindingViewModel() {

    /**
     * Holds only the most recent load, so cancelJob cancels that one and none started before it.
     */
    private var dataJob: Job? = null

    val itemsData = MutableLiveData<List<ViewHolderModel>>()

    private val searchItem = LabeledButtonVHM(
        labelText = res.getString(R.string.label_featured_recipes_last_row_header),
        buttonTitle = res.getString(R.string.button_title_featured_recipes_last_row_search_more),
        icon = res.getDrawable(R.drawable.ic_search_black_24dp)
    ).also {
        // The button only emits RecipesSearchClicked and does no navigation itself.
        it.onButtonClicked = {
            sendEvent(RecipesSearchClicked)
        }
    }

    private val progressItem = ProgressViewHolderModel()

    /**
     * Loads the full recipe on IO and then emits the details event on Main, so the event is only
     * sent once the recipe is available.
     */
    private val onRecipeClicked: (FeaturedRecipeViewHolderModel, SharedElementTransitions) -> Unit = { recipeItem, sharedElementTransitions ->
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val recipe = withContext(Dispatchers.IO) { foodRepo.getRecipe(recipeItem.recipeId) }
            sendEvent(
                RecipeDetailsRequestedWithRecipe(
                    recipe = recipe,
                    transitions = sharedElementTransitions,
                    redirect = Redirect.None(),
                    eventOrigin = EventOrigin.featured()
                )
            )
        }
    }

    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadData() }

    private fun trackScreenView() {
        tracking.trackFeaturedRecipesScreenView()
    }

    fun loadData() {
        dataJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            trackScreenView()

            // A list holding only an error row counts as 0, so progress is shown. A list of
            // recipes plus the search row counts at least 1, so no progress row is shown.
            if (shouldShowFullscreenProgress()) {
                showProgress()
            }

            val vhms = withContext(Dispatchers.IO) { searchRepo.getFeaturedRecipesVHM() }
            // Handlers are attached before the list is published, so every row that appears on
            // screen is already clickable.
            vhms.forEach { it.setOnClicked(onRecipeClicked) }

            itemsData.value = vhms + searchItem

            sendEvent(PullToRefreshStopRequested)
        }
    }

    fun cancelJob() {
        dataJob?.cancel()
    }

    /**
     * A null list also counts as 0, so the very first load shows progress.
     */
    private fun shouldShowFullscreenProgress(): Boolean =
        (itemsData.value?.count { it !is ErrorViewHolderModel } ?: 0) == 0

    override fun showProgress() {
        super.showProgress()
        itemsData.value = listOf<ViewHolderModel>(progressItem)
    }

    override fun showError(exception: LocalizedException) {
        // The spinner must be stopped here as well, because a failed load never reaches the stop
        // event in loadData. The error's action button retries by calling loadData.
        sendEvent(PullToRefreshStopRequested)
        itemsData.value = ErrorViewHolderModel(exception = exception, showIcon = true, showActionButton = true)
            .apply { onActionClicked = { loadData() } }
            .let { listOf(it) }
    }
}
