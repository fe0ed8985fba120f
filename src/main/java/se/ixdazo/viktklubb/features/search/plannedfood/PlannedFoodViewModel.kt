/*
 * Shows one day's planned menu as a recycler list and lets the user open a dish or quick-log it to
 * the diary. Setting selectedDay through setInitialData triggers loadData. loadData subscribes to
 * the repository's day menu and shows either a single fasting-day suggestions card or, for each
 * meal category, a section header followed by food rows and dividers. Every food row gets three
 * callbacks from this view model. Opening a row sends a log-request event, while fast-log select
 * and deselect write to the diary on the IO dispatcher and flip the row's isFastLogged flag before
 * the write, setting it back if the write throws. Only one menu subscription is held at a time,
 * and it is disposed when the view model is cleared.
 */
package se.ixdazo.viktklubb.features.search.plannedfood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackBrowse52DietRecipesClicked
import se.ixdazo.viktklubb.core.analytics.events.trackBrowse52DietSnacksClicked
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.analytics.events.trackPlannedMenuScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackRead52DietTipsClicked
import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseHandpickedClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseSnacksClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionReadMoreClicked
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

import timber.log.Timber

class PlannedFoodViewModel(
    private val repository: PlannedFoodRepository,
    val diary: DiaryRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    /**
     * Holds the current menu subscription so that a reload or onCleared can dispose it; each
     * loadData call replaces it.
     */
    private var itemsDisposable: Disposable? = null

    var selectedDay: Date = Date.now()
        /**
         * Every assignment reloads the list, even when the same day is assigned again; the setter
         * is private, so setInitialData is the only outside way in.
         */
        private set(selectedDay) {
            field = selectedDay
            loadData()
        }

    val toolbarTitle = MutableLiveData<String>()

    /**
     * Chooses the event by item.isRecipe: recipes go to recipe logging with the shared-element
     * transitions, and other items go to foodstuff logging; both request an insert for the tapped
     * meal category and date.
     */
    private val onItemClicked: (FoodItemViewHolderModel, SectionCategory, Date, SharedElementTransitions) -> Unit = { item, mealCategory, selectedDate, transitions ->
        if (item.isRecipe) {
            sendEvent(LogRecipeRequestedWithFoodItem(item.foodItem, mealCategory, selectedDate, CrudAction.INSERT,
                transitions, Redirect.None(), eventOrigin = itemViewLogEventOrigin))
        } else {
            sendEvent(LogFoodstuffRequestedWithFoodItem(item.foodItem, mealCategory, CrudAction.INSERT,
                selectedDate, Redirect.None(), itemViewLogEventOrigin))
        }
        events.value = LiveDataEvent(Unit)
    }

    private val onItemFastLogSelected: (FoodItemViewHolderModel, SectionCategory, Date) -> Unit = { item, mealCategory, date ->
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { error ->
            item.isFastLogged = false
            redrawList()
        }) {
            item.isFastLogged = true
            val loggedFoodItem = withContext(Dispatchers.IO) {
                diary.fastLogFood(item,
                    date,
                    mealCategory,
                    fastLogEventOrigin)
            }
            // The row's model gives way to the logged one, whose diary item id a later unlog
            // deletes; tracking and the toast run only after the diary call returns without
            // throwing.
            itemsData.value?.map {
                // Matched by reference, so only the exact tapped row is swapped; the tapped row's
                // three callbacks are copied so that the new row keeps responding to taps and
                // toggles.
                if (it === item) loggedFoodItem.also { logged ->
                    logged.onItemClicked = item.onItemClicked
                    logged.onFastLogSelected = item.onFastLogSelected
                    logged.onFastLogDeselected = item.onFastLogDeselected
                } else it
            }?.let { updateItems(it) }
            tracking.trackFoodLogged(mealCategory,
                loggedFoodItem.name,
                EventIntent.getFoodLoggedEventIntent(loggedFoodItem.foodItem),
                fastLogEventOrigin)
            res.showItemLoggedToast(mealCategory)
        }
    }

    /**
     * Unlike fast-log, the row keeps its current model, so the flag flip and a redraw are all that
     * change on screen; on failure the flag goes back to true.
     */
    private val onItemFastLogDeselected: (FoodItemViewHolderModel, SectionCategory, Date) -> Unit = { item, mealCategory, date ->
        viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler { error ->
            item.isFastLogged = true
            redrawList()
        }) {
            item.isFastLogged = false
            withContext(Dispatchers.IO) {
                diary.fastDeleteFood(item, date, mealCategory)
            }
            redrawList()
            res.showItemDeletedToast()
        }
    }

    /**
     * Built once on first use and reused for every calorie-restricted day; its click lambdas read
     * selectedDay when clicked, so they follow later day changes.
     */
    private val fastingDaySuggestionsItem by lazy {
        FastingDayMenuSuggestionsViewHolderModel().apply {
            onReadMoreAboutDietClicked = {
                tracking.trackRead52DietTipsClicked()
                sendEvent(FastingDaySuggestionReadMoreClicked)
            }
            onBrowseHandpickedRecipesClicked = {
                tracking.trackBrowse52DietRecipesClicked()
                sendEvent(FastingDaySuggestionBrowseHandpickedClicked(CategoriesLocal.withCurrentTimeOfDay(), selectedDay))
            }
            onBrowseSnacksClicked = {
                tracking.trackBrowse52DietSnacksClicked()
                sendEvent(FastingDaySuggestionBrowseSnacksClicked(CategoriesLocal.withCurrentTimeOfDay(), selectedDay))
            }
        }
    }

    /**
     * Retry reloads the menu; loadData already checks for progress itself, so the second check
     * repeats the same condition.
     */
    override val onErrorClicked: () -> Unit = {
        loadData()
        showProgressIfNecessary()
    }

    override val onNavigationUpClicked: () -> Unit = {
        sendEvent(CloseActivity())
    }

    fun setInitialData(day: Date) {
        // Assigning the day starts loading before the title is set; the title uses the "dd MMM"
        // pattern, such as "05 Mar".
        selectedDay = day
        toolbarTitle.value = res.getString(R.string.screen_title_planned_food_template, day.format("dd MMM"))
    }

    override fun onCleared() {
        super.onCleared()
        itemsDisposable?.dispose()
    }

    private fun loadData() {
        showProgressIfNecessary()
        // Disposing the previous subscription first stops a slower result for an earlier day from
        // overwriting the new day's list.
        itemsDisposable?.dispose()
        itemsDisposable = repository.getDayMenu(selectedDay).subscribe({ day ->
            if (day.diet.calorieRestricted) {
                updateItems(listOf(fastingDaySuggestionsItem))
            } else {
                updateItems(mutableListOf<ViewHolderModel>().apply {
                    CategoriesLocal.mealCategories().forEach { category ->
                        add(SectionViewHolderModel(
                            res.getCategoryLocalizedName(category),
                            res.getColor(R.color.text_secondary)))
                        // Each menu item is copied with id -1L before it is transformed, so rows
                        // never carry the menu's own ids.
                        val menuItems = day.meals.getMeal(category).foodItems
                            .map { item -> item.copy(id = -1L) }
                            .map { item -> repository.transformFoodItem(item, category, selectedDay) }
                            .onEach { item ->
                                item.onItemClicked = onItemClicked
                                item.onFastLogSelected = onItemFastLogSelected
                                item.onFastLogDeselected = onItemFastLogDeselected
                            }
                        // Dividers are added per category, after that category's header, so
                        // headers stay outside the divided run.
                        addAll(utils.addSearchResultsDividers(menuItems))
                    }
                })
            }
        }, { e ->
            Timber.e(e)
            // A failed menu load replaces the list with a localized error; onErrorClicked retries
            // it.
            showError(exceptions.getLocalizedException(e))
        })
    }

    private fun showProgressIfNecessary() {
        // Progress shows only when neither food rows nor the suggestions card exist, so a null
        // list, an empty list or a list of headers alone counts as empty; otherwise the existing
        // content stays visible while reloading.
        if (itemsData.value?.filterIsInstance<FoodItemViewHolderModel>().isNullOrEmpty() &&
            itemsData.value?.filterIsInstance<FastingDayMenuSuggestionsViewHolderModel>().isNullOrEmpty()) {
            showProgress()
        }
    }

    companion object {
        /**
         * Fixed origins, sent with the log-request events and with fast-log tracking.
         */
        val itemViewLogEventOrigin = EventOrigin.button("Menu item view")
        val fastLogEventOrigin = EventOrigin.button("Menu fast log")
    }

    /**
     * Screen-view tracking is left to the caller, which supplies the origin.
     */
    fun trackScreen(origin: EventOrigin) {
        tracking.trackPlannedMenuScreenView(origin)
    }
}
