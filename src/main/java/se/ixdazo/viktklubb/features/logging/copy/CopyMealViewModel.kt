/*
 * ViewModel for a screen that copies a set of logged food items to a chosen day and meal.
 * setInitialData fills the meal dropdown, selects a meal, sets the day to today and builds the
 * item list with every entry checked. Three observers registered in init react to changes in the
 * items, the meal and the day by recomputing the kcal label, the copy button and the headline.
 * Checking an item, or updating one with updateItem, replaces the whole list so that those
 * observers fire. copySelectedItems logs each checked item, shows a toast and redirects to the
 * meal summary.
 */
package se.ixdazo.viktklubb.features.logging.copy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackCopyMealScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.UnitFormatter

class CopyMealViewModel(
    private val uf: UnitFormatter,
    private val utils: UtilsRepository,
    @JvmField internal val diary: DiaryRepository
) : DataBindingViewModel() {
    /**
     * Target day for the copy. It is set to today in setInitialData, and each change reaches the
     * headline and the copy button through dayObserver.
     */
    val dayData = MutableLiveData<Date>()
    private val dayObserver = Observer<Date> {
        updateCopyButton()
        updateHeadline()
    }

    // Make live data not changeable publicly
    private val headlineTextMutableData = MutableLiveData<String>()
    val headlineTextData: LiveData<String>
        get() = headlineTextMutableData
    /**
     * Formatted total kcal of the checked items only. It is recomputed whenever itemsData changes.
     */
    val kcalLabelData = MutableLiveData<String>()

    val mealDropdownItemsData = MutableLiveData<List<DropdownItem<SectionCategory>>>()
    /**
     * The type is DropdownItem<*>, so selectedCategory casts its value. A value that is not a
     * SectionCategory yields null, and the button title is then left unchanged.
     */
    val selectedMealData = MutableLiveData<DropdownItem<*>>()
    private val selectedMealObserver = Observer<DropdownItem<*>> {
        updateCopyButton()
    }

    /**
     * Holds checkable items mixed with the dividers added in populateItems. Only
     * CheckableFoodItemVHM entries count toward totals and copying.
     */
    val itemsData = MutableLiveData<List<ViewHolderModel>>()
    private val itemsObserver = Observer<List<ViewHolderModel>> {
        updateKcalLabel()
        updateCopyButton()
    }

    val copyButtonTitleData = MutableLiveData<String>()
    val copyButtonEnabledData = MutableLiveData<Boolean>()

    /**
     * Builds a new list instead of mutating the item, so the assignment fires itemsObserver. Items
     * are matched by id, which populateItems set to the list index. The replacement copy gets its
     * listeners set again through attachListeners.
     */
    private val onItemCheckedChanged: (CheckableFoodItemVHM, Boolean) -> Unit =
        { item, checked ->
            itemsData.value = itemsData.value?.map { vhm ->
                if (vhm is CheckableFoodItemVHM && vhm.id == item.id) {
                    attachListeners(
                        vhm.copy(
                            checked = checked
                        )
                    )
                } else vhm
            }
        }

    /**
     * observeForever needs no lifecycle owner, so these observers stay active until onCleared
     * removes them. They are registered before setInitialData runs, so every assignment made there
     * already triggers the updates.
     */
    init {
        itemsData.observeForever(itemsObserver)
        selectedMealData.observeForever(selectedMealObserver)
        dayData.observeForever(dayObserver)
    }

    private val selectedDay: Date?
        get() = dayData.value

    val selectedCategory: SectionCategory?
        get() = selectedMealData.value?.value as? SectionCategory

    override fun onCleared() {
        super.onCleared()
        itemsData.removeObserver(itemsObserver)
        selectedMealData.removeObserver(selectedMealObserver)
        dayData.removeObserver(dayObserver)
    }

    /**
     * Returns an empty list when itemsData has no value yet. The copy button is enabled only when
     * this list is non-empty.
     */
    private fun getCheckedFoodItems(): List<FoodItem> {
        return itemsData.value
            ?.filterIsInstance<CheckableFoodItemVHM>()
            ?.filter { it.checked }
            ?.map { it.foodItem }
            ?: listOf()
    }

    /**
     * Sums as Double and converts back to Float. For example, checked items of 120.5 and 80 kcal
     * give 200.5. With nothing checked, or no list at all, the result is 0.
     */
    private fun getTotalKcal(): Float {
        return itemsData.value
            ?.filterIsInstance<CheckableFoodItemVHM>()
            ?.filter { it.checked }
            ?.sumOf { it.kcal.toDouble() }
            ?.toFloat()
            ?: 0f
    }

    /**
     * selectedMealData is set before dayData, so the first dayObserver run already has a category
     * for the button title. Items come last, so the button stays disabled until the checked items
     * exist.
     */
    fun setInitialData(initialCategory: SectionCategory, items: List<FoodItem>) {
        mealDropdownItemsData.value = CategoriesLocal.mealCategories().map {
            DropdownItem<SectionCategory>(
                it,
                res.getCategoryLocalizedName(it)
            )
        }
        selectedMealData.value = DropdownItem<SectionCategory>(
            initialCategory,
            res.getCategoryLocalizedName(initialCategory)
        )
        dayData.value = Date.now()
        populateItems(items)
    }

    private fun populateItems(items: List<FoodItem>) {
        val foodItemsContent = items.mapIndexed { idx, item ->
            // The list position serves as the item id within this screen
            val foodItem = item.copy(idx.toLong())
            // The description is built from the original item. The copy differs from it only in
            // its id.
            val descHtml = utils.getFoodItemDescriptionHtml(item)
            attachListeners(
                CheckableFoodItemVHM(
                    foodItem = foodItem,
                    description = descHtml,
                    checked = true
                )
            )
        }
        itemsData.value = utils.addSearchResultsDividers(foodItemsContent)
    }

    /**
     * Sets the click and check handlers on the given item and returns that same item, so it can
     * wrap constructor or copy calls inline.
     */
    private fun attachListeners(vhm: CheckableFoodItemVHM) = vhm.apply {
        onItemClicked = onFoodItemClicked
        onCheckedChanged = onItemCheckedChanged
    }

    private fun updateKcalLabel() {
        val total = getTotalKcal()
        kcalLabelData.value = uf.kcal(total)
    }

    private fun updateHeadline() {
        // Without a day the previous headline is kept.
        val date = selectedDay ?: return

        headlineTextMutableData.value = res.getString(
            R.string.label_copy_meal_copy_to_day,
            utils.getRelativelyFormattedDate(date).toLowerCase()
        )
    }

    /**
     * The title needs both a day and a category and is otherwise left as it was. The enabled state
     * is always recomputed: for example, unchecking the last item disables the button.
     */
    private fun updateCopyButton() {
        val day = dayData.value
        val category = selectedCategory
        if (day != null && category != null) {
            copyButtonTitleData.value = res.getString(
                R.string.button_title_copy_items_template,
                uf.kcal(getTotalKcal()),
                res.getCategoryLocalizedName(category).toLowerCase(),
                utils.getRelativelyFormattedDate(day).toLowerCase()
            )
        }
        copyButtonEnabledData.value = getCheckedFoodItems().isNotEmpty()
    }

    override val onNavigationUpClicked: () -> Unit = {
        sendEvent(CloseActivity())
    }

    fun onChangeDayClicked() {
        // The date picker opens on the current target day, or on today if none is set.
        sendEvent(RequestCalendarDatePicker(dayData.value ?: Date.now()))
    }

    fun trackScreen() {
        selectedCategory?.let { category -> tracking.trackCopyMealScreenView(category) }
    }

    /**
     * Requires a day and a category; the !! operators throw otherwise, and the exception goes to
     * defaultExceptionHandler. Items are logged one after another, each write on IO, with tracking
     * back on Main. The toast and redirect happen only after every item has been logged.
     */
    fun copySelectedItems() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val date = selectedDay!!
            val category = selectedCategory!!
            // Copies are logged as new entries, so the temporary ids are dropped
            getCheckedFoodItems().map { item -> item.copy(id = -1) }.forEach {
                withContext(Dispatchers.IO) {
                    // Quick kcal entries go through their own logging call, wrapped as a
                    // QuickKcalItem.
                    if (it.quickLogItem) {
                        diary.logQuickKcalFoodItem(QuickKcalItem.withLoggedItem(it), date, category)
                    } else {
                        diary.logFoodItem(it, date, category, EventOrigin.copy())
                    }
                }
                tracking.trackFoodLogged(category, it.name, EventIntent.getFoodLoggedEventIntent(it), EventOrigin.copy())
            }
            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                res.getString(
                    R.string.label_logged_into_toast,
                    res.getCategoryLocalizedName(category).toLowerCase()
                ),
                false
            )
            sendEvent(RedirectRequested(Redirect.MealSummary(category = category, day = date)))
        }
    }

    /**
     * Chooses the follow-up screen by item kind: quick kcal is checked first, then recipe, and
     * everything else is treated as a foodstuff. Each request carries CrudAction.COPY and the
     * current day and meal, both of which must be set.
     */
    private val onFoodItemClicked: (CheckableFoodItemVHM, SharedElementTransitions) -> Unit =
        { clickedItem, transitions ->
            if (clickedItem.isQuickKcal) {
                sendEvent(
                    LogQuickKcalRequestedWithQuickKcalItem(
                        QuickKcalItem.withLoggedItem(clickedItem.foodItem),
                        selectedCategory!!,
                        CrudAction.COPY,
                        dayData.value!!,
                        Redirect.none,
                        EventOrigin.copy()
                    )
                )
            } else if (clickedItem.isRecipe) {
                sendEvent(
                    LogRecipeRequestedWithFoodItem(
                        clickedItem.foodItem,
                        selectedCategory!!,
                        day = selectedDay!!,
                        crudAction = CrudAction.COPY,
                        transitions = transitions,
                        eventOrigin = EventOrigin.copy()
                    )
                )
            } else {
                sendEvent(
                    LogFoodstuffRequestedWithFoodItem(
                        clickedItem.foodItem,
                        selectedCategory!!,
                        crudAction = CrudAction.COPY,
                        day = selectedDay!!,
                        eventOrigin = EventOrigin.copy()
                    )
                )
            }
        }

    /**
     * Matches by id, so updatedFoodItem must carry the list-index id assigned in populateItems.
     * The replaced item keeps its checked state, because only foodItem and description change.
     * Every checkable item gets its listeners set again.
     */
    fun updateItem(updatedFoodItem: FoodItem) {
        itemsData.value = itemsData.value?.map { vhm ->
            if (vhm is CheckableFoodItemVHM) {
                attachListeners(
                    if (vhm.foodItem.id == updatedFoodItem.id) {
                        vhm.copy(
                            foodItem = updatedFoodItem,
                            description = utils.getFoodItemDescriptionHtml(updatedFoodItem)
                        )
                    } else vhm
                )
            } else vhm
        }
    }

    fun onErrorActionClicked() {
        // Leaves the error state and shows the content again.
        showContent()
    }
}
