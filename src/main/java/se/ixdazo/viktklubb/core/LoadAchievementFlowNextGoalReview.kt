/*
 * Pairs a non-null PartialGoals.Goal with a UserProfile, and both are fixed at construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class LoadAchievementFlowNextGoalReview(
  val goal: PartialGoals.Goal,
  val userProfile: UserProfile
) {
}
