/*
 * Runs a screen that logs a foodstuff into the diary, edits an already logged item, or adjusts an
 * item of a copied meal, depending on the CrudAction. setInitialData fixes the action, day, meal
 * and optional existing item, then loadFoodstuff fetches the foodstuff off the main thread.
 * Observers registered with observeForever in init react to foodstuff, day, meal and unit changes
 * by recomputing the headers, kcal label, save-button title, units dropdown and toolbar menu;
 * onCleared removes them. Saving branches on the action, and every outcome leaves the screen as an
 * event passed to sendEvent, such as closing the activity, a redirect or a report request.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ClickableReportFoodstuffHintRequired
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.FoodstuffCreatorRequested
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.StartReportFoodstuff
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFoodstuffScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.core.extensions.toVisibility
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.logging.BasicFoodData
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.FoodstuffUnit
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.TutorialHint
import se.ixdazo.viktklubb.utils.UnitFormatter
import java.util.Locale
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
class LogFoodstuffViewModel(
    internal val foodRepo: FoodRepository,
    internal val diary: DiaryRepository,
    private val units: UnitsProvider,
    private val utils: UtilsRepository
) : DataBindingViewModel() {

    /**
     * Read by the day observer and most updaters, so setInitialData assigns it before setting
     * dayData; otherwise the first day change would throw UninitializedPropertyAccessException.
     */
    private lateinit var action: CrudAction

    // State
    internal lateinit var origin: EventOrigin
    /**
     * Together with initialCategory, the baseline that dayOrCategoryChanged compares the current
     * selection against when updating an existing item.
     */
    internal lateinit var initialDay: Date
    internal lateinit var initialCategory: SectionCategory
    /**
     * Chosen in preference to the foodstuff's own default unit, both after loading and when the
     * "cant_find_unit" entry is picked and the selection has to be restored.
     */
    private var preselectedUnit: AmountUnit? = null
    /**
     * Used only by save; a MealSummary redirect has its day replaced with the day finally chosen.
     */
    private var redirect: Redirect? = null
    /* Represents a gtin that was scanned (barcode) when navigating to this activity. */
    internal var scannedGtin: String? = null
    /**
     * The existing logged entry for update, copy and delete; getUpdatedFoodItem dereferences it
     * with !!, so those paths need it set.
     */
    internal var foodItem: FoodItem? = null

    // Formatters
    private val uf: UnitFormatter
        get() = units.formatter

    // Data
    val toolbarMenuData = MutableLiveData<List<Int>>()
    /**
     * Maps toolbar item ids to their handlers; which items appear is decided by updateToolbarMenu.
     */
    val toolbarMenuActionsListener: Map<Int, () -> Unit> = mapOf(
        R.id.action_add_to_favourites to { addFoodstuffToFavourites() },
        R.id.action_remove_from_favourites to { removeFoodstuffFromFavourites() },
        R.id.action_delete_food_item to { onDeleteClicked() },
        R.id.action_report_foodstuff to { reportFoodstuff(origin = EventOrigin.button("Foodstuff report action")) }
    )

    /**
     * Hidden in copy mode, where the day and meal cannot be changed.
     */
    val categoryAndDayVisibilityData = MutableLiveData<Int>()

    val foodstuffData = MutableLiveData<Foodstuff>()
    /**
     * Every new foodstuff value, including those from favourite and barcode changes, reruns
     * updateView.
     */
    private val foodstuffDataObserver = Observer<Foodstuff> { foodstuff -> updateView(foodstuff) }

    val dayData = MutableLiveData<Date>()
    /**
     * Shows the day warning for any day other than today, except in copy mode, then refreshes the
     * texts that include the day.
     */
    private val dayObserver = Observer<Date> { date ->
        dayWarningVisibility.value =
            if (!date.isToday && action != CrudAction.COPY) View.VISIBLE else View.GONE
        updateHeader()
        updateSaveButtonTitle()
    }

    val subHeadlineData = MutableLiveData<String>()
    val headlineData = MutableLiveData<String>()
    val saveButtonTitleData = MutableLiveData<String>()

    val mealDropdownItemsData = MutableLiveData<List<DropdownItem<SectionCategory>>>()
    val selectedMealData = MutableLiveData<DropdownItem<*>>()
    /**
     * Only the save-button title depends on the meal, because in insert mode it names the
     * category.
     */
    private val mealDropdownObserver = Observer<DropdownItem<*>> { updateSaveButtonTitle() }

    val unitsData = MutableLiveData<List<DropdownItem<*>>>()
    val selectedUnitData = MutableLiveData<DropdownItem<*>>()
    private val selectedUnitObserver = Observer<DropdownItem<*>> { unit -> onUnitSelected(unit) }

    val kcalLabelData = MutableLiveData<String>()

    /**
     * Starts hidden so the warning is not shown before a day is set.
     */
    val dayWarningVisibility = MutableLiveData<Int>(View.GONE)

    val foodstuffDataVisibilityData = MutableLiveData(View.GONE)
    val userFoodstuffLabelVisibilityData = MutableLiveData<Int>()
    val barcodeConnectedInfoTextData = MutableLiveData<String>()
    val barcodeConnectedInfoVisibilityData = MutableLiveData<Int>()
    val removeBarcodeConnectionButtonVisibilityData = MutableLiveData<Int>()
    val editFoodstuffButtonVisibilityData = MutableLiveData<Int>()
    val descriptionTextData = MutableLiveData<String>()

    /**
     * The binding keeps this fixed lambda while onError is reassigned on each failure, so the
     * retry target can change without rebinding.
     */
    val onErrorActionClicked: () -> Unit = { onError?.invoke() }
    internal var onError: (() -> Unit)? = null
    /**
     * updateView runs on every foodstuff change; this flag keeps the report hint from being
     * scheduled more than once per view model.
     */
    private var clickableReportTagHintShown = false
    private var hintJob: Job? = null

    // Validators
    val amountValidator by lazy {
        // Each change of the validated amount refreshes the kcal label and the save-button title,
        // because both are derived from the amount.
        TextFieldFloatValidator(1f, false, externalOutputObserver = Observer {
            updateKcalLabel()
            updateSaveButtonTitle()
        })
    }

    override val onNavigationUpClicked: () -> Unit = { goBack() }

    // Computed properties
    internal val selectedCategory: SectionCategory?
        get() = selectedMealData.value?.value as? SectionCategory

    /**
     * Null when nothing is selected or when the selected item holds the "cant_find_unit" string
     * instead of a FoodstuffUnit.
     */
    private val selectedUnit: FoodstuffUnit?
        get() = selectedUnitData.value?.value as? FoodstuffUnit

    init {
        // observeForever has no lifecycle owner, so each of these registrations is matched by a
        // removeObserver in onCleared.
        foodstuffData.observeForever(foodstuffDataObserver)
        dayData.observeForever(dayObserver)
        selectedMealData.observeForever(mealDropdownObserver)
        selectedUnitData.observeForever(selectedUnitObserver)
        // Progress stays visible until loadFoodstuff succeeds and calls showContent.
        showProgress()
    }

    /**
     * On failure the handler stores a retry with the same id in onError and shows the localized
     * error, so the error action reloads the same foodstuff.
     */
    internal fun loadFoodstuff(foodstuffId: Long) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            onError = { loadFoodstuff(foodstuffId) }
            showError(exceptions.getLocalizedException(e))
        }) {
            showProgress()
            val foodstuff = withContext(Dispatchers.IO) {
                foodRepo.getFoodstuff(foodstuffId)
            }
            // Must be set before selectUnit, which returns early while no foodstuff is present;
            // setting it also runs updateView synchronously through the observer.
            foodstuffData.value = foodstuff
            // Selecting the unit triggers onUnitSelected, which recalculates the kcal label and
            // title with the unit now known.
            selectUnit(preselectedUnit ?: foodstuff.unit)
            showContent()
        }
    }

    /**
     * Updates the menu optimistically as if already a favourite; if the call fails, the handler
     * restores the menu from the foodstuff captured before the change.
     */
    private fun addFoodstuffToFavourites() {
        val foodstuff = foodstuffData.value!!
        updateToolbarMenu(true, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                updateToolbarMenu(foodstuff.isFavourite, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
            }
        ) {
            val updatedFoodstuff = foodRepo.addFoodstuffToFavourites(foodstuff.id)
            // updateUnit = false keeps the unit the user has selected instead of resetting it to
            // the foodstuff's default.
            updateFoodstuff(updatedFoodstuff, updateUnit = false)
            res.showInfoToast(
                R.drawable.ic_favorite_white,
                res.getString(R.string.label_favorite_added_into_toast),
                false
            )
        }
    }

    /**
     * Mirror of addFoodstuffToFavourites: optimistic menu update, restored from the captured
     * foodstuff on failure.
     */
    private fun removeFoodstuffFromFavourites() {
        val foodstuff = foodstuffData.value!!
        updateToolbarMenu(false, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                updateToolbarMenu(foodstuff.isFavourite, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
            }
        ) {
            val updatedFoodstuff = foodRepo.removeFoodstuffFromFavourites(foodstuff.id)
            updateFoodstuff(updatedFoodstuff, updateUnit = false)
            res.showInfoToast(
                R.drawable.ic_favorite_border_white,
                res.getString(R.string.label_favorite_removed_into_toast),
                false
            )
        }
    }

    /**
     * "cant_find_unit" is the extra dropdown entry added by updateUnitsDropdown; choosing it opens
     * a report with reason "incorrect_unit" and puts back a real unit, which runs this observer
     * again and takes the other branch.
     */
    private fun onUnitSelected(unit: DropdownItem<*>) {
        if (unit.value == "cant_find_unit") {
            reportFoodstuff(reason = "incorrect_unit", origin = EventOrigin.button("Extra unit dropdown item"))
            selectUnit(preselectedUnit ?: foodstuffData.value!!.unit)
        } else {
            updateKcalLabel()
            updateSaveButtonTitle()
        }
    }

    /**
     * On failure only showContent runs, so the screen stays open; on success the close intent's
     * action is the DELETE name and it carries both the item and the foodstuff.
     */
    private fun onDeleteClicked() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            showProgress()
            withContext(Dispatchers.IO) {
                deleteSelectedFoodItem()
            }
            res.showInfoToast(
                R.drawable.ic_delete_white_24dp,
                res.getString(R.string.label_item_deleted_info_toast),
                false
            )
            sendEvent(
                CloseActivity(
                    Activity.RESULT_OK,
                    data = Intent(CrudAction.DELETE.toString()).putExtra(
                        "com.oblera.ship_logged_food", foodItem
                    ).putExtra("com.oblera.ship_food_stuff", foodstuffData.value!!)
                )
            )
        }
    }

    /**
     * Returns early until both meal and day are known; setInitialData sets both before loading, so
     * a loaded foodstuff normally passes.
     */
    private fun updateView(foodstuff: Foodstuff) {
        val category = selectedCategory
        val day = dayData.value
        if (category == null || day == null)
            return

        updateToolbarMenu(foodstuff.isFavourite, foodstuff.isDeleted, foodstuff.isUserFoodstuff)
        updateSubHeader()
        updateFoodstuffDescription(foodstuff)
        updateSaveButtonTitle()
        updateKcalLabel()
        updateFoodstuffDataSection(foodstuff)
        updateUnitsDropdown(foodstuff)
        // The hint check runs last, after the menu it points at has been rebuilt.
        showHintIfNecessary()
    }

    /**
     * With updateUnit = true the foodstuff's default unit is selected; with false the current
     * selection is kept, which requires a unit to be selected. selectUnit falls back to the first
     * unit if the new foodstuff lacks the kept one.
     */
    fun updateFoodstuff(foodstuff: Foodstuff, updateUnit: Boolean = true) {
        val unit = if (updateUnit) foodstuff.unit else selectedUnit!!.amountUnit
        foodstuffData.value = foodstuff
        selectUnit(unit)
    }

    private fun updateUnitsDropdown(foodstuff: Foodstuff) {
        val units = foodstuff.possibleUnits.units
        // The "cant_find_unit" entry is offered only when logging a new item of a foodstuff that
        // is not the user's own.
        unitsData.value = if (action == CrudAction.INSERT && !foodstuff.isUserFoodstuff) {
            units.map { getUnitDropdownItem(it) } +
                    listOf(DropdownItem("cant_find_unit", res.getString(R.string.label_cant_find_unit)))
        } else {
            units.map { getUnitDropdownItem(it) }
        }
    }

    /**
     * Matches on amountUnit and falls back to the first possible unit, so the foodstuff must offer
     * at least one unit.
     */
    private fun selectUnit(unit: AmountUnit) {
        val foodstuff = foodstuffData.value ?: return
        val unitToSelect = foodstuff.possibleUnits.units.firstOrNull { it.amountUnit == unit }
            ?: foodstuff.possibleUnits.units.first()
        selectedUnitData.value = getUnitDropdownItem(unitToSelect)
    }

    private fun updateKcalLabel() {
        kcalLabelData.value = uf.kcal(calculateKcal())
    }

    /**
     * Joins brand and package size with a bullet, for example "Brand • 500 g"; when only one of
     * them is non-empty, that one is shown alone, and when both are empty the text is empty.
     */
    private fun updateFoodstuffDescription(foodstuff: Foodstuff) {
        val brandName = foodstuff.brandName
        var description = foodstuff.descriptivePackageSize
        description = if (brandName.isNotEmpty() && description.isNotEmpty()) {
            "$brandName • $description"
        } else if (brandName.isEmpty()) {
            if (description.isNotEmpty()) description else ""
        } else {
            brandName
        }

        descriptionTextData.value = description
    }

    /**
     * The user-brand label and edit button share one condition; the remove-barcode button depends
     * on the scanned code; the whole section is visible if any of its parts is.
     */
    internal fun updateFoodstuffDataSection(foodstuff: Foodstuff) {
        val isShowFoodstuffUserBrand = foodstuff.isUserFoodstuff && !foodstuff.isDeleted
        val isEditFoodstuffButtonVisible = foodstuff.isUserFoodstuff && !foodstuff.isDeleted
        val isShowBarcodeConnectedInfo = foodstuff.hasUserBarcode || foodstuff.hasSystemBarcode
        val isShowRemoveBarcodeButton = foodstuff.hasUserBarcode(scannedGtin)
        val isShowFoodstuffSection = isShowFoodstuffUserBrand || isEditFoodstuffButtonVisible || isShowBarcodeConnectedInfo || isShowRemoveBarcodeButton

        foodstuffDataVisibilityData.value = isShowFoodstuffSection.toVisibility(true)
        userFoodstuffLabelVisibilityData.value = isShowFoodstuffUserBrand.toVisibility(true)
        editFoodstuffButtonVisibilityData.value = isEditFoodstuffButtonVisible.toVisibility(true)
        barcodeConnectedInfoVisibilityData.value = isShowBarcodeConnectedInfo.toVisibility(true)
        // A user barcode takes precedence over a system barcode for the info text.
        barcodeConnectedInfoTextData.value = when {
            foodstuff.hasUserBarcode -> res.getString(R.string.label_item_connected_to_user_barcode)
            foodstuff.hasSystemBarcode -> res.getString(R.string.label_item_connected_to_system_barcode)
            else -> ""
        }
        removeBarcodeConnectionButtonVisibilityData.value = isShowRemoveBarcodeButton.toVisibility(true)
    }

