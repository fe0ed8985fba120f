/*
 * Backs a screen for adding, editing or deleting one recipe ingredient. setInitialData must be
 * called first: it stores the action, origin and preferred unit, then loads the foodstuff from
 * FoodRepository on the IO dispatcher. Forever-observers chain the state so that a loaded
 * foodstuff fills the name, unit dropdown, toolbar menu and kcal label, an incoming ingredient
 * fills name and amount, and unit or amount changes recompute kcal. Save, update and delete only
 * emit request events and write nothing themselves. Favourite toggles change the menu at once and
 * roll it back if the repository call fails.
 */
package se.ixdazo.viktklubb.features.recipe.ingredients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.AddIngredientRequested
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RemoveIngredientRequested
import se.ixdazo.viktklubb.core.UpdateIngredientRequested
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.core.extensions.isEmpty
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.FoodstuffUnit
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.utils.UnitFormatter
import timber.log.Timber

class IngredientViewModel(private val uf: UnitFormatter, private val foodRepo: FoodRepository) : DataBindingViewModel() {

    /**
     * Set only by setInitialData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventOrigin: EventOrigin
    /**
     * Retry action armed by a failed foodstuff load and run by onErrorActionClicked; null until a
     * load fails.
     */
    private var onError: (() -> Unit)? = null
    /**
     * Takes precedence over the foodstuff's own unit when the initial dropdown selection is
     * chosen.
     */
    private var preselectedUnit: AmountUnit? = null
    private var scannedGtin: String? = null

    override val onNavigationUpClicked: (() -> Unit) = {
        sendEvent(CloseActivity())
    }


    val toolbarMenuData = MutableLiveData<List<Int>>()
    /**
     * Keys are menu item ids; the delete entry is only reachable when updateToolbarMenu adds the
     * delete menu, which it does only in UPDATE mode.
     */
    val toolbarMenuActionsListener: Map<Int, () -> Unit> = mapOf(
        R.id.action_add_to_favourites to { addFoodstuffToFavourites() },
        R.id.action_remove_from_favourites to { removeFoodstuffFromFavourites() },
        R.id.action_delete to { delete() }
    )

    /**
     * Stays INSERT until setInitialData; it picks save versus update, the headline text and
     * whether delete is offered.
     */
    private var action = CrudAction.INSERT

    private val nameTextMutableData = MutableLiveData<String>()
    val nameTextData: LiveData<String> = nameTextMutableData

    private val headlineTextMutableData = MutableLiveData<String>()
    val headlineTextData: LiveData<String> = headlineTextMutableData

    private val kcalTextMutableData = MutableLiveData<String>()
    val kcalTextData: LiveData<String> = kcalTextMutableData

    private val ingredientMutableData = MutableLiveData<Ingredient>()
    private val ingredientData: LiveData<Ingredient> = ingredientMutableData
    /**
     * Fires only when setInitialData supplies an ingredient, before the foodstuff loads, so this
     * name is already set when the foodstuff observer checks it.
     */
    private val ingredientObserver = Observer<Ingredient> { ingredient ->
        nameTextMutableData.value = ingredient.namePreferAlternative
        amountValidator.setValue(ingredient.amount)
    }

    private val foodstuffMutableData = MutableLiveData<Foodstuff>()
    val foodstuffData: LiveData<Foodstuff> = foodstuffMutableData
    private val foodstuffObserver = Observer<Foodstuff> { foodstuff ->
        if (nameTextData.isEmpty()) {
            nameTextMutableData.value = foodstuff.name
        }
        updateUnitsDropdown(foodstuff)
        // Every new foodstuff value, including those returned by the favourite calls, rebuilds the
        // menu from isFavourite and so overrides any earlier optimistic state.
        updateToolbarMenu(foodstuff.isFavourite)
        updateKcalLabel()
    }

    private val unitsMutableData = MutableLiveData<List<DropdownItem<out Any>>>()
    val unitsData: LiveData<List<DropdownItem<out Any>>> = unitsMutableData

    val selectedUnitData = MutableLiveData<DropdownItem<out Any>>()
    private val selectedUnitObserver = Observer<DropdownItem<out Any>> {
        updateKcalLabel()
    }

    /**
     * Its observer recomputes the kcal label when the entered amount changes; save, update and the
     * kcal label all read its value.
     */
    val amountValidator by lazy {
        TextFieldFloatValidator(1f, true, false, true, 0, Observer {
            updateKcalLabel()
        })
    }

    /**
     * No-op while onError is null.
     */
    val onErrorActionClicked = {
        onError?.invoke()
    }

    /**
     * Null when nothing is selected or the item does not wrap a FoodstuffUnit.
     */
    private val selectedUnit get() = selectedUnitData.value?.value as? FoodstuffUnit

    /**
     * observeForever is used because a ViewModel has no lifecycle owner; onCleared removes each
     * registration. Progress shows until a load finishes.
     */
    init {
        ingredientData.observeForever(ingredientObserver)
        foodstuffData.observeForever(foodstuffObserver)
        selectedUnitData.observeForever(selectedUnitObserver)
        showProgress()
    }

    fun onSaveClicked() {
        if (action == CrudAction.UPDATE) update() else save()
    }

