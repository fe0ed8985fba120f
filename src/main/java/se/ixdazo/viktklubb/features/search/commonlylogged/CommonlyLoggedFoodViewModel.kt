/*
 * Loads the frequently logged foodstuffs and recipes for one meal category and day, keeps the full
 * lists, and publishes filtered copies to two LiveData streams as the search query changes.
 * setInitialData must be called first, because it sets the lateinit category and day before
 * loading. Each row model receives click and fast-log callbacks. A click sends a logging event,
 * while a fast-log toggle calls the diary on IO, then updates or redraws the row, and reverts the
 * flag if the call fails.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.SwitchToTab
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import timber.log.Timber

class CommonlyLoggedFoodViewModel(
    private val repository: CommonlyLoggedRepository,
    private val utils: UtilsRepository,
    private val diary: DiaryRepository
) : DataBindingViewModel() {
    /**
     * Lateinit, so reading these before setInitialData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedCategory: SectionCategory
    private lateinit var selectedDay: Date

    val queryData = MutableLiveData<String>()
    /**
     * An empty string is treated like null, so clearing the text shows the full lists again.
     */
    private val queryObserver = Observer<String?> {
        if (it.isNullOrEmpty()) {
            filterItems(null)
        } else {
            filterItems(it)
        }
    }

    val clearSearchListener: () -> Unit = { clearSearch() }

    val foodstuffsData = MutableLiveData<List<ViewHolderModel>>()
    val recipesData = MutableLiveData<List<ViewHolderModel>>()

    /**
     * These stay null until loadData finishes, and filterItems does nothing while either is null.
     * loadData re-applies the current query afterwards, so a query typed early still takes effect.
     */
    private var allFoodstuffs: List<FoodItemViewHolderModel>? = null
    private var allRecipes: List<FoodItemViewHolderModel>? = null

    private val onItemClicked: (FoodItemViewHolderModel, SectionCategory, Date, SharedElementTransitions) -> Unit = { foodItemModel, category, dayDate, transitionViews ->
        val event: Any? = when {
            foodItemModel.isRecipe -> LogRecipeRequestedWithFoodItem(foodItemModel.foodItem,
                category,
                dayDate,
                CrudAction.INSERT,
                transitionViews,
                eventOrigin = repository.getEventOriginForLogging(queryData.value, false))
            foodItemModel.isQuickKcal -> null
            else -> LogFoodstuffRequestedWithFoodItem(foodItemModel.foodItem,
                category,
                CrudAction.INSERT,
                dayDate,
                eventOrigin = repository.getEventOriginForLogging(queryData.value, false))
        }

        event?.let { sendEvent(it) }
    }

    private val onItemFastLogSelected: (FoodItemViewHolderModel, SectionCategory, Date) -> Unit = { foodItemModel, category, dayDate ->
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
            Timber.e(it)
            foodItemModel.isFastLogged = false
            if (!foodItemModel.isRecipe) redrawFoodstuffsList() else redrawRecipesList()
        }) {
            // The flag is set before the IO call so the row shows as logged at once. The exception
            // handler above clears it and redraws if logging throws.
            foodItemModel.isFastLogged = true

            val origin = repository.getEventOriginForLogging(queryData.value, true)

            val loggedNutrition = withContext(Dispatchers.IO) {
                diary.fastLogFood(foodItemModel, dayDate, category, origin)
            }
            // The row is swapped for the returned model, whose diary item id a later fast-delete
            // needs.
            replaceItem(foodItemModel, loggedNutrition)
            tracking.trackFoodLogged(category, loggedNutrition.name, EventIntent.getFoodLoggedEventIntent(loggedNutrition.foodItem), origin)
            res.showItemLoggedToast(category)
        }
    }

    private val onItemFastLogDeselected: (FoodItemViewHolderModel, SectionCategory, Date) -> Unit = { foodItemModel, category, dayDate ->
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
            Timber.e(it)
            foodItemModel.isFastLogged = true
            if (!foodItemModel.isRecipe) redrawFoodstuffsList() else redrawRecipesList()
        }) {
            // The flag is cleared first, and the handler sets it back to true if the delete
            // throws.
            foodItemModel.isFastLogged = false
            withContext(Dispatchers.IO) {
                diary.fastDeleteFood(foodItemModel, dayDate, category)
            }
            if (!foodItemModel.isRecipe) redrawFoodstuffsList() else redrawRecipesList()
            res.showItemDeletedToast()
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed in onCleared.
        queryData.observeForever(queryObserver)
    }

    override fun onCleared() {
        queryData.removeObserver(queryObserver)
        super.onCleared()
    }

    fun setInitialData(category: SectionCategory, dayDate: Date) {
        selectedCategory = category
        selectedDay = dayDate
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()

            val (foodstuffs, recipes) = withContext(Dispatchers.IO) {
                repository.frequentlyLoggedFoodstuffAndRecipes(selectedCategory, selectedDay)
            }

            allFoodstuffs = foodstuffs
            allRecipes = recipes

            filterItems(queryData.value)
        }
    }

    /**
     * Mutates the given models in place to attach the callbacks, then lets utils insert the search
     * dividers.
     */
    private fun prepareFoodItemsModels(models: List<FoodItemViewHolderModel>): List<ViewHolderModel> {
        val viewModels = models.map { foodItemModel ->
            foodItemModel.apply {
                onItemClicked = this@CommonlyLoggedFoodViewModel.onItemClicked
                onFastLogSelected = onItemFastLogSelected
                onFastLogDeselected = onItemFastLogDeselected
            }
        }
        return utils.addSearchResultsDividers(viewModels)
    }

    /**
     * The row's model gives way to the logged one, whose diary item id a later unlog deletes.
     */
    private fun replaceItem(item: FoodItemViewHolderModel, logged: FoodItemViewHolderModel) {
        val data = if (!item.isRecipe) foodstuffsData else recipesData
        // The identity check (===) replaces only the tapped instance, not rows that merely compare
        // equal. single() throws unless the divider step returns exactly one model for a one-item
        // list.
        data.value = data.value?.map { if (it === item) prepareFoodItemsModels(listOf(logged)).single() else it }
        // The full lists are updated as well, so the next filter keeps the logged model instead of
        // the stale one.
        if (!item.isRecipe) allFoodstuffs = allFoodstuffs?.map { if (it === item) logged else it }
        if (item.isRecipe) allRecipes = allRecipes?.map { if (it === item) logged else it }
    }

    /**
     * Setting the same list again makes LiveData notify its observers, so bound rows re-read
     * isFastLogged.
     */
    internal fun redrawFoodstuffsList() { foodstuffsData.value = foodstuffsData.value }
    internal fun redrawRecipesList() { recipesData.value = recipesData.value }

    fun onErrorActionClicked() {
        // Retries with the category and day already stored by setInitialData.
        loadData()
    }

    private fun clearSearch() {
        queryData.value = null
    }

    private fun filterItems(query: String?) {
        // Both lists are needed, so filtering waits until loading has set both.
        val allFoodstuffs = this.allFoodstuffs ?: return
        val allRecipes = this.allRecipes ?: return

        // Matching is a case-insensitive substring test in the current locale. Foodstuffs match on
        // name or brand, and recipes only on name. For example, the query "goat" matches a
        // foodstuff named "Cheese" whose brand is "Goat Farm".
        val filteredFoodstuffs = query?.let {
            allFoodstuffs.filter {
                it.name.toLowerCaseCurrentLocale()
                    .contains(query.toLowerCaseCurrentLocale()) || it.brandName.toLowerCaseCurrentLocale()
                    .contains(query.toLowerCaseCurrentLocale())
            }
        } ?: allFoodstuffs
        val filteredRecipes = query?.let {
            allRecipes.filter {
                it.name.toLowerCaseCurrentLocale()
                    .contains(query.toLowerCaseCurrentLocale())
            }
        } ?: allRecipes

        // Null stands for no query, so the `?:` fallback publishes every item.
        foodstuffsData.value = prepareFoodItemsModels(filteredFoodstuffs)
        recipesData.value = prepareFoodItemsModels(filteredRecipes)

        showContent()

        // Switch to the only tab that has results
        if (filteredFoodstuffs.isNotEmpty() && filteredRecipes.isEmpty()) {
            // Tab 0 shows foodstuffs and tab 1 shows recipes. If both lists have results, or both
            // are empty, no switch is sent. For example, 3 foodstuffs and 0 recipes switch to tab
            // 0.
            sendEvent(SwitchToTab(0))
        } else if (filteredFoodstuffs.isEmpty() && filteredRecipes.isNotEmpty()) {
            sendEvent(SwitchToTab(1))
        }
    }
}