//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
//  Updaters
//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private fun calculateKcal(): Int {
        // Yields 0 while no real unit is selected, including while the "cant_find_unit" entry is
        // briefly selected.
        val unit = selectedUnit ?: return 0
        val amount = amountValidator.value
        // Amount times kcal per unit, rounded; for example 150 × 0.52 = 78.0 gives 78.
        return (amount * unit.kcalPerUnit).roundToInt()
    }

    /**
     * Copy mode uses a fixed headline; otherwise the headline embeds the day as a relative date in
     * lowercase, and nothing changes while no day is set.
     */
    private fun updateHeader() {
        if (action == CrudAction.COPY) {
            headlineData.value = res.getString(R.string.label_update_foodstuff_for_copy_header)
        } else {
            dayData.value?.let {
                headlineData.value = res.getString(
                    R.string.label_logging_for_date,
                    utils.getRelativelyFormattedDate(it).lowercase(Locale.getDefault())
                )
            }
        }
    }

    private fun updateSubHeader() {
        // Copy mode sets no subheadline at all.
        subHeadlineData.value = if (action == CrudAction.UPDATE) {
            res.getString(R.string.label_update_foodstuff_header)
        } else if (action == CrudAction.COPY) {
            null
        } else {
            res.getString(R.string.label_log_foodstuff_headline)
        }
    }

    private fun updateSaveButtonTitle() {
        // Only insert mode builds the detailed title from kcal, meal and day, and it waits until
        // both meal and day are known; every other action shows a plain save label.
        if (action == CrudAction.INSERT) {
            val category = selectedCategory ?: return
            val day = dayData.value ?: return
            val kcal = uf.kcal(calculateKcal())
            saveButtonTitleData.value = res.getString(
                R.string.button_title_log_into_category,
                kcal,
                res.getCategoryLocalizedName(category).lowercase(Locale.getDefault()),
                utils.getRelativelyFormattedDate(day).lowercase(Locale.getDefault())
            )
        } else {
            saveButtonTitleData.value = res.getString(R.string.action_save)
        }
    }

    /**
     * Builds the list of menu resources to show. The report item appears only for inserts of
     * non-user foodstuffs, the delete item only for updates, and the favourite item shows the
     * opposite of the current state, omitted for deleted foodstuffs. For example, an insert of a
     * non-favourite system foodstuff gives report plus add-to-favourites.
     */
    internal fun updateToolbarMenu(isFav: Boolean, isDeleted: Boolean, isUserFoodstuff: Boolean) {
        val menuToAdd = mutableListOf<Int>()
        if (action == CrudAction.INSERT && !isUserFoodstuff) {
            menuToAdd.add(R.menu.menu_action_report_foodstuff)
        }
        if (action == CrudAction.UPDATE) {
            menuToAdd.add(R.menu.menu_action_delete_logged_foodstuff)
        }
        if (!isDeleted) {
            if (isFav) {
                menuToAdd.add(R.menu.menu_action_remove_from_favourites)
            } else {
                menuToAdd.add(R.menu.menu_action_add_to_favourites)
            }
        }
        toolbarMenuData.value = menuToAdd
    }

    /**
     * The scanned code is captured first so that a failure can restore it and re-render the
     * section from the unchanged foodstuffData.
     */
    fun disconnectBarcode() {
        val gtin = scannedGtin
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            scannedGtin = gtin
            foodstuffData.value?.let { updateFoodstuffDataSection(it) }
        }) {
            val foodstuff = foodstuffData.value!!
            val newUserGtinList = foodstuff.gtins.user.toMutableList().apply {
                // Removes every occurrence of the scanned code from the user's codes, not just the
                // first.
                removeAll { it == gtin }
            }.toList()
            val newGtins = foodstuff.gtins.copy(user = newUserGtinList)
            // Cleared before the optimistic update, because updateFoodstuffDataSection reads
            // scannedGtin to decide whether the remove button is shown.
            scannedGtin = null

            // Optimistic UI update
            updateFoodstuffDataSection(
                foodstuff.copy(
                    gtins = newGtins
                )
            )

            val updatedFoodstuff = withContext(Dispatchers.IO) {
                disconnectBarcodeUpdatedFoodstuff(gtin, foodstuff)
            }
            res.showInfoToast(
                R.drawable.ic_delete_white_24dp,
                R.string.label_barcode_disconnected,
                false
            )
            // Keeps the selected unit while replacing the foodstuff with the server's version.
            updateFoodstuff(updatedFoodstuff, updateUnit = false)
        }
    }

