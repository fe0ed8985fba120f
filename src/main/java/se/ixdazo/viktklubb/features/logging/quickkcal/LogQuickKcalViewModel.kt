/*
 * Backs a screen for logging a bare calorie amount either as food in a meal category or as burned
 * calories under the MOTION category, covering insert, update and copy modes. setInitialData must
 * run first because it fills the lateinit mode, redirect and original day/category fields that
 * every later step reads. Changes to the day, the selected meal and the kcal field feed observers
 * that rebuild the header, day warning and save button title. Saving logs through DiaryRepository
 * on the IO dispatcher, then emits a redirect or close event for the view to act on.
 */
package se.ixdazo.viktklubb.features.logging.quickkcal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackActivityLogged
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.analytics.events.trackQuickKcalScreenView
import se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.UnitFormatter

class LogQuickKcalViewModel(
    private val uf: UnitFormatter,
    private val diary: DiaryRepository,
    private val utils: UtilsRepository
) : DataBindingViewModel() {

    /**
     * These lateinit fields are set only in setInitialData; reading any of them before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var redirect: Redirect
    private lateinit var action: CrudAction
    private lateinit var origin: EventOrigin
    /**
     * loggedDay and loggedCategory keep where the entry was first logged, so update and delete can
     * still find it after the user changes the day or meal.
     */
    private lateinit var loggedDay: Date
    private lateinit var loggedCategory: SectionCategory

    /**
     * Starts hidden; dayObserver switches it to VISIBLE when a day other than today is chosen
     * outside COPY mode.
     */
    val dayWarningVisibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    private val dayObserver: Observer<Date>

    private val quickKcalItemMutableData = MutableLiveData<QuickKcalItem>()
    internal val quickKcalItemData: LiveData<QuickKcalItem> = quickKcalItemMutableData

    private val itemNameMutableData = MutableLiveData<String>()
    val itemNameData: LiveData<String> = itemNameMutableData

    private val dayMutableData = MutableLiveData<Date>()
    val dayData: LiveData<Date> = dayMutableData

    private val selectedCategoryObserver: Observer<DropdownItem<*>>


    private val saveButtonTitleMutableData = MutableLiveData<String>()
    val saveButtonTitleData: LiveData<String> = saveButtonTitleMutableData

    val headlineMutableData = MutableLiveData<String>()
    val headlineData: LiveData<String> = headlineMutableData

    private val subHeadlineMutableData = MutableLiveData<String>()
    val subHeadlineData: LiveData<String> = subHeadlineMutableData

    val categoryVisibilityData = MutableLiveData<Int>()

    private val mealDropdownItemsMutableData = MutableLiveData<List<DropdownItem<SectionCategory>>>()
    val mealDropdownItemsData: LiveData<List<DropdownItem<SectionCategory>>> =
        mealDropdownItemsMutableData

    /**
     * Exposed as mutable for two-way binding with the meal dropdown; its item value is cast back
     * to SectionCategory on read.
     */
    val selectedMealData = MutableLiveData<DropdownItem<*>>()

    /**
     * Each change to the validator's output re-runs updateSaveButtonTitle, so the INSERT title
     * always shows the current kcal amount.
     */
    val kcalValidator by lazy {
        TextFieldIntValidator(
            100,
            false,
            externalOutputObserver = Observer { updateSaveButtonTitle() }
        )
    }


    init {
        // LiveData sends nothing until a value is set, so this first runs from setInitialData
        // after action is assigned, which the lateinit read here needs.
        dayObserver = Observer { day ->
            updateHeader()
            updateSaveButtonTitle()
            dayWarningVisibility.value = if (!day.isToday && action != CrudAction.COPY) View.VISIBLE else View.GONE
        }
        // observeForever is not tied to a lifecycle, so these observers must be removed in
        // onCleared.
        dayData.observeForever(dayObserver)

        selectedCategoryObserver = Observer { updateSaveButtonTitle() }
        selectedMealData.observeForever(selectedCategoryObserver)
    }

    private fun getSelectedDay(): Date? {
        return dayData.value
    }

    private fun getSelectedCategory(): SectionCategory? {
        // The safe cast gives null when nothing is selected or the item holds another type;
        // callers then skip work or fail on !!.
        return selectedMealData.value?.value as? SectionCategory
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the validator and removes the forever observers so they no longer hold this
        // view model after it is cleared.
        kcalValidator.free()
        dayData.removeObserver(dayObserver)
        selectedMealData.removeObserver(selectedCategoryObserver)
    }

    fun setInitialData(
        item: QuickKcalItem? = null,
        initialCategory: SectionCategory,
        initialDay: Date,
        redirect: Redirect,
        action: CrudAction,
        origin: EventOrigin
    ) {
        this.redirect = redirect
        this.action = action
        this.origin = origin
        this.loggedDay = initialDay
        this.loggedCategory = initialCategory
        dayMutableData.value = initialDay
        quickKcalItemMutableData.value = item
        // A stored kcal like 249.6 shows in the field as 250; a null item leaves the field as the
        // validator starts.
        item?.also {
            kcalValidator.setValue(it.kcal.roundToInt())
        }
        itemNameMutableData.value = item?.name
            ?: res.getString(R.string.generic_quick_log_item_name).capitalize()
        categoryVisibilityData.value =
            if (action == CrudAction.COPY || initialCategory == SectionCategory.MOTION) View.GONE else View.VISIBLE
        mealDropdownItemsMutableData.value = CategoriesLocal.mealCategories()
            .map {
                DropdownItem(it, res.getCategoryLocalizedName(it))
            }
        selectedMealData.value =
            DropdownItem(initialCategory, res.getCategoryLocalizedName(initialCategory))

        updateToolbar()
        updateSubHeader()
    }

    private fun updateToolbar() {
        val menus = mutableListOf<Int>()
        // Only an existing entry can be deleted, so the delete menu appears only in UPDATE mode;
        // toolbarMenuActionsListener routes it to onDeleteClicked.
        if (action == CrudAction.UPDATE) { menus.add(R.menu.menu_action_delete) }
        toolbarMenuData.value = menus
    }

    @SuppressLint("DefaultLocale")
    private fun updateHeader() {
        if (action == CrudAction.COPY) {
            headlineMutableData.value =
                res.getString(R.string.label_update_quick_kcal_for_copy_header)
        } else {
            // With no day set yet the headline is left unchanged.
            dayData.value?.also {
                headlineMutableData.value =
                res.getString(R.string.label_logging_for_date, utils.getRelativelyFormattedDate(it).toLowerCase())
            }
        }
    }

    private fun updateSubHeader() {
        subHeadlineMutableData.value = when (action) {
            CrudAction.COPY -> null
            CrudAction.UPDATE -> res.getString(R.string.label_edit_logged_calories)
            else -> res.getString(R.string.label_log_calories)
        }
    }

    private fun updateSaveButtonTitle() {
        // Only INSERT spells out kcal, lowercased category name and relative day in the title;
        // every other mode shows a plain save label. The INSERT title stays unchanged until both
        // category and day are known.
        if (action == CrudAction.INSERT) {
            getSelectedCategory()?.also { category ->
                dayData.value?.also { day ->
                    val kcal = kcalValidator.value
                    saveButtonTitleMutableData.value = res.getString(
                        R.string.button_title_log_into_category,
                        uf.kcal(kcal),
                        res.getCategoryLocalizedName(category).toLowerCase(),
                        utils.getRelativelyFormattedDate(day).toLowerCase()
                    )
                }
            }
        } else {
            saveButtonTitleMutableData.value = res.getString(R.string.action_save)
        }
    }

    fun onSaveClicked() {
        if (action == CrudAction.UPDATE) {
            update()
        } else if (action == CrudAction.COPY) {
            // COPY writes nothing to the diary; the edited item is handed back to the calling
            // screen instead.
            softUpdate()
        } else {
            save()
        }
    }

    @SuppressLint("DefaultLocale")
    private fun save() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            // These !! reads throw if no category or day is selected, and the exception goes to
            // the coroutine's exception handler.
            val category = getSelectedCategory()!!
            val date = getSelectedDay()!!
            val item = QuickKcalItem.newInstance()
            // A fresh item takes the name shown on screen and the kcal field value as a Float.
            val itemToLog = item.copy(name = itemNameData.value!!, kcal = kcalValidator.value.toFloat())
            // MOTION is logged as an activity session; every other category is logged as food into
            // that meal.
            if (category != SectionCategory.MOTION) {
                val foodItem = withContext(Dispatchers.IO) { diary.logQuickKcalFoodItem(itemToLog, date, category) }
                tracking.trackFoodLogged(category, foodItem.name,
                    EventIntent.getFoodLoggedEventIntent(foodItem), origin)
            } else {
                val session = withContext(Dispatchers.IO) { diary.logQuickKcalActivityItem(itemToLog, date) }
                tracking.trackActivityLogged(session, origin)
            }
            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                res.getString(
                    R.string.label_logged_into_toast,
                    res.getCategoryLocalizedName(category).toLowerCase()
                ),
                false
            )
            // The redirect is sent only after logging and tracking finish, so a failure above
            // leaves the user on this screen.
            sendEvent(RedirectRequested(redirect))
        }
    }

    private fun update() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val item = quickKcalItemData.value!!
            val category = getSelectedCategory()!!
            val date = getSelectedDay()!!
            // The logged entry is replaced: removed first, then logged again with the new kcal value
            withContext(Dispatchers.IO) { deleteLoggedItem(item, loggedDay, loggedCategory) }
            val updatedItem = item.copy(kcal = kcalValidator.value.toFloat())
            if (category == SectionCategory.MOTION) {
                withContext(Dispatchers.IO) { diary.logQuickKcalActivityItem(updatedItem, date) }
            } else {
                withContext(Dispatchers.IO) { diary.logQuickKcalFoodItem(updatedItem, date, category) }
            }
            sendEvent(RedirectRequested(redirect))
        }
    }

    private fun softUpdate() {
        val intent = Intent().putExtra(
            "com.oblera.ship_logged_food",
            getUpdatedFoodItem()
        )
        // RESULT_OK together with the extra carries the edited FoodItem back to the calling
        // activity.
        sendEvent(CloseActivity(Activity.RESULT_OK, intent))
    }

    private fun getUpdatedFoodItem(): FoodItem {
        // Keeps every field of the original item and swaps only kcal for the field value.
        return quickKcalItemData.value!!.copy(kcal = kcalValidator.value.toFloat())
            .toFoodItem()
    }

    /**
     * The category picks the repository call: MOTION entries are activity items, others are food
     * items of that meal.
     */
    private suspend fun deleteLoggedItem(item: QuickKcalItem, date: Date, category: SectionCategory) {
        if (category == SectionCategory.MOTION) {
            diary.deleteQuickKcalActivityItem(item, date)
        } else {
            diary.deleteQuickKcalFoodItem(item, date, category)
        }
    }

    /**
     * Removes the entry from where it was first logged, not from a newly selected day or category.
     */
    private fun onDeleteClicked() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            withContext(Dispatchers.IO) {
                val item = quickKcalItemData.value!!
                deleteLoggedItem(item, loggedDay, loggedCategory)
            }
            sendEvent(RedirectRequested(redirect))
        }
    }

    fun onChangeDayClicked() {
        // The picker opens on the selected day, or on today if none is set.
        sendEvent(RequestCalendarDatePicker(dayData.value ?: Date.now()))
    }

    fun changeDay(day: Date) {
        // Setting the day fires dayObserver, which refreshes header, title and day warning.
        dayMutableData.value = day
    }

    fun trackScreenView() {
        // Tracks nothing until a category is selected.
        val category = getSelectedCategory() ?: return
        val isActivity = category == SectionCategory.MOTION
        // Any mode and category pair not listed, such as COPY with MOTION, falls to the else
        // branch and is tracked with an empty event name.
        val eventToTrack = if (isActivity) {
            when (action) {
                CrudAction.UPDATE -> "Edit logged burned kcal"
                CrudAction.INSERT -> "Log burned kcal"
                else -> ""
            }
        } else {
            when (action) {
                CrudAction.COPY -> "Modify copied meal"
                CrudAction.UPDATE -> "Edit logged intake kcal"
                CrudAction.INSERT -> "Log intake kcal"
                else -> ""
            }
        }
        tracking.trackQuickKcalScreenView(category, eventToTrack, origin)
    }

    val toolbarMenuData = MutableLiveData<List<Int>>()

    /**
     * Maps toolbar menu ids to handlers; only the delete action is handled.
     */
    val toolbarMenuActionsListener = mapOf(
        R.id.action_delete to { onDeleteClicked() }
    )

    val onErrorActionClicked = { showContent() }

    /**
     * Closing with 0, the value of Activity.RESULT_CANCELED, returns no data to the caller.
     */
    override val onNavigationUpClicked: (() -> Unit) = { sendEvent(CloseActivity(0)) }
}
