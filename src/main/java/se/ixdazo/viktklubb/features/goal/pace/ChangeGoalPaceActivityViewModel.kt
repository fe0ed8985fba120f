/*
 * Backs the change-pace screen and is the GoalPaceSharedViewModel that GoalPaceFragment copies its
 * pace list, selected level, initial level and events into. onGoalPaceSelected compares the
 * selected level with the initial one. If they differ, it saves through the repository. If they
 * match, it only asks for navigation up. A successful save shows a toast, tracks the change and
 * emits GoalPaceChanged for the activity to return as a result. A failure logs the error and shows
 * it until onErrorActionClicked restores the content.
 */
package se.ixdazo.viktklubb.features.goal.pace

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.GoalPaceChanged
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackGoalChangePaceScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackGoalPaceChanged as trackGoalPaceChangedEvent
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels

import timber.log.Timber

class ChangeGoalPaceActivityViewModel(
    private val repository: GoalPaceRepository
) : DataBindingViewModel(), GoalPaceSharedViewModel {

    override val paceActionButtonTitle: String = res.getString(R.string.action_save)

    override val paceLevelsData: MutableLiveData<PaceLevels> =
        MutableLiveData()
    override val paceLevelData: MutableLiveData<PaceLevel> =
        MutableLiveData()
    override val initialPaceData: MutableLiveData<PaceLevel> =
        MutableLiveData()

    /**
     * Set once by the activity from its intent. It may be null.
     */
    private var origin: EventOrigin? = null
    /**
     * Holds only the latest save subscription, which onCleared disposes.
     */
    private var disposable: Disposable? = null

    fun setInitialData(origin: EventOrigin?) {
        this.origin = origin
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Nothing to do on resume for this host.
     */
    override fun onGoalPaceFragmentResumed() { }

    override fun onGoalPaceSelected() {
        // Does nothing while no level has been selected.
        paceLevelData.value?.let { level ->
            if (level != initialPaceData.value) {
                showProgress()
                disposable = repository.changePace(level)
                    .subscribe(
                        { newPace ->
                            res.showInfoToast(
                                R.drawable.ic_check_white_24dp,
                                R.string.label_goal_pace_updated_info_toast,
                                false
                            )
                            // Tracks the level returned by the repository, not the one that was
                            // sent.
                            trackGoalPaceChanged(newPace)
                            sendEvent(GoalPaceChanged(newPace))
                        }, {
                            Timber.e(it)
                            showError(exceptions.getLocalizedException(it))
                        }
                    )
            } else {
                sendEvent(NavigationUpClicked)
            }
        }
    }

    override fun trackGoalPaceScreen() {
        tracking.trackGoalChangePaceScreenView(origin)
    }

    private fun trackGoalPaceChanged(level: PaceLevel) {
        // The event is skipped if the saved level equals the initial one, for example when the
        // repository returns the starting level.
        if (initialPaceData.value != level) {
            tracking.trackGoalPaceChangedEvent(level.pacePerWeek)
        }
    }

    fun onErrorActionClicked() = showContent()
}
