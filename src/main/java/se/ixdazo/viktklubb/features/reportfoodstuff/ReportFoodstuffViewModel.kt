/*
 * ViewModel for a form where the user reports a wrong name, unit or calorie value, or some other
 * problem, for one foodstuff. The selected issue type decides which form section is visible. Each
 * observed input change re-runs validateData, which sets whether the report button is enabled.
 * setInitialData must run before trackScreenView or onReportFoodstuffClicked, because origin and
 * foodstuffData are read without null checks. Observers are attached with observeForever in init
 * and detached in onCleared. On submit, progress is shown, the matching repository call runs on
 * IO, then the view navigates to the message screen and the report is tracked.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff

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
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.Optional
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFoodstuffIssueReported
import se.ixdazo.viktklubb.core.analytics.events.trackReportFoodstuffScreenView
import se.ixdazo.viktklubb.core.constants.VolumeUnits
import se.ixdazo.viktklubb.core.constants.WeightUnits
import se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.utils.UnitFormatter

class ReportFoodstuffViewModel(
    private val repository: ReportFoodstuffRepository,
    private val formatter: UnitFormatter
) : DataBindingViewModel() {

    /**
     * Assigned only in setInitialData; trackScreenView and the tracking after a report throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var origin: EventOrigin

    private val foodInfoMutableData = MutableLiveData<String>()
    val foodInfoData: LiveData<String> = foodInfoMutableData

    private val foodstuffDataMutableData = MutableLiveData<Foodstuff>()
    val foodstuffData: LiveData<Foodstuff> = foodstuffDataMutableData
    /**
     * Fires whenever setInitialData stores a foodstuff and rebuilds the one-line description shown
     * as foodInfoData.
     */
    private val foodstuffDataObserver = Observer<Foodstuff> {
        updateFoodstuffDescription(it)
    }

    val issueTypeItemsData = MutableLiveData<List<DropdownItem<String>>>()
    val selectedIssueTypeData = MutableLiveData<DropdownItem<*>>()
    /**
     * Shows the section for the new issue type, then recomputes the button state under that type's
     * rule.
     */
    private val issueTypeObserver = Observer<DropdownItem<*>> {
        changeVisibility(it.value.toString())
        validateData()
    }

    val correctFoodNameData = MutableLiveData<String>()
    private val correctFoodNameObserver = Observer<String> {
        validateData()
    }

    val correctDefaultUnitsData = MutableLiveData<List<DropdownItem<String>>>()
    val selectedDefaultUnitData = MutableLiveData<DropdownItem<*>>()
    private val defaultUnitObserver = Observer<DropdownItem<*>> {
        changeNewUnitVisibility()
        validateData()
    }

    val unitNameData = MutableLiveData<String>()
    private val unitNameDataObserver = Observer<String> {
        validateData()
    }

    /**
     * Optional size for a custom unit. No observer is registered for it here, so editing it never
     * re-runs validation; it is read only when reportIncorrectUnit submits.
     */
    val unitAmountData by lazy {
        TextFieldIntValidator(null, true, false, true)
    }

    val unitAmountNamesData = MutableLiveData<List<DropdownItem<String>>>()
    val selectedUnitAmountNameData = MutableLiveData<DropdownItem<*>>()

    /**
     * Lazy is needed because kcalObserver is declared below; an eager initializer would receive it
     * before it is assigned.
     */
    val kcalAmountData by lazy {
        TextFieldIntValidator(1, true, false, true, kcalObserver)
    }
    private val kcalObserver = Observer<Optional<Int>> {
        validateData()
    }

    val kcalPerAmountData = MutableLiveData<List<DropdownItem<String>>>()
    val selectedKcalPerAmountData = MutableLiveData<DropdownItem<*>>()
    private val kcalPerAmountObserver = Observer<DropdownItem<*>> {
        validateData()
    }

    val otherProblemData = MutableLiveData<String>()
    private val otherProblemObserver = Observer<String> {
        validateData()
    }

    /**
     * Starts with the name section showing, which matches the "incorrect_name" layout, until an
     * issue type is selected.
     */
    val correctFoodNameVisibilityData = MutableLiveData(View.VISIBLE)
    val correctDefaultUnitsVisibilityData = MutableLiveData(View.GONE)
    val newUnitVisibilityData = MutableLiveData(View.GONE)
    val correctKcalVisibilityData = MutableLiveData(View.GONE)
    val otherProblemVisibilityData = MutableLiveData(View.GONE)

    val reportButtonEnabledData = MutableLiveData<Boolean>()

    /**
     * These keys are the strings matched in changeVisibility, validateData and
     * onReportFoodstuffClicked, and sent as issueType, so all of them must stay in step.
     */
    private val listOfIssues = listOf(
        DropdownItem("incorrect_name", res.getString(R.string.label_incorrect_name_issue_type)),
        DropdownItem("incorrect_unit", res.getString(R.string.label_incorrect_unit_issue_type)),
        DropdownItem("incorrect_calories", res.getString(R.string.label_incorrect_kcal_issue_type)),
        DropdownItem("other_issue", res.getString(R.string.label_other_issue_type))
    )

    /**
     * "other_unit" is a marker choice; selecting it reveals the new-unit fields and makes
     * unitNameData required. Labels come from repository.getUnitName.
     */
    private val listOfDefaultUnits = (WeightUnits.all + VolumeUnits.all + "other_unit").map {
        DropdownItem(it, repository.getUnitName(it))
    }

    /**
     * Unit for the optional custom unit size; its key is sent as otherUnitName.
     */
    private val listOfNewUnit = listOf(
        DropdownItem("g", res.getString(R.string.generic_unit_g)),
        DropdownItem("ml", res.getString(R.string.generic_unit_ml))
    )

    /**
     * Keys mean per 100 g or per 100 ml; checkIfKcalIsTheSame only compares values for "g".
     */
    private val listOfKcals = listOf(
        DropdownItem("g", res.getString(R.string.generic_per_100g)),
        DropdownItem("ml", res.getString(R.string.generic_per_100_ml))
    )

    /**
     * Leaves the error state and shows the form again.
     */
    val onErrorActionClicked: () -> Unit = { showContent() }

    override val onNavigationUpClicked: () -> Unit = { goBack() }

    init {
        foodstuffDataMutableData.observeForever(foodstuffDataObserver)

        issueTypeItemsData.value = listOfIssues
        selectedIssueTypeData.observeForever(issueTypeObserver)

        selectedDefaultUnitData.observeForever(defaultUnitObserver)

        unitAmountNamesData.value = listOfNewUnit
        // Defaults the custom-size unit to the first entry, "g".
        selectedUnitAmountNameData.value =
            unitAmountNamesData.value!![0] //for new unit amount and name

        // The observer is attached before the value is set, so it fires at once; with no issue
        // type yet, validateData matches no branch and the button state stays unset.
        selectedKcalPerAmountData.observeForever(kcalPerAmountObserver)
        kcalPerAmountData.value = listOfKcals
        selectedKcalPerAmountData.value = kcalPerAmountData.value!![0]

        correctFoodNameData.observeForever(correctFoodNameObserver)
        otherProblemData.observeForever(otherProblemObserver)
        unitNameData.observeForever(unitNameDataObserver)
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so each one is removed here
     * to stop them outliving the ViewModel.
     */
    override fun onCleared() {
        kcalAmountData.free()
        unitAmountData.free()
        foodstuffDataMutableData.removeObserver(foodstuffDataObserver)
        selectedIssueTypeData.removeObserver(issueTypeObserver)
        selectedDefaultUnitData.removeObserver(defaultUnitObserver)
        correctFoodNameData.removeObserver(correctFoodNameObserver)
        selectedKcalPerAmountData.removeObserver(kcalPerAmountObserver)
        otherProblemData.removeObserver(otherProblemObserver)
        unitNameData.removeObserver(unitNameDataObserver)
        super.onCleared()
    }

    /**
     * Order matters: storing the foodstuff builds the description, filling the unit dropdown fires
     * defaultUnitObserver, and setting the issue type last runs visibility and validation with the
     * dropdown already filled. An unknown preselected key gets an empty label and changes no
     * visibility.
     */
    fun setInitialData(foodstuff: Foodstuff, preselectedIssueType: String, origin: EventOrigin) {
        foodstuffDataMutableData.value = foodstuff
        updateUnitsDropdown(foodstuff)
        selectedIssueTypeData.value =
            DropdownItem(preselectedIssueType, issueTypeItemsData.value!!.firstOrNull { it.value == preselectedIssueType }?.dropdownItemText ?: "")
        this.origin = origin
    }

    private fun updateUnitsDropdown(foodstuff: Foodstuff) {
        // Leaves out the foodstuff's current unit so only a different one can be picked, and
        // preselects the first remaining entry.
        correctDefaultUnitsData.value = listOfDefaultUnits.filter { it.value != foodstuff.unit.apiName }
        selectedDefaultUnitData.value = correctDefaultUnitsData.value!!.first()
    }

    /**
     * Example: unit "st", 120.4 g and 85.6 kcal round to 120 and 86, giving "1 st
     * (formatter.g(120)) = formatter.kcal(86)". A gram value that rounds to 0 drops the bracketed
     * part.
     */
    private fun updateFoodstuffDescription(foodstuff: Foodstuff) {
        val unit = foodstuff.unit.apiName
        val gPerUnit = foodstuff.gramsPerUnit.roundToInt()
        val kcalPerUnit = foodstuff.kcalPerUnit.roundToInt()

        foodInfoMutableData.value =  if(gPerUnit == 0) {
            "1 $unit = ${formatter.kcal(kcalPerUnit)}"
        } else {
            "1 $unit (${formatter.g(gPerUnit)}) = ${formatter.kcal(kcalPerUnit)}"
        }
    }

    /**
     * Compares case-insensitively, trimming only the typed name; " äpple " matches a stored
     * "Äpple", so validation keeps the button disabled.
     */
    private fun checkIfNameIsTheSame(): Boolean {
        return foodstuffData.value?.name?.toLowerCaseCurrentLocale() == correctFoodNameData.value?.toLowerCaseCurrentLocale()?.trim()
    }

    /**
     * With "g" selected, kcalPer100g 52.0 and an entered 52 count as equal. A per-ml entry always
     * counts as different.
     */
    private fun checkIfKcalIsTheSame(): Boolean {
        return if(selectedKcalPerAmountData.value?.value == "g") {
            foodstuffData.value?.kcalPer100g == kcalAmountData.value.toFloat()
        } else false
    }

    fun trackScreenView() {
        tracking.trackReportFoodstuffScreenView(origin)
    }

    private fun makeEverythingGone() {
        correctFoodNameVisibilityData.value = View.GONE
        correctDefaultUnitsVisibilityData.value = View.GONE
        newUnitVisibilityData.value = View.GONE
        correctKcalVisibilityData.value = View.GONE
        otherProblemVisibilityData.value = View.GONE
    }

    /**
     * Each branch first hides every section so only one stays visible. The unit branch also
     * re-checks the custom-unit fields, since they depend on the selected default unit. An
     * unmatched key leaves visibility as it was.
     */
    private fun changeVisibility(visible: String) {
        when(visible) {
            "incorrect_name" -> {
                makeEverythingGone()
                correctFoodNameVisibilityData.value = View.VISIBLE
            }
            "incorrect_unit" -> {
                makeEverythingGone()
                correctDefaultUnitsVisibilityData.value = View.VISIBLE
                changeNewUnitVisibility()
            }
            "incorrect_calories" -> {
                makeEverythingGone()
                correctKcalVisibilityData.value = View.VISIBLE
            }
            "other_issue" -> {
                makeEverythingGone()
                otherProblemVisibilityData.value = View.VISIBLE
            }
        }
    }

    private fun changeNewUnitVisibility() {
        if(selectedDefaultUnitData.value?.value == "other_unit") {
            newUnitVisibilityData.value = View.VISIBLE
        } else {
            newUnitVisibilityData.value = View.GONE
        }
    }

    /**
     * With no issue type or an unmatched one, the button state is left unchanged.
     */
    private fun validateData() {
        when(selectedIssueTypeData.value?.value) {
            "incorrect_name" -> {
                reportButtonEnabledData.value = correctFoodNameData.value != ""
                        && !correctFoodNameData.value.isNullOrBlank()
                        && !checkIfNameIsTheSame()
            }
            "incorrect_unit" ->  {
                // A listed unit is always different from the current one because of
                // updateUnitsDropdown, so only the custom-unit case needs a name.
                if(selectedDefaultUnitData.value?.value == "other_unit") {
                    reportButtonEnabledData.value = unitNameData.value != ""
                            && !unitNameData.value.isNullOrBlank()
                } else reportButtonEnabledData.value = true
            }
            "incorrect_calories" -> {
                // Enabled when the entered value differs from the stored per-100 g value, or when
                // per 100 ml is chosen.
                reportButtonEnabledData.value = !checkIfKcalIsTheSame()
                }
            "other_issue" -> reportButtonEnabledData.value = otherProblemData.value != ""
                    && !otherProblemData.value.isNullOrBlank()
        }
    }

    fun onReportFoodstuffClicked() {
        // Runs on Main so progress, navigation and LiveData reads stay on the UI thread; only the
        // repository call moves to IO.
        viewModelScope.launch(Dispatchers.Main) {
            showProgress()

            when(selectedIssueTypeData.value?.value) {
                "incorrect_name" -> withContext(Dispatchers.IO) {
                    reportIncorrectName()
                }

                "incorrect_unit" ->  withContext(Dispatchers.IO) {
                    reportIncorrectUnit()
                }

                "incorrect_calories" -> withContext(Dispatchers.IO) {
                    reportIncorrectCalories()
                }

                "other_issue" -> withContext(Dispatchers.IO) {
                    reportOtherIssue()
                }
            }

            // Navigation and tracking come after the withContext block returns, so they follow the
            // repository call.
            sendEvent(NavigationDirectionsRequested(ReportFoodstuffFormFragmentDirections.actionReportFoodstuffFormFragmentToReportFoodstuffMessageFragment()))
            tracking.trackFoodstuffIssueReported(selectedIssueTypeData.value?.value.toString(), origin)
        }
    }

    /**
     * foodstuffData is read with !!, so this needs setInitialData to have run.
     */
    private suspend fun reportIncorrectName() {
        repository.reportFoodstuff(
            id = foodstuffData.value!!.id,
            issueType = "incorrect_name",
            name = correctFoodNameData.value
        )
    }

    /**
     * For a custom unit, the typed name goes as unitType and the size is optional; e.g. size 30
     * with "g" sends otherUnitSize 30 and otherUnitName "g". Without a size, both are null.
     * Otherwise the selected unit key is sent.
     */
    private suspend fun reportIncorrectUnit() {
        if(selectedDefaultUnitData.value?.value == "other_unit") {
            repository.reportFoodstuff(
                id = foodstuffData.value!!.id,
                issueType = "incorrect_unit",
                unitType = unitNameData.value,
                otherUnitSize = unitAmountData.nullableValue,
                otherUnitName = if(unitAmountData.nullableValue != null) {
                    selectedUnitAmountNameData.value?.value.toString()
                } else null
            )
        } else {
            repository.reportFoodstuff(
                id = foodstuffData.value!!.id,
                issueType = "incorrect_unit",
                unitType = selectedDefaultUnitData.value?.value.toString()
            )
        }
    }

    /**
     * kcalUnit is "g" or "ml", read as per 100 g or per 100 ml.
     */
    private suspend fun reportIncorrectCalories() {
        repository.reportFoodstuff(
            id = foodstuffData.value!!.id,
            issueType = "incorrect_calories",
            kcal = kcalAmountData.value,
            kcalUnit = selectedKcalPerAmountData.value?.value.toString()
        )
    }

   /**
    * Sends the free-text description as the comment.
    */
   private suspend fun reportOtherIssue() {
       repository.reportFoodstuff(
           id = foodstuffData.value!!.id,
           issueType = "other_issue",
           comment = otherProblemData.value
       )
    }

    /**
     * Also the target of onNavigationUpClicked; the screen closes by sending a CloseActivity event
     * rather than navigating back.
     */
    fun goBack() {
        sendEvent(CloseActivity())
    }

}
