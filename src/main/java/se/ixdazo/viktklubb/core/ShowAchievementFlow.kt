/*
 * Bundles measurement results, an optional next goal and the user profile; nextGoal may be null.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class ShowAchievementFlow(
    val achievements: MeasurementResults,
    val nextGoal: PartialGoals.Goal?,
    val userProfile: UserProfile
)
