/*
 * The contract a host view model meets so KcalRestrictedDaysFragment can share the selected
 * weekdays, button title and screen events.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import androidx.lifecycle.MutableLiveData

import se.ixdazo.viktklubb.model.Weekday

interface KcalRestrictedDaysSharedViewModel {
    val kcalRestrictedDaysButtonTitle: String

    val kcalRestrictedDaysData: MutableLiveData<List<Weekday>?>

    fun trackKcalRestrictedDaysScreen()

    fun onKcalRestrictedDaysFragmentResumed()

    fun onKcalRestrictedDaysPicked()
}
