/*
 * Declares the state and callbacks that a goal pace screen reads from its view model: LiveData for
 * the levels, the selected level, the initial level and one-shot events, plus hooks for selection,
 * tracking and resume.
 */
package se.ixdazo.viktklubb.features.goal.pace

import androidx.lifecycle.MutableLiveData

import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels

interface GoalPaceSharedViewModel {
    val paceLevelsData: MutableLiveData<PaceLevels>
    val paceLevelData: MutableLiveData<PaceLevel>
    val paceActionButtonTitle: String
    val initialPaceData: MutableLiveData<PaceLevel>
    val events: MutableLiveData<LiveDataEvent<*>>

    fun onGoalPaceSelected()
    fun trackGoalPaceScreen()
    fun onGoalPaceFragmentResumed()
}
