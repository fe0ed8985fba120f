/*
 * Holds the first partial goal together with the pace whose target date the overview shows.
 */
package se.ixdazo.viktklubb.features.startweightplan.firstgoal

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PartialGoals

@Keep
data class FirstGoalData(
    val firstGoal: PartialGoals.Goal,
    val goalPace: PaceLevel
)