    fun setInitialData(
        foodstuffId: Long,
        ingredient: Ingredient? = null,
        preselectedUnit: AmountUnit? = null,
        scannedGtin: String? = null,
        action: CrudAction,
        eventOrigin: EventOrigin
    ) {
        this.action = action
        this.preselectedUnit = preselectedUnit
        this.scannedGtin = scannedGtin
        this.eventOrigin = eventOrigin

        // Posted before the load starts so its name is in place before the foodstuff observer
        // runs.
        ingredient?.let { ingredientMutableData.value = it }
        updateHeadlineLabel()
        loadFoodstuff(foodstuffId)
    }

    private fun loadFoodstuff(foodstuffId: Long) {

        // Logs, shows a localized error and arms onError to rerun this same load with the same id.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            showError(exceptions.getLocalizedException(e))
            onError = { loadFoodstuff(foodstuffId) }
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            showProgress()
            // Only the repository call runs on IO; the result is assigned to LiveData back on
            // Main.
            val foodstuff = withContext(Dispatchers.IO) { foodRepo.getFoodstuff(foodstuffId) }

            foodstuffMutableData.value = foodstuff

            // Must follow the foodstuff assignment, because selectUnit reads the unit list from
            // foodstuffData and would do nothing without it.
            selectUnit(preselectedUnit ?: foodstuff.unit)
            showContent()
        }
    }

    private fun save() {
        // Both non-null assertions assume the foodstuff has loaded and a unit is selected; calling
        // this earlier throws NullPointerException.
        val foodstuff = foodstuffData.value!!
        val unit = selectedUnit!!
        val ingredient = Ingredient.newInstance(foodstuff, unit.apiName, amountValidator.value)

        sendEvent(AddIngredientRequested(ingredient))
    }

    private fun update() {
        val ingredient = ingredientData.value!!
        val unit = selectedUnit!!
        // copy keeps every other field of the edited ingredient and replaces only unit and amount.
        val newIngredient = ingredient.copy(unit = unit, amount = amountValidator.value)
        sendEvent(UpdateIngredientRequested(newIngredient))
    }

    private fun delete() {
        sendEvent(RemoveIngredientRequested(ingredientData.value!!))
    }

    private fun addFoodstuffToFavourites() {
        val foodstuff = foodstuffData.value!!
        // Optimistic menu change; the handler reverts it on failure, and on success the returned
        // foodstuff rebuilds the menu again through its observer.
        updateToolbarMenu(true)

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateToolbarMenu(false)
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            foodstuffMutableData.value = foodRepo.addFoodstuffToFavourites(foodstuff.id)
            res.showInfoToast(
                R.drawable.ic_favorite_white,
                res.getString(R.string.label_favorite_added_into_toast),
                false
            )
        }
    }

    private fun removeFoodstuffFromFavourites() {
        val foodstuff = foodstuffData.value!!
        // Same optimistic pattern as adding, with the rollback restoring the favourite state.
        updateToolbarMenu(false)

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateToolbarMenu(true)
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            foodstuffMutableData.value = foodRepo.removeFoodstuffFromFavourites(foodstuff.id)
            res.showInfoToast(
                R.drawable.ic_favorite_border_white,
                res.getString(R.string.label_favorite_removed_into_toast),
                false
            )
        }
    }

    private fun updateHeadlineLabel() {
        val resId = if (action == CrudAction.INSERT) R.string.label_ingredient_headline_add else R.string.label_ingredient_headline_update
        headlineTextMutableData.value = res.getString(resId)
    }

    private fun updateKcalLabel() {
        val amount = amountValidator.value
        val unit = selectedUnit
        // Rounds to the nearest whole kcal, e.g. amount 150 with kcalPerUnit 0.52 gives 78; with
        // no unit selected the label shows 0.
        val kcalAmount = if (unit == null) 0 else (amount * unit.kcalPerUnit).roundToInt()
        kcalTextMutableData.value = uf.kcal(kcalAmount)
    }

    private fun updateUnitsDropdown(foodstuff: Foodstuff) {
        // Rebuilt for each foodstuff value, keeping one dropdown item per possible unit in list
        // order.
        val items = foodstuff.possibleUnits.units.map { unit ->
            getUnitDropdownItem(unit)
        }
        unitsMutableData.value = items
    }

    private fun selectUnit(unit: AmountUnit) {
        val items = foodstuffData.value?.possibleUnits?.units
        items?.let { list ->
            val foodstuffUnit = list.firstOrNull { it.amountUnit == unit } ?: list.first()
            selectedUnitData.value = getUnitDropdownItem(foodstuffUnit)
        }
    }

    private fun getUnitDropdownItem(unit: FoodstuffUnit) = DropdownItem(unit, unit.description)

    /**
     * Undoes the observeForever registrations made in init and releases the validator before the
     * base cleanup.
     */
    override fun onCleared() {
        ingredientData.removeObserver(ingredientObserver)
        foodstuffData.removeObserver(foodstuffObserver)
        selectedUnitData.removeObserver(selectedUnitObserver)
        amountValidator.free()
        super.onCleared()
    }

    /**
     * Delete comes first in UPDATE mode, followed by exactly one favourite toggle matching the
     * current state.
     */
    internal fun updateToolbarMenu(isFavourite: Boolean) {
        val data = mutableListOf<Int>()
        if (action == CrudAction.UPDATE) {
            data.add(R.menu.menu_action_delete)
        }
        if (isFavourite) {
            data.add(R.menu.menu_action_remove_from_favourites)
        } else {
            data.add(R.menu.menu_action_add_to_favourites)
        }
        toolbarMenuData.value = data
    }
}
