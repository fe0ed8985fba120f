/*
 * Holds a MeasurementResult, a nullable next result and a firstGoal flag, all fixed at
 * construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.MeasurementResult

class LoadAchievementFlowPartialAchievement(
  val achievement: MeasurementResult,
  val nextAchievement: MeasurementResult?,
  val firstGoal: Boolean
) {
}
