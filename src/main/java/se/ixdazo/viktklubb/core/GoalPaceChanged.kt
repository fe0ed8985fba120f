/*
 * Wraps the newly chosen PaceLevel for a goal, with no other state.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.PaceLevel

class GoalPaceChanged(
    val goalPace: PaceLevel
)
