/*
 * Serves as the view model of ChangeKcalRestrictedDaysActivity and as the shared view model of its
 * fragment. setInitialData seeds kcalRestrictedDaysData, and the fragment overwrites it as the
 * user toggles days. onKcalRestrictedDaysPicked saves the current list through the repository. On
 * success it shows a toast and sends KcalRestrictedDaysChanged, which the activity turns into its
 * result. The open save subscription is held in disposable and released in onCleared.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.KcalRestrictedDaysChanged
import se.ixdazo.viktklubb.core.analytics.events.trackChangeKcalRestrictedDaysView
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Weekday

class ChangeKcalRestrictedDaysViewModel(
    private val repository: KcalRestrictedDaysRepository
) : DataBindingViewModel(), KcalRestrictedDaysSharedViewModel {
    override val kcalRestrictedDaysButtonTitle: String = res.getString(R.string.action_save)

    private var initialCheckedWeekdays: List<Weekday>? = null
    override val kcalRestrictedDaysData = MutableLiveData<List<Weekday>?>()

    private var disposable: Disposable? = null

    /**
     * This screen needs no work on resume, but the interface requires the hook.
     */
    override fun onKcalRestrictedDaysFragmentResumed() = Unit

    fun setInitialData(initialCheckedWeekdays: List<Weekday>) {
        this.initialCheckedWeekdays = initialCheckedWeekdays
        kcalRestrictedDaysData.value = initialCheckedWeekdays
        showContent()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    override fun trackKcalRestrictedDaysScreen() {
        tracking.trackChangeKcalRestrictedDaysView()
    }

    override fun onKcalRestrictedDaysPicked() {
        // If no list was ever set, the tap does nothing and no progress is shown.
        kcalRestrictedDaysData.value?.let { newKcalRestrictedDays ->
            showProgress()
            // Disposing any earlier save first means that after repeated taps only the latest
            // request can show the toast and send the event.
            disposable?.dispose()
            disposable =
                repository.changeFastDays(newKcalRestrictedDays).subscribe({ weekdays ->
                    res.showInfoToast(
                        R.drawable.ic_check_white_24dp,
                        R.string.label_fast_days_updated_info_toast,
                        false
                    )
                    sendEvent(KcalRestrictedDaysChanged(weekdays))
                }, { error ->
                    showError(exceptions.getLocalizedException(error))
                })
        }
    }

    /**
     * Leaves the error state and returns to content with the picked days unchanged, so the user
     * can tap save again.
     */
    fun onErrorActionClicked() {
        showContent()
    }
}
