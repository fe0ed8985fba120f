/*
 * Turns a reached measurement result into the header, body and badge values that the
 * partial-achievement layout observes through LiveData. setInitialData must run first: achievement
 * is lateinit, and the three LiveData fields hold no value until then. The wording switches
 * between percent and kilogram forms through isPercentAchievement, and the numbers are formatted
 * by the injected UnitFormatter.
 */
package se.ixdazo.viktklubb.features.achievements

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MeasurementResult
import se.ixdazo.viktklubb.utils.UnitFormatter

class PartialAchievementViewModel(
    private val uf: UnitFormatter
) : DataBindingViewModel() {



    /**
     * Reading this before setInitialData throws UninitializedPropertyAccessException.
     */
    lateinit var achievement: MeasurementResult
        private set

    private var nextAchievement: MeasurementResult? = null


    // Data ...
    val headerTextData = MutableLiveData<String>()
    val bodyTextData = MutableLiveData<String>()
    val badgeValueData = MutableLiveData<GoalBadgeView.Value>()



    fun setInitialData(achievement: MeasurementResult, nextAchievement: MeasurementResult?, firstGoal: Boolean) {

        this.achievement = achievement
        this.nextAchievement = nextAchievement

        val isPercentAchievement = achievement.isPercentAchievement
        // The badge truncates this delta toward zero, so 4.7 shows as 4.
        val deltaValue = achievement.data.targetDelta

        // Label data ...
        this.badgeValueData.value = GoalBadgeView.Value(
            achievement.data.targetDelta.toInt(),
            isPercentAchievement
        )

        // Header ...
        this.headerTextData.value = if (isPercentAchievement) {
            // Percent goals format the delta with zero decimals and a "%" unit. Other goals format
            // it as kilograms.
            res.getString(
                R.string.label_achievement_flow_percentage_goal_header,
                uf.formatNumber(deltaValue, 0, unit = "%"))
        }
        else
            res.getString(
                R.string.label_achievement_flow_partial_goal_header,
                uf.kg(deltaValue))

        // Body ...
        this.bodyTextData.value = if (isPercentAchievement && achievement.data.targetDelta.toInt() == 10) {
            // The comparison uses the truncated delta, so a percent delta of 10.9 also matches
            // here.
            res.getString(R.string.label_10_percent_goal_completed_info)
        }
        else if (isPercentAchievement && achievement.data.targetDelta.toInt() == 5) {
            // Reached only when the 10 percent test fails. A percent delta of 5.5 truncates to 5
            // and lands here.
            res.getString(R.string.label_achievement_flow_percentage_goal_5_body)
        }
        else if (firstGoal)
            // firstGoal matters only when neither percent text matched, so a first goal of exactly
            // 5 percent still gets the 5 percent text.
            res.getString(R.string.label_achievement_flow_first_goal_body, uf.kg(achievement.data.targetUserWeight))

        else
            res.getString(R.string.label_achievement_flow_another_goal_body, uf.kg(achievement.data.targetUserWeight))

    }
}
