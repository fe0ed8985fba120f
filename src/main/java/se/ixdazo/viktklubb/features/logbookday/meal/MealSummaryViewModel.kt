/*
 * Drives a screen that lists what was logged in one meal category of a diary day, as row models
 * for a recycler view. The caller sets the date and category with setInitialData and then calls
 * loadData. loadData reads the day off the main thread and stores it in diaryDayData, and a
 * forever observer on that LiveData rebuilds all rows through onDiaryDayUpdated. Row taps, the
 * log-more button and the copy action become navigation events through sendEvent. Deleting a row
 * updates diaryDayData before the diary call and restores the earlier day if that call fails.
 */
package se.ixdazo.viktklubb.features.logbookday.meal

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CopyMealClicked
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogMoreClicked
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackDailySummaryScreenView
import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Headline3ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Headline5ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.Padding
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM
import se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.Meals
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import timber.log.Timber

class MealSummaryViewModel(
    private val repository: MealSummaryRepository,
    private val utils: UtilsRepository,
    private val diary: DiaryRepository
) : RecyclerViewBaseViewModel() {
    val toolbarTitleData = MutableLiveData<String>()

    /**
     * Defaults to today until setInitialData replaces it; it must be declared before category,
     * because category's initializer reads it.
     */
    private var dayDate: Date = Date.now()

    /**
     * Every value set here is turned into the full row list by diaryDayObserver.
     */
    private val diaryDayData = MutableLiveData<Day>()
    /**
     * Starts as the category matching the time of day for dayDate and is replaced through
     * setCategory; each row builder and event reads it when it runs.
     */
    private var category: SectionCategory =
        CategoriesLocal.withTimeOfDay(dayDate)

    /**
     * Retrying reruns the whole load with the current date and category.
     */
    override val onErrorClicked: () -> Unit = {
        loadData()
    }

    private val diaryDayObserver = Observer<Day> {
        onDiaryDayUpdated(it)
    }

    init {
        // observeForever keeps the observer active without a lifecycle owner, so onCleared must
        // remove it.
        diaryDayData.observeForever(diaryDayObserver)
    }

    private fun setCategory(category: SectionCategory) {
        this.category = category
        toolbarTitleData.value = res.getCategoryLocalizedName(category)
    }

    /**
     * Picks the editor event by row type. Quick-kcal is tested before recipe, so a row flagged as
     * both opens the quick-kcal editor. Every branch asks to UPDATE the logged item for the
     * current date and category.
     */
    private val onFoodItemClicked: (item: CompactFoodItemVHM, transitions: SharedElementTransitions) -> Unit =
        { item, transitions ->
            when {
                item.isQuickKcal -> {
                    sendEvent(
                        LogQuickKcalRequestedWithQuickKcalItem(
                            quickKcalItem = QuickKcalItem.withLoggedItem(item.foodItem),
                            category = category,
                            crudAction = CrudAction.UPDATE,
                            day = dayDate,
                            redirect = Redirect.none,
                            eventOrigin = EventOrigin.daySummary()
                        )
                    )
                }

                item.isRecipe -> {
                    sendEvent(
                        LogRecipeRequestedWithFoodItem(
                            foodItem = item.foodItem,
                            category = category,
                            day = dayDate,
                            crudAction = CrudAction.UPDATE,
                            transitions = transitions,
                            eventOrigin = EventOrigin.daySummary()
                        )
                    )
                }
                else -> {
                    sendEvent(
                        LogFoodstuffRequestedWithFoodItem(
                            foodItem = item.foodItem,
                            category = category,
                            crudAction = CrudAction.UPDATE,
                            day = dayDate,
                            eventOrigin = EventOrigin.daySummary()
                        )
                    )
                }
            }
        }

    private val dateLabelItem: Headline3ViewHolderModel
        get() {
            return Headline3ViewHolderModel(
                title = repository.getDateText(dayDate),
                margins = Margins(
                    marginTop = res.getDimension(R.dimen.margin_large)
                )
            )
        }

    /**
     * Shows consumed kcal against this meal's recommended kcal, which is rounded to the nearest
     * whole number: 612.5 becomes 613.
     */
    private fun getKcalLabelItem(items: List<CompactFoodItemVHM>, day: Day): ViewHolderModel {
        val recommended = day.meals.getMeal(category).recommendedKcal.roundToInt()
        return Headline5ViewHolderModel(
            text = repository.getKcaText(getConsumedKcal(items), recommended),
            id = "KCAL_LABEL",
            textColor = R.color.text_primary,
            margins = Margins(
                marginTop = res.getDimension(R.dimen.margin_large),
                marginBottom = res.getDimension(R.dimen.margin_tiny)
            )
        )
    }

    private val logMoreButtonItem: PrimaryButtonViewHolderModel
        get() {
            return PrimaryButtonViewHolderModel(
                id = "LOG_MORE",
                title = repository.getLogMoreButtonTitle(category),
                margins = Margins.all(res.getDimension(R.dimen.margin_large))
            ).apply {
                // The lambda reads dayDate and category when the click happens, not when the
                // button was built.
                this.onClicked = { sendEvent(LogMoreClicked(dayDate, category)) }
            }
        }

    private val underlinedCopySection: UnderlinedSectionVHM
        get() {

            return UnderlinedSectionVHM(
                title = repository.getCategorySectionName(category),
                id = "MEAL_SUMMARY_SECTION_ID",
                showActionButton = true,
                actionButtonTitle = res.getString(R.string.button_title_copy_meal),
                backgroundColor = res.getColor(R.color.background_light_translucent),
                padding = Padding(
                    paddingStart = res.getDimension(R.dimen.margin_large),
                    paddingEnd = res.getDimension(R.dimen.margin_large),
                    paddingBottom = res.getDimension(R.dimen.margin_tiny)
                )
            ).apply {
                onActionClickListener = View.OnClickListener {
                    // Reads the rows shown at click time and keeps only food-item rows, dropping
                    // headers, buttons and dividers; with no rows yet it sends an empty list.
                    val itemsList = itemsData.value
                        ?.filterIsInstance<CompactFoodItemVHM>()
                        ?.map { it.foodItem } ?: listOf()
                    sendEvent(
                        CopyMealClicked(
                            dayDate,
                            category,
                            itemsList
                        )
                    )
                }
            }
        }

    private fun getMacronutrientsItem(day: Day): EnergyDistributionKcalSectionVHM {
        return EnergyDistributionKcalSectionVHM(
            headlineText = repository.getNutritionsSectionTitle(category),
            energyDistribution = day.energyDistribution,
            macronutrientsCalories = day.meals.getMeal(category).macronutrientsCalories,
            margins = Margins(
                marginEnd = res.getDimension(R.dimen.margin_large),
                marginBottom = res.getDimension(R.dimen.margin_large)
            )
        )
    }

    private fun getNutritionMassItem(day: Day): NutritionMassSectionVHM {
        return NutritionMassSectionVHM(
            headlineText = res.getString(R.string.label_nutritions_mass_section_header),
            macronutrientsMass = day.meals.getMeal(category).macronutrientsGrams,
            margins = Margins(marginBottom = res.getDimension(R.dimen.margin_large))
        )
    }

    /**
     * Sums kcal as doubles and rounds once at the end: items of 120.4 and 80.3 give 200.7,
     * reported as 201.
     */
    private fun getConsumedKcal(items: List<CompactFoodItemVHM>): Int {
        return items.map { it.foodItem }.sumByDouble { it.kcal.toDouble() }.roundToInt()
    }

    override fun onCleared() {
        diaryDayData.removeObserver(diaryDayObserver)
        super.onCleared()
    }

    /**
     * Call this before loadData; otherwise the screen uses today and the time-of-day category.
     */
    fun setInitialData(day: Date, category: SectionCategory) {
        dayDate = day
        setCategory(category)
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            if (shouldShowFullscreenProgress()) {
                showProgress()
            }
            // The read runs on the IO dispatcher, and a failure reaches defaultExceptionHandler
            // because the coroutine was launched with it.
            val day = withContext(Dispatchers.IO) { repository.getDay(dayDate) }
            // An empty meal has nothing to summarize, so the screen leaves instead of publishing
            // the day.
            if (day.meals.getMeal(category).foodItems.isEmpty()) {
                sendEvent(NavigationUpClicked)
            } else {
                // setValue on the main thread runs diaryDayObserver at once, which rebuilds the
                // rows.
                diaryDayData.value = day
            }
        }
    }

    private fun onDiaryDayUpdated(day: Day) {
        // The undivided items feed the kcal total; the version with dividers goes into the list.
        val items = getLoggedItems(day)
        val searchResultItems = utils.addSearchResultsDividers(items)
        // The rows run date, kcal summary, log-more button, copy section, spacer, then food items.
        // Adding with + yields a read-only List, so viewModels is a var that += reassigns.
        var viewModels = mutableListOf<ViewHolderModel>(
            dateLabelItem,
            getKcalLabelItem(items, day),
            logMoreButtonItem,
        ) + underlinedCopySection + EmptySpaceItemViewHolderModel() + searchResultItems
        // The nutrient sections follow the food items and appear only when their data is
        // non-empty.
        if (!day.meals.getMeal(category).macronutrientsGrams.isEmpty()) {
            viewModels += getNutritionMassItem(day)
        }
        if (!day.meals.getMeal(category).macronutrientsCalories.isEmpty()) {
            viewModels += getMacronutrientsItem(day)
        }
        updateItems(viewModels)
    }

    fun deleteItemAtPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Holds the day as it was before removal; the non-null assertion requires loadData to
            // have published a day first.
            val itemsCopy = diaryDayData.value?.copy()!!
            // position indexes the shown rows, so it must point at a food-item row; the cast fails
            // for a header, button or divider.
            val item = itemsData.value?.get(position) as CompactFoodItemVHM
            val items = itemsCopy.meals.getMeal(category).foodItems.toMutableList().apply {
                // Matches by id, so every entry sharing the deleted item's id is removed.
                removeAll { it.id == item.foodItem.id }
            }
            // Rebuilds Meals with only this category's meal replaced, keeping the other meals and
            // the day's recommended kcal.
            val updatedItemsCopy = itemsCopy.copy(meals = itemsCopy.meals.allMeals.map {
                if (it.category == category) it.copy(foodItems = items) else it
            }.let { Meals(it, itemsCopy.meals.recommendedDayKcal) } )
            // The row disappears before the diary call finishes.
            diaryDayData.value = updatedItemsCopy
            try {
                withContext(Dispatchers.IO) { diary.deleteFoodItem(item.foodItem, dayDate, category) }
            } catch (throwable: Exception) {
                // On failure the earlier day is published again, so the row comes back and
                // navigation is skipped.
                Timber.e(throwable)
                diaryDayData.value = itemsCopy
                return@launch
            }

            // Checks the updated day, so deleting the last item closes the screen once the diary
            // call succeeds.
            if (updatedItemsCopy.meals.getMeal(category).foodItems.isEmpty()) {
                sendEvent(NavigationUpClicked)
            }
        }
    }

    /**
     * Builds one row per logged item of the current category and ties each to onFoodItemClicked,
     * so a tap opens the matching editor.
     */
    private fun getLoggedItems(day: Day) = day.meals.getMeal(category).foodItems
        .map {
            CompactFoodItemVHM(
                foodItem = it,
                description = utils.getFoodItemDescriptionHtml(it),
                false,
                false,
                backgroundColor = res.getColor(R.color.background_light_translucent),
                logEventOrigin = EventOrigin.daySummary()
            )
        }
        .map {
            it.apply {
                onItemClicked = onFoodItemClicked
            }
        }

    fun trackScreen() {
        // Tags the screen view with the category current at call time, so call it after
        // setInitialData.
        tracking.trackDailySummaryScreenView(category)
    }

    companion object
}
