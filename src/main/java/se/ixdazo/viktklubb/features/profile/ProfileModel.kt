package se.ixdazo.viktklubb.features.profile

import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightPlanChartData

/**
 * What the profile tab shows, by plan type: goals and their chart for a lose-weight plan, the plan
 * chart for a keep-weight plan.
 */
sealed class ProfileModel {
    abstract val userProfile: UserProfile
    abstract val latestWeight: Weight

    class LoseWeightProfileMode(
        override val userProfile: UserProfile,
        override val latestWeight: Weight,
        val loseWeightPlanChartData: PartialGoalChartData,
        val partialGoals: PartialGoals
    ) : ProfileModel()

    class KeepWeightProfileMode(
        override val userProfile: UserProfile,
        override val latestWeight: Weight,
        val keepWeightPlanChartData: WeightPlanChartData
    ) : ProfileModel()
}
