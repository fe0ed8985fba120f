/*
 * Shows every weekday as a checkable row, limits which rows stay enabled and publishes the checked
 * days to kcalRestrictedDaysData. setInitialData builds the first list, and each row click then
 * runs checkedChangeListener, which copies the list with the new state, reruns updateEnabled and
 * reattaches listeners before posting it to weekdaysData. weekdaysObserver is registered in
 * setInitialData and removed in onCleared, and turns each posted list into the checked weekdays.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.model.Weekday

internal class KcalRestrictedDaysViewModel : DataBindingViewModel() {
    val kcalRestrictedDaysData = MutableLiveData<List<Weekday>>()
    val weekdaysData = MutableLiveData<List<WeekdayViewHolderModel>>()

    private var initiallySelectedWeekdays: List<Weekday>? = null
    
    /**
     * Checked days keep list order, so the result follows Weekday.values() order, not click order.
     */
    private val weekdaysObserver = Observer<List<WeekdayViewHolderModel>> { items ->
        val selectedWeekdays = items.filter(WeekdayViewHolderModel::checked).map(WeekdayViewHolderModel::weekday)

        kcalRestrictedDaysData.value = selectedWeekdays
    }

    fun setInitialData(initiallySelectedWeekdays: List<Weekday>) {
        this.initiallySelectedWeekdays = initiallySelectedWeekdays

        val weekdays =
            Weekday.values().map { weekday ->
                WeekdayViewHolderModel(
                    id = weekday.id,
                    weekday = weekday,
                    title = res.getLocalizedWeekday(weekday),
                    checked = initiallySelectedWeekdays.contains(weekday),
                    enabled = true
                )
            }.run(::updateEnabled).apply(::attachListeners)

        weekdaysData.value = weekdays

        // Registered after the first value is set, so observeForever delivers it at once and
        // kcalRestrictedDaysData starts with the initial selection.
        weekdaysData.observeForever(weekdaysObserver)
    }

    /**
     * The row is looked up by its id used as a list index, so ids must match positions, and an
     * unchanged state posts nothing.
     */
    private val checkedChangeListener: (WeekdayViewHolderModel, Boolean) -> Unit = { targetWeekday, checked ->
        val id = targetWeekday.id

        if (weekdaysData.value?.get(id)?.checked != checked) {
            // Copies lose onCheckedChanged because it is declared outside the constructor, so
            // listeners are attached again after updateEnabled.
            val updatedWeekdays = weekdaysData.value?.map { model ->
                if (model.id == id) {
                    model.copy(checked = checked)
                } else {
                    model
                }
            }?.run(::updateEnabled)?.apply(::attachListeners)

            weekdaysData.value = updatedWeekdays
        }
    }
    
    // With two or more days selected, only the selected days stay enabled;
    // otherwise the days next to a selected day are disabled.
    private fun updateEnabled(weekdays: List<WeekdayViewHolderModel>): List<WeekdayViewHolderModel> {
        val selectedWeekdaysIds = weekdays
            .filter(WeekdayViewHolderModel::checked)
            .map(WeekdayViewHolderModel::id)
        
        // Example: with days 1 and 4 checked, every unchecked day is disabled.
        if (selectedWeekdaysIds.size >= 2) {
            return weekdays.map { weekday ->
                if (weekday.checked) {
                    weekday
                } else {
                    weekday.copy(enabled = false)
                }
            }
        }

        val selectedAdjacentIds =
            mutableSetOf<Int>().apply { selectedWeekdaysIds.forEach { id -> addAll(getAdjacentIds(id)) } }

        // Enabled is reset first so days freed by an uncheck come back. Example: with only 3
        // checked, 2 and 4 end disabled, and with none checked all stay enabled.
        val withAllEnabled = weekdays.map { it.copy(enabled = true) }

        val updated = withAllEnabled.map { weekday ->
            if (selectedAdjacentIds.contains(weekday.id)) {
                weekday.copy(enabled = false)
            } else {
                weekday
            }
        }
        
        return updated
    }

    override fun onCleared() {
        super.onCleared()

        weekdaysData.removeObserver(weekdaysObserver)
    }
    
    /**
     * Wraps at both ends so 0 and 6 are neighbours, and ids are taken to run from 0 to 6.
     */
    private fun getAdjacentIds(id: Int): Array<Int> {
        return when (id) {
            0 -> arrayOf(1, 6)
            6 -> arrayOf(0, 5)
            else -> arrayOf(id - 1, id + 1)
        }
    }

    private fun attachListeners(viewHolderModels: List<WeekdayViewHolderModel>) {
        viewHolderModels.forEach { viewHolderModel ->
            viewHolderModel.onCheckedChanged = checkedChangeListener
        }
    }
}
