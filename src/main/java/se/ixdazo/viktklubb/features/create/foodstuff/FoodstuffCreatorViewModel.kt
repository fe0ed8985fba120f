/*
 * Backs a form screen, shown as a list of recycler rows, for creating or editing a user foodstuff.
 * Each input has its own LiveData, and an observer copies that input's value into
 * foodstuffModelData. That model's own observer copies values back into any inputs that differ and
 * then rebuilds the rows through updateView, so the model stays the single source of form state.
 * setInitialData must run first: it stores the starting model used by the discard check, the
 * delete dialog and screen tracking. Saving creates or updates through FoodRepository on the IO
 * dispatcher, the delete menu action fetches and then deletes, and each path ends by sending an
 * event.
 */
package se.ixdazo.viktklubb.features.create.foodstuff

import android.view.View
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditMacronutrientsGrams
import se.ixdazo.viktklubb.core.FoodstuffDeleted
import se.ixdazo.viktklubb.core.FoodstuffUpdated
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackCreateFoodstuffForBarcodeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackCreateFoodstuffScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackEditFoodstuffScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackFoodstuffDeleted
import se.ixdazo.viktklubb.core.analytics.events.trackFoodstuffUpdated
import se.ixdazo.viktklubb.core.analytics.events.trackNewFoodstuffCreated
import se.ixdazo.viktklubb.core.constants.UnitFactor
import se.ixdazo.viktklubb.core.databinding.LabeledDropdownVHM
import se.ixdazo.viktklubb.core.databinding.LabeledTextFieldVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.Padding
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.core.extensions.dpToPx
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerMilliliterVHM
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.GramsPerUnitVHM
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter.MacronutrientsVHM
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class FoodstuffCreatorViewModel(
    private val foodRepo: FoodRepository,
    private val units: UnitsProvider
) : RecyclerViewBaseViewModel() {
    /**
     * Lateinit, so reading it before setInitialData throws. trackScreenView avoids this because it
     * does nothing while initialModel is still null.
     */
    private lateinit var eventOrigin: EventOrigin
    /**
     * Snapshot of the model as first loaded. It is compared against the live model when navigating
     * up, and it supplies the name shown in the delete dialog.
     */
    private var initialModel: CreateFoodstuffModel? = null

    /**
     * Holds a menu resource id. It is only set in edit mode, so the create flow never gets the
     * delete menu.
     */
    val toolbarMenu = MutableLiveData<Int>()
    val foodstuffModelData = MutableLiveData<CreateFoodstuffModel>()
    /**
     * The inequality guards stop the field-to-model-to-field loop from writing a field back while
     * the user is typing into it. The loop ends after one round trip, because the model's value
     * then equals the field's value.
     */
    private val foodstuffModelDataObserver = Observer<CreateFoodstuffModel> { model ->
        if(nameData.value != model.name) nameData.value = model.name
        if(brandData.value != model.brandName) brandData.value = model.brandName
        // The comparison uses the parsed number, so invalid text survives. For example, typing
        // "12a" parses to null, the model's kcal becomes null, and null equals null, so "12a" is
        // not overwritten.
        if(kcalPer100gTextData.value?.toIntOrNull() != model.kcalPer100g) kcalPer100gTextData.value = model.kcalPer100g.toString()
        if(customUnitNameData.value != model.customUnitName) customUnitNameData.value = model.customUnitName
        // The field is only rewritten when the parsed float differs and the model has a value. It
        // is then formatted with one fraction digit, so a stored 2.25 would appear rounded to one
        // decimal by the formatter.
        if(gramsPerUnitData.value != model.gramsPerUnit && model.gramsPerUnit != null) gramsPerUnitTextData.value = units.formatter.formatNumber(model.gramsPerUnit!!, 1)
        if(selectedUnitData.value?.value != model.unit) selectedUnitData.value = getDropdownItem(model.unit)
        // A stored density is converted into the selected unit before display. This only happens
        // when both a unit and a density are present.
        if(gramsPerMilliliterValueValidator.nullableValue != model.gramsPerMilliliter && selectedUnitData.value?.value != null && model.gramsPerMilliliter != null) {
            gramsPerMilliliterValueValidator.setValue(calculateUnitFromMilliliters(selectedUnitData.value?.value!!, model.gramsPerMilliliter!!))
        }
        updateView(model)
    }

    // Name
    private val nameData = MutableLiveData<String>()
    /**
     * Uses copy on the current model, so nothing changes until setInitialData has given
     * foodstuffModelData a value. The same holds for every field observer below.
     */
    private val nameDataObserver = Observer<String> { nameData ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            name = nameData
        )
    }
    private val nameItem = LabeledTextFieldVHM(
        id = "ITEM_ID_NAME",
        labelText = res.getString(R.string.generic_name).capitalize(),
        textData = nameData,
        hintText = res.getString(R.string.hint_required),
        padding = Padding.all(res.getDimension(R.dimen.margin_large)),
        margins = Margins(0, 0, res.getDimension(R.dimen.margin_medium)),
        backgroundColor = res.getColor(R.color.background_light_translucent)
    )

    // Kcal per 100 g
    private val kcalPer100gTextData = MutableLiveData<String>()
    /**
     * The numeric form of the kcal text, which is null whenever the text is not a whole number.
     */
    private val kcalPer100gData = MutableLiveData<Int?>()
    private val kcalPer100gTextDataObserver = Observer<String?> { text -> kcalPer100gData.value = text?.toIntOrNull() }
    private val kcalPer100gDataObserver = Observer<Int?> { kcalPer100g ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            kcalPer100g = kcalPer100g
        )
    }
    private val kcalPer100gItem = LabeledTextFieldVHM(
        id = "ITEM_ID_KCAL_PER_100G",
        labelText = res.getString(R.string.label_kcal_per_100g),
        textData = kcalPer100gTextData,
        hintText = res.getString(R.string.hint_required),
        inputType = InputType.TYPE_CLASS_NUMBER,
        padding = Padding.all(res.getDimension(R.dimen.margin_large)),
        margins = Margins(0, 0, res.getDimension(R.dimen.margin_large)),
        textFieldWidth = dpToPx(120),
        backgroundColor = res.getColor(R.color.background_light_translucent)
    )

    // Brand
    private val brandData = MutableLiveData<String>()
    private val brandDataObserver = Observer<String?> { brandData ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            brandName = brandData
        )
    }
    private val brandItem = LabeledTextFieldVHM(
        id = "ITEM_ID_BRAND",
        labelText = res.getString(R.string.label_brand),
        textData = brandData,
        padding = Padding.all(res.getDimension(R.dimen.margin_large)),
        margins = Margins(0, 0, res.getDimension(R.dimen.margin_large)),
        backgroundColor = res.getColor(R.color.background_light_translucent)
    )

    // Unit
    private val unitsData = MutableLiveData<List<DropdownItem<AmountUnit>>>().apply {
        // The built-in units come first, with the custom unit appended last. getDropdownItem gives
        // that last entry a "create custom unit" label instead of its local name.
        value = (units.units + units.getCustomUnit(UNIT_CUSTOM)).map { getDropdownItem(it) }
    }
    private val selectedUnitData = MutableLiveData<DropdownItem<AmountUnit>>()
    /**
     * Switching to a unit that is not a volume unit clears the density value. This keeps an
     * earlier density from being sent with the new unit.
     */
    private val selectedUnitDataObserver = Observer<DropdownItem<AmountUnit>> { item ->
        if(!item.value.isVolumeUnit) gramsPerMilliliterValueValidator.setValue(null)
        foodstuffModelData.value = foodstuffModelData.value?.copy(unit = item.value)
    }
    private val unitsDropdownItem = LabeledDropdownVHM(
        id = "ITEM_ID_UNITS_DROPDOWN",
        itemsData = unitsData,
        initialSelectedItemData = selectedUnitData,
        label = res.getString(R.string.label_default_unit),
        padding = Padding.all(res.getDimension(R.dimen.margin_large)),
        margins = Margins(0, 0, res.getDimension(R.dimen.margin_large)),
        maxWidth = dpToPx(180),
        backgroundColor = res.getColor(R.color.background_light_translucent)
    )

    // Grams per milliliter
    private val gramsPerMilliliterValueValidator = TextFieldFloatValidator(
        null,
        allowZero = false,
        allowNull = true,
        fractionDigits = 1
    ) { floatOptional ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            gramsPerMilliliter = floatOptional.value
        )
    }

    // Grams per custom unit
    private val gramsPerUnitTextData = MutableLiveData<String>()
    private val gramsPerUnitData = MutableLiveData<Float?>()
    /**
     * toFloatOrNull accepts only a dot as the decimal separator. Input such as "1,5" therefore
     * becomes null and clears gramsPerUnit.
     */
    private val gramsPerUnitTextDataObserver = Observer<String?> { text -> gramsPerUnitData.value = text?.toFloatOrNull() }
    private val gramsPerUnitDataObserver = Observer<Float?> { gramsPerUnit ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            gramsPerUnit = gramsPerUnit
        )
    }
    private val gramsPerUnitItem = GramsPerUnitVHM(
        labelText = res.getString(R.string.label_grams_per_custom_unit),
        textData = gramsPerUnitTextData,
        hintText = res.getString(R.string.hint_required),
        inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
    )

    // Custom unit name
    private val customUnitNameData = MutableLiveData<String>()
    private val customUnitNameDataObserver = Observer<String?> { customUnitNameData ->
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            customUnitName = customUnitNameData
        )
    }
    private val customUnitNameItem = LabeledTextFieldVHM(
        id = "ITEM_ID_UNIT_NAME",
        labelText = res.getString(R.string.label_unit_name),
        textData = customUnitNameData,
        hintText = res.getString(R.string.hint_required),
        padding = Padding(
            paddingTop = res.getDimension(R.dimen.margin_large),
            paddingBottom = res.getDimension(R.dimen.margin_large)
        ),
        backgroundColor = res.getColor(R.color.background_light_translucent)
    )

    /**
     * Maps toolbar menu item ids to click handlers. It is assigned in init because its handlers
     * read state that the other properties set up first.
     */
    val menuActionListeners: Map<Int, () -> Unit>

    init {
        // observeForever is used because the view model has no lifecycle owner. Each registration
        // here must be matched by a removeObserver in onCleared, or the observers outlive the view
        // model.
        nameData.observeForever(nameDataObserver)
        brandData.observeForever(brandDataObserver)
        kcalPer100gTextData.observeForever(kcalPer100gTextDataObserver)
        kcalPer100gData.observeForever(kcalPer100gDataObserver)
        foodstuffModelData.observeForever(foodstuffModelDataObserver)
        selectedUnitData.observeForever(selectedUnitDataObserver)
        gramsPerMilliliterValueValidator.free()
        gramsPerUnitTextData.observeForever(gramsPerUnitTextDataObserver)
        gramsPerUnitData.observeForever(gramsPerUnitDataObserver)
        customUnitNameData.observeForever(customUnitNameDataObserver)
        menuActionListeners = mapOf(
            // Delete item onClick
            R.id.deleteActionAtEditFoodMenu to {
                val title = res.getString(R.string.popup_title_delete_food_warning)
                // The name comes from initialModel, so the dialog shows the stored name even if
                // the user has edited it.
                val message = res.getString(R.string.popup_message_delete_foodstuff_warning, initialModel?.name ?: "")
                val action = res.getString(R.string.action_confirm_recipe_deletion)
                // The trailing Unit gives the lambda the type () -> Unit. Without it, let would
                // make the lambda's result Unit? instead.
                val onActionClick = {
                    foodstuffModelData.value?.let { value -> deleteFoodstuff(value) }
                    Unit
                }
                sendEvent(DisplayWarningMessage(title, message, action, onPositiveActionClicked = onActionClick))
            }
        )
    }

    override fun onCleared() {
        nameData.removeObserver(nameDataObserver)
        brandData.removeObserver(brandDataObserver)
        kcalPer100gTextData.removeObserver(kcalPer100gTextDataObserver)
        kcalPer100gData.removeObserver(kcalPer100gDataObserver)
        foodstuffModelData.removeObserver(foodstuffModelDataObserver)
        selectedUnitData.removeObserver(selectedUnitDataObserver)
        gramsPerMilliliterValueValidator.free()
        gramsPerUnitTextData.removeObserver(gramsPerUnitTextDataObserver)
        gramsPerUnitData.removeObserver(gramsPerUnitDataObserver)
        customUnitNameData.removeObserver(customUnitNameDataObserver)
        super.onCleared()
    }

    /**
     * Setting foodstuffModelData last fires its observer, which fills every field and builds the
     * first row list. The origin and initial model must already be stored when that happens.
     */
    fun setInitialData(model: CreateFoodstuffModel, origin: EventOrigin) {
        eventOrigin = origin
        initialModel = model
        if(model.editMode) toolbarMenu.value = R.menu.menu_edit_food
        foodstuffModelData.value = model
    }

    /**
     * Call this after setInitialData; before that, initialModel is null and nothing is tracked.
     */
    fun trackScreenView() {
        initialModel?.let { model ->
            when {
                // A scanned barcode takes precedence, so editing a model that carries a GTIN is
                // still tracked as a barcode creation.
                model.scannedGtin != null -> tracking.trackCreateFoodstuffForBarcodeScreenView(eventOrigin)
                model.editMode -> tracking.trackEditFoodstuffScreenView(eventOrigin)
                else -> tracking.trackCreateFoodstuffScreenView(eventOrigin)
            }
        }
    }

    /**
     * Runs on every model change and reuses the same row instances, so the rows keep stable ids.
     * Only the unit-specific rows, the macronutrients row and the save button are rebuilt.
     */
    fun updateView(model: CreateFoodstuffModel) {
        val items = mutableListOf<ViewHolderModel>(
            nameItem,
            kcalPer100gItem,
            brandItem,
            unitsDropdownItem,
        )
        // The first matching branch wins. A volume unit adds the density row, a custom unit adds
        // its name and grams-per-unit rows, and any other unit adds nothing extra.
        when {
            model.unit.isVolumeUnit -> items.add(gramsPerMilliliterItem(model.unit))
            model.unit.isCustomUnit -> {
                items.add(customUnitNameItem)
                items.add(gramsPerUnitItem)
            }
        }
        items.add(macronutrientsItem(model.macronutrientsGramsPer100g))
        items.add(saveItem(model))
        updateItems(items)
    }

    private fun getDropdownItem(unit: AmountUnit) = DropdownItem(
        unit,
        if(!unit.isCustomUnit) unit.localName else res.getString(R.string.label_create_custom_unit_dropdown_item)
    )

    private fun gramsPerMilliliterItem(unit: AmountUnit): GramsPerMilliliterVHM = GramsPerMilliliterVHM(
        labelText = res.getString(R.string.label_grams_per_custom_unit_template, unit.localName),
        valueValidator = gramsPerMilliliterValueValidator,
        hintText = res.getString(R.string.hint_required)
    )

    /**
     * The edit button sends the grams shown in this row. The edited result is expected back
     * through setMacronutrients.
     */
    private fun macronutrientsItem(grams: MacronutrientsGrams) = MacronutrientsVHM(
        fatGramsText = units.formatter.g(grams.fat),
        carbsGramsText = units.formatter.g(grams.carbohydrates),
        proteinGramsText = units.formatter.g(grams.protein),
        alcoholGramsText = units.formatter.g(grams.alcohol),
        grams
    ).apply {
        onEditButtonClickListener = View.OnClickListener { sendEvent(EditMacronutrientsGrams(grams)) }
    }

    fun setMacronutrients(gramsPer100g: MacronutrientsGrams) {
        foodstuffModelData.value = foodstuffModelData.value?.copy(
            macronutrientsGramsPer100g = gramsPer100g
        )
    }

    /**
     * The button is enabled according to the model it was built from. The click handler, however,
     * reads the current model, so it saves the latest state.
     */
    private fun saveItem(model: CreateFoodstuffModel) = PrimaryButtonViewHolderModel(
        id = "ITEM_ID_SAVE",
        title = res.getString(R.string.action_save),
        isEnabled = model.minimumRequiredDataAvailable,
        margins = Margins.all(res.getDimension(R.dimen.margin_large))
    ).apply {
        onClicked = {
            foodstuffModelData.value?.let { model ->
                when {
                    model.editMode -> updateFoodstuff(model)
                    else -> createFoodstuff(model)
                }
            }
        }
    }

    override val onErrorClicked = {
        showContent()
    }

    override val onNavigationUpClicked = {
        if (initialModel != foodstuffModelData.value) {
            sendEvent(DisplayWarningMessage(
                res.getString(R.string.label_discard_popup_title),
                res.getString(R.string.label_discard_popup_message),
                res.getString(R.string.action_discard),
                onPositiveActionClicked = { sendEvent(NavigationUpClicked) }
            ))
        } else {
            sendEvent(NavigationUpClicked)
        }
    }

    private fun createFoodstuff(model: CreateFoodstuffModel) {
        // Work runs on Main with defaultExceptionHandler. A thrown repository error or failed
        // checkNotNull skips the toast and the event and goes to that handler instead.
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val foodstuff = withContext(Dispatchers.IO) {
                foodRepo.createFoodstuff(
                    name = checkNotNull(model.name),
                    brandName = model.brandName,
                    milliliter = model.gramsPerMilliliter?.takeUnless { it == 0f }?.let { gramsPerMilliliter ->
                        calculateMillilitersFromUnit(model.unit, gramsPerMilliliter)
                    },
                    gramsPerUnit = model.gramsPerUnit,
                    kcal = model.kcalPer100g ?: 0,
                    unitName = if(model.unit.isCustomUnit) checkNotNull(model.customUnitName) else model.unit.apiName,
                    macronutrientsGrams = model.macronutrientsGramsPer100g,
                    gtin = model.scannedGtin,
                    connectionMode = model.barcodeConnectionMode
                )
            }

            tracking.trackNewFoodstuffCreated(foodstuff.name)
            // A barcode connected as an ingredient hands the new foodstuff to the ingredient flow.
            // Every other case opens logging of the foodstuff for the model's category and day.
            if(model.barcodeConnectionMode == ConnectionMode.INGREDIENT_CONNECTION) {
                res.showInfoToast(
                    R.drawable.ic_check_white_24dp,
                    res.getString(R.string.label_foodstuff_created),
                    long = false
                )
                sendEvent(IngredientRequestedWithFoodstuff(foodstuff, CrudAction.INSERT, model.scannedGtin, EventOrigin.barcode()))
            } else {
                res.showInfoToast(
                    R.drawable.ic_check_white_24dp,
                    res.getString(R.string.label_foodstuff_created),
                    long = false
                )
                sendEvent(LogFoodstuffRequestedWithFoodstuffId(foodstuff.id, model.category, CrudAction.INSERT, model.day, Redirect.None(), model.scannedGtin, EventOrigin.page("Create foodstuff")))
            }
        }
    }

    /**
     * Requires foodstuffId, which only edit mode is expected to carry. Without it, checkNotNull
     * fails and the handler receives the error.
     */
    private fun updateFoodstuff(model: CreateFoodstuffModel) {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val foodstuff = withContext(Dispatchers.IO) {
                foodRepo.updateFoodstuff(
                    id = checkNotNull(model.foodstuffId),
                    name = checkNotNull(model.name),
                    brandName = model.brandName,
                    milliliter = model.gramsPerMilliliter?.takeUnless { it == 0f }?.let { gramsPerMilliliter ->
                        calculateMillilitersFromUnit(model.unit, gramsPerMilliliter)
                    },
                    gramsPerUnit = model.gramsPerUnit,
                    kcal = model.kcalPer100g ?: 0,
                    unitName = if(model.unit.isCustomUnit) checkNotNull(model.customUnitName) else model.unit.apiName,
                    macronutrientsGramsPer100g = model.macronutrientsGramsPer100g
                )
            }
            tracking.trackFoodstuffUpdated(foodstuff.name)
            sendEvent(FoodstuffUpdated(foodstuff))
        }
    }

    /**
     * The foodstuff is fetched before deletion so its name and object are still available for
     * tracking and for the FoodstuffDeleted event.
     */
    private fun deleteFoodstuff(model: CreateFoodstuffModel) {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val foodstuffId = checkNotNull(model.foodstuffId)
            val foodstuff = withContext(Dispatchers.IO) {
                foodRepo.getFoodstuff(foodstuffId)
            }
            withContext(Dispatchers.IO) {
                foodRepo.deleteUserFoodstuff(foodstuffId)
            }
            res.showInfoToast(
                R.drawable.ic_delete_white_24dp,
                res.getString(R.string.label_foodstuff_deleted),
                long = false
            )
            tracking.trackFoodstuffDeleted(foodstuff.name)
            sendEvent(FoodstuffDeleted(foodstuff))
        }
    }

    // Null when no conversion factor is known for the volume unit
    private fun calculateMillilitersFromUnit(selectedUnit: AmountUnit, gramsPerSelectedUnit: Float): Float? =
        if(selectedUnit.isVolumeUnit) UnitFactor.factors[selectedUnit.apiName]?.let { gramsPerSelectedUnit / it } else gramsPerSelectedUnit

    /**
     * The inverse of calculateMillilitersFromUnit, used to show a stored density in the selected
     * volume unit. For example, a factor of 15 turns 2 into 30. Units that are not volume units
     * pass through unchanged, and a volume unit with no factor yields null.
     */
    private fun calculateUnitFromMilliliters(selectedUnit: AmountUnit, gramsPerMilliliter: Float): Float? =
        if(selectedUnit.isVolumeUnit) UnitFactor.factors[selectedUnit.apiName]?.let { gramsPerMilliliter * it } else gramsPerMilliliter

    companion object {
        /**
         * The key passed to getCustomUnit to build the custom entry at the end of the units
         * dropdown.
         */
        private const val UNIT_CUSTOM = "custom_unit"
    }
}
