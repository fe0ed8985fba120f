/*
 * Wraps a single MeasurementResult, and as a plain class it compares by identity.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.MeasurementResult

class LoadAchievementFlowFinalAchievement(
  val achievement: MeasurementResult
) {
}
