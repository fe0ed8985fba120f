/*
 * Runs a recipe search screen by merging the typed query, the chosen filters and a pause toggle
 * into one RecipesSearchParams LiveData. Each change to those params rebuilds the bar of removable
 * filter chips and then either searches or shows an empty state. Search results become list rows
 * with dividers, and a create-recipe button always comes last. Observers are registered with
 * observeForever in init and removed in onCleared. setInitialData supplies the day, the category
 * and the filters, and passing null filters switches to persisted filters.
 */
package se.ixdazo.viktklubb.features.search.recipes

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ChangeRecipeFiltersClicked
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipeId
import se.ixdazo.viktklubb.core.SetRecipeFiltersClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeFiltersSet
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeSearchScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackSearchResultClicked
import se.ixdazo.viktklubb.core.databinding.DeletableFilterVHM
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.SearchResourceType
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class RecipesSearchViewModel(
    private val foodRepo: FoodRepository,
    private val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    var day = Date.now()
        private set
    var category = CategoriesLocal.withCurrentTimeOfDay()
        private set
    private var persistenceEnabled = false

    private var preselectedFilters: Filters? = null

    /**
     * preselectedFilters is still null when this initializer runs, so the LiveData always starts
     * from Filters.newInstance().
     */
    val filtersData = MutableLiveData(preselectedFilters ?: Filters.newInstance())
    val deletableFiltersData = MutableLiveData<List<DeletableFilterVHM>>()
    val queryData = MutableLiveData<String>()
    private val queryObserver = Observer<String> { query ->
        searchParamsData.value?.let { searchParamsData.value = it.copy(query = query) }
    }

    val filtersSetData = MutableLiveData(false)
    val filtersPausedData = MutableLiveData(false)
    private val filtersPausedObserver = Observer<Boolean> { paused ->
        searchParamsData.value?.let { searchParamsData.value = it.copy(filtersEnabled = !paused) }
    }

    /**
     * Besides updating the search params, this keeps filtersSetData in step, which
     * onEditFiltersClicked uses to choose between the change-filters event and the set-filters
     * event.
     */
    private val filtersObserver = Observer<Filters> { filters ->
        filtersSetData.value = filters.isNotEmpty()
        if (filters.isNotEmpty())
            tracking.trackRecipeFiltersSet(filters.allFilters)
        searchParamsData.value?.let { searchParamsData.value = it.copy(filters = filters) }
    }

    private var searchJob: Job? = null

    /**
     * This is declared before the init block, which matters: observeForever calls an observer at
     * once when its LiveData already holds a value, so the paused and filters observers write into
     * this during init.
     */
    private val searchParamsData = MutableLiveData(RecipesSearchParams.emptyInstance())
    private val searchParamsObserver = Observer<RecipesSearchParams> {
        updateDeletableFiltersBar(it)
        if (it.isNotEmpty)
            search(it)
        else
            showEmptyState()
    }

    /**
     * Retries with the current params, showing progress first so the error row is replaced right
     * away.
     */
    override val onErrorClicked: () -> Unit = {
        searchParamsData.value?.let {
            showProgress()
            search(it)
        }
    }

    /**
     * Every filter that matches on both category and value is removed, so duplicates all go.
     * Setting filtersData then runs filtersObserver, which updates the params and searches again.
     */
    private val onFilterClickedToRemove: (filter: Filter) -> Unit = { filter ->
        val updatedFilters: List<Filter> = filtersData.value
            ?.allFilters?.toMutableList()
            ?.apply {
                removeAll { it.category == filter.category && it.value == filter.value }
            }?.toList()
            ?: emptyList()

        if (persistenceEnabled)
            foodRepo.persistRecipeFilters(updatedFilters)
        filtersData.value = Filters(updatedFilters)
    }

    /**
     * Both rows are built before init, because showEmptyState can run during init when the first
     * params are observed.
     */
    private val emptyStateItem = RecipeSearchEmptyStateVHM()
    private val createRecipeItem = LabeledButtonVHM(
        labelText = res.getString(R.string.label_scrolled_to_the_bottom_question),
        icon = res.getDrawable(R.drawable.ic_create_black_14dp),
        buttonTitle = res.getString(R.string.action_create_recipe)
    ).apply {
        // category and day are read when the button is clicked, so the values given later to
        // setInitialData are the ones sent.
        onButtonClicked = { sendEvent(CreateRecipeClicked(category, day, EVENT_ORIGIN)) }
    }

    private val onRecipeClicked: (FoodSearchResultViewHolderModel, SharedElementTransitions) -> Unit =
        { item, transitions ->
            tracking.trackSearchResultClicked(queryData.value, item.position, SearchResourceType.RECIPE)
            sendEvent(
                RecipeDetailsRequestedWithRecipeId(
                    item.searchResult.id,
                    category,
                    day,
                    transitions,
                    Redirect.None(),
                    null,
                    EVENT_ORIGIN
                )
            )
        }

    /**
     * A null filtersSetData counts as no filters set.
     */
    val onEditFiltersClicked = View.OnClickListener {
        val areSet = filtersSetData.value ?: false
        val currentFilters = filtersData.value ?: Filters.newInstance()
        if (areSet)
            sendEvent(ChangeRecipeFiltersClicked(currentFilters, persistenceEnabled))
        else
            sendEvent(SetRecipeFiltersClicked(persistenceEnabled))
    }

    val onToggleFiltersClicked = View.OnClickListener {
        val paused = filtersPausedData.value ?: false
        // filtersPausedObserver turns this value into filtersEnabled = !paused, so pausing keeps
        // the filters but makes the search ignore them.
        filtersPausedData.value = !paused
    }

    val clearSearchListener: () -> Unit = {
        searchParamsData.value?.let { searchParamsData.value = it.copy(query = "") }
    }

    init {
        filtersPausedData.observeForever(filtersPausedObserver)
        filtersData.observeForever(filtersObserver)
        searchParamsData.observeForever(searchParamsObserver)
        queryData.observeForever(queryObserver)

        // This runs after the observers have already fired once. If the initial params are empty,
        // the empty state they showed is replaced with progress.
        showProgress()
    }

    private fun setPreselectedFilters(filters: Filters?) {
        preselectedFilters = filters
        // Removals are persisted only when no filters were passed in, so filters preset by a
        // caller never overwrite the saved ones.
        persistenceEnabled = filters == null
        if (filters == null)
            loadPersistedFilters()
        else
            filtersData.value = filters
    }

    fun setInitialData(dayDate: Date, category: SectionCategory, filters: Filters?) {
        this.day = dayDate
        this.category = category
        this.setPreselectedFilters(filters)
    }

    private fun search(params: RecipesSearchParams) {
        // Cancelling the previous job means only the latest query's results reach updateItems.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {

            // If result rows are already shown, they stay visible while the new search loads and
            // only the empty-state row is removed.
            if (shouldShowProgress()) {
                showProgress()
            } else
                removeEmptyState()

            val query: String = params.query
            // When filters are paused, the search uses the overload that takes only the query.
            val filters: Filters? = if (params.filtersEnabled) params.filters else null

            val items = withContext(Dispatchers.IO) {
                // Only the repository call runs on IO. The mapping into rows and updateItems run
                // back on Main.
                if (filters != null) searchRepo.searchForRecipe(query, filters) else searchRepo.searchForRecipe(query)
            }.mapIndexed { index, searchResult ->
                FoodSearchResultViewHolderModel(
                    searchResult = searchResult,
                    position = index,
                    description = utils.getFoodSearchResultItemDescriptionHtml(searchResult)
                ).apply {
                    onItemClicked = onRecipeClicked
                }
            }

            val listItems = mutableListOf<ViewHolderModel>()
                .apply {
                    addAll(utils.addSearchResultsDividers(items))
                }
            // The create row is appended even when there are no results, so the list then holds
            // only that button.
            listItems.add(createRecipeItem)
            updateItems(listItems)
        }
    }

    private fun loadPersistedFilters() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // Setting filtersData runs filtersObserver, which passes the loaded filters on to the
            // params and the search.
            filtersData.value = foodRepo.getPersistedRecipeFilters()
        }
    }

    /**
     * This runs on every params change, including changes to the query only. Chips are disabled
     * while filters are paused.
     */
    private fun updateDeletableFiltersBar(params: RecipesSearchParams) {
        deletableFiltersData.value = params.filters.allFilters.map {
            DeletableFilterVHM(
                filter = it,
                description = utils.getDeletableFilterDescription(it),
                icon = if (it.category == "MIN_RATING") {
                    res.getDrawable(R.drawable.ic_star_black_outline)
                } else null,
                enabled = params.filtersEnabled
            ).apply {
                onFilterClicked = onFilterClickedToRemove
            }
        }
    }

    private fun showEmptyState() {
        // Cancelling the search keeps a result that is still pending from replacing the empty
        // state.
        searchJob?.cancel()
        updateItems(listOf(emptyStateItem))
    }

    /**
     * Removes the empty state item from the displayed items, if present.
     */
    private fun removeEmptyState() {
        itemsData.value
            ?.let { it.toMutableList().apply { removeAll { it == emptyStateItem } } }
            ?.let { updateItems(it) }
    }

    private fun shouldShowProgress(): Boolean {
        // Only search-result rows are counted. For example, a list holding just the create button
        // or the empty state gives 0, so progress is shown.
        return (itemsData.value
            ?.filterIsInstance<FoodSearchResultViewHolderModel>()
            ?.size ?: 0) == 0
    }

    fun trackScreenView(origin: EventOrigin) {
        tracking.trackRecipeSearchScreenView(origin)
    }

    /**
     * observeForever is not tied to any lifecycle, so each of the four observers has to be removed
     * here, or the LiveData keeps holding this view model.
     */
    override fun onCleared() {
        super.onCleared()
        filtersPausedData.removeObserver(filtersPausedObserver)
        filtersData.removeObserver(filtersObserver)
        searchParamsData.removeObserver(searchParamsObserver)
        queryData.removeObserver(queryObserver)
    }

    companion object {
        /**
         * This single origin is shared by the create-recipe and recipe-details events.
         */
        private val EVENT_ORIGIN = EventOrigin.search("Recipe")
    }

}