//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
//  Actions
//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private fun reportFoodstuff(reason: String? = null, origin: EventOrigin) {
        val foodstuff = foodstuffData.value!!
        sendEvent(
            StartReportFoodstuff(
                foodstuff,
                reason ?: "incorrect_name",
                origin
            )
        )
    }

    fun onChangeDayClicked() {
        // Opens the picker on the current day when none has been set.
        sendEvent(RequestCalendarDatePicker(dayData.value ?: Date.now()))
    }

    fun onEditFoodstuffClicked() {
        val foodstuff = foodstuffData.value ?: return
        sendEvent(
            FoodstuffCreatorRequested(
                CreateFoodstuffModel.createForEdit(
                    foodstuff
                ), LogFoodstuffActivity.ORIGIN
            )
        )
    }

    /**
     * INSERT and any other action not listed fall through to save.
     */
    fun onSaveClicked() {
        when {
            action == CrudAction.UPDATE -> update()
            action == CrudAction.COPY -> softUpdate()
            else -> save()
        }
    }

    /**
     * Returns silently while the foodstuff, day or meal is missing; in the coroutine, a failure
     * only restores the content view.
     */
    private fun save() {
        val foodstuff = foodstuffData.value ?: return
        val date = dayData.value ?: return
        val category = selectedCategory ?: return
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            showProgress()
            val basicFoodData = BasicFoodData(foodstuff).copy(
                amount = amountValidator.value,
                selectedUnit = selectedUnit!!.amountUnit
            )
            val item = withContext(Dispatchers.IO) {
                logFoodstuffItem(
                    basicFoodData,
                    date,
                    category
                )
            }
            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                res.getString(
                    R.string.label_logged_into_toast,
                    res.getCategoryLocalizedName(category).lowercase(Locale.getDefault())
                ),
                false
            )
            tracking.trackFoodLogged(category, item.name, EventIntent.getFoodLoggedEventIntent(item), origin)
            // A MealSummary redirect is pointed at the chosen day, any other redirect is kept, and
            // null becomes Redirect.none.
            val redirect = when (val r = this@LogFoodstuffViewModel.redirect) {
                is Redirect.MealSummary -> r.copy(day = dayData.value!!)
                else -> r ?: Redirect.none
            }
            sendEvent(RedirectRequested(redirect))
        }
    }

    /**
     * Copy mode writes nothing to a repository; the caller receives the foodstuff and the modified
     * item and decides what to do with them.
     */
    private fun softUpdate() {
        sendEvent(
            CloseActivity(
                Activity.RESULT_OK,
                Intent()
                .putExtra("com.oblera.ship_food_stuff", foodstuffData.value!!)
                .putExtra("com.oblera.ship_logged_food", getUpdatedFoodItem())
            )
        )
    }

    /**
     * The guards only check presence; the values are read again inside the coroutine with !!.
     */
    private fun update() {
        foodstuffData.value ?: return
        dayData.value ?: return
        selectedCategory ?: return
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            val updatedFoodItem = getUpdatedFoodItem()
            val category = selectedCategory!!
            val date = dayData.value!!
            val item =
                when {
                    // A changed day or meal moves the item with recreateFoodItem; an unchanged one
                    // is updated in place.
                    dayOrCategoryChanged() -> withContext(Dispatchers.IO) {
                        recreateFoodItem(
                            this@LogFoodstuffViewModel,
                            updatedFoodItem,
                            category,
                            date
                        )
                    }
                    else -> withContext(Dispatchers.IO) {
                        updateFoodItem(this@LogFoodstuffViewModel, date, category, updatedFoodItem)
                    }
                }

            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                res.getString(R.string.label_item_updated_info_toast),
                false
            )
            // Stores the saved result so foodItem matches the item returned to the caller.
            foodItem = item
            sendEvent(
                CloseActivity(
                    Activity.RESULT_OK,
                    data = Intent().putExtra("com.oblera.ship_food_stuff", foodstuffData.value!!)
                            .putExtra("com.oblera.ship_logged_food", item)
                )
            )
        }
    }

    /**
     * For example, an item logged for Monday's lunch and moved to dinner, or to Tuesday, counts as
     * changed.
     */
    private fun dayOrCategoryChanged() =
        initialCategory != selectedCategory || !initialDay.isSameDay(dayData.value)

    /**
     * Stores the rounded kcal as a float, so the item's kcal matches the label.
     */
    private fun getUpdatedFoodItem(): FoodItem =
        foodItem!!.copy(
            amount = amountValidator.value,
            kcal = calculateKcal().toFloat(),
            unit = selectedUnit!!.amountUnit
        )

//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
//  Helpers
//  ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private fun getUnitDropdownItem(unit: FoodstuffUnit) =
        DropdownItem(unit, unit.description)

    /**
     * Needs setInitialData to have run first, because it reads action and origin and dereferences
     * the selected meal with !!.
     */
    fun trackScreenView() {
        val screenLabel =
            when (action) {
                CrudAction.UPDATE -> "Edit or delete logged foodstuff"
                CrudAction.COPY -> "Modify copied meal"
                else -> "Log foodstuff"
            }

        tracking.trackFoodstuffScreenView(screenLabel, origin, selectedCategory!!)
    }

    /**
     * The hint is shown only for inserts of non-user foodstuffs, only if the tutorial setting
     * allows it, and only once; the delay of 1000 ms lets the screen settle first, and onCleared
     * cancels the job if the screen closes earlier.
     */
    private fun showHintIfNecessary() {
        val showHint = action == CrudAction.INSERT && foodstuffData.value?.isUserFoodstuff == false
        if (!clickableReportTagHintShown &&
            res.shouldShowTutorialHint(TutorialHint.TutorialHintFeature.REPORT_FOODSTUFF) &&
            showHint) {
            clickableReportTagHintShown = true
            hintJob = viewModelScope.launch(Dispatchers.Main) {
                delay(1000)
                sendEvent(ClickableReportFoodstuffHintRequired)
            }
        }
    }

    fun onClickableReportHintTargetClicked() {
        reportFoodstuff(origin = EventOrigin.button("Foodstuff report action"))
    }

    /**
     * Frees the validator and removes the forever observers, then calls through to the superclass.
     */
    override fun onCleared() {
        hintJob?.cancel("Canceling as the screen is closing")
        amountValidator.free()
        foodstuffData.removeObserver(foodstuffDataObserver)
        dayData.removeObserver(dayObserver)
        selectedMealData.removeObserver(mealDropdownObserver)
        selectedUnitData.removeObserver(selectedUnitObserver)
        super.onCleared()
    }

    /**
     * Order matters: action is set before dayData because the day observer reads it, and
     * loadFoodstuff runs last so updateView finds the meal and day already set.
     */
    fun setInitialData(
        foodstuffId: Long,
        foodItem: FoodItem?,
        preselectedUnit: AmountUnit?,
        selectedCategory: SectionCategory,
        selectedDay: Date,
        redirect: Redirect?,
        scannedGtin: String?,
        crudAction: CrudAction,
        eventOrigin: EventOrigin
    ) {
        this.action = crudAction
        dayData.value = selectedDay
        this.origin = eventOrigin
        this.redirect = redirect
        this.scannedGtin = scannedGtin
        this.foodItem = foodItem

        initialCategory = selectedCategory
        initialDay = selectedDay
        this.preselectedUnit = preselectedUnit
        // Hidden in copy mode and visible for every other action.
        categoryAndDayVisibilityData.value = if (action == CrudAction.COPY) View.GONE else View.VISIBLE

        mealDropdownItemsData.value = CategoriesLocal.mealCategories().map {
            DropdownItem(it, res.getCategoryLocalizedName(it))
        }

        selectedMealData.value =
            DropdownItem(selectedCategory, res.getCategoryLocalizedName(selectedCategory))

        // An existing item seeds the amount before the foodstuff loads; for new items the
        // validator keeps its initial value.
        if (foodItem != null) amountValidator.setValue(foodItem.amount)

        loadFoodstuff(foodstuffId)
    }

    /**
     * Only an insert with a loaded foodstuff returns RESULT_OK; every other case cancels, and the
     * intent carries the foodstuff extra either way, null if nothing has loaded.
     */
    fun goBack() {
        val data = foodstuffData.value
        val resultCode = when {
            action == CrudAction.INSERT && data != null -> Activity.RESULT_OK
            else -> Activity.RESULT_CANCELED
        }
        sendEvent(CloseActivity(resultCode, data = Intent().putExtra("com.oblera.ship_food_stuff", data)))
    }
}
