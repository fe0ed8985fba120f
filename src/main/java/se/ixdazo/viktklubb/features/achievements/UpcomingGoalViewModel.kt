/*
 * Prepares the header, badge and two body texts for a screen about the user's next partial weight
 * goal. A caller passes a goal and a user profile to setInitialData, which fills all four LiveData
 * fields in one pass. Data-bound views read these fields, so they stay empty until that call is
 * made. Both body strings wrap their values in bold tags, so the view has to render them as HTML.
 */
package se.ixdazo.viktklubb.features.achievements

import androidx.lifecycle.MutableLiveData

import org.joda.time.DateTime
import org.joda.time.Weeks

import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.UnitFormatter

class UpcomingGoalViewModel(
    private val uf: UnitFormatter
) : DataBindingViewModel() {

    val headerTextData = MutableLiveData<String>()
    val bodyHtmlText1Data = MutableLiveData<String>()
    val bodyHtmlText2Data = MutableLiveData<String>()
    val badgeValueData = MutableLiveData<GoalBadgeView.Value>()

    fun setInitialData(goal: PartialGoals.Goal, userProfile: UserProfile) {
        badgeValueData.value = GoalBadgeView.Value(goal.targetDelta.toInt(), false)
        headerTextData.value = res.getString(
            R.string.label_achievement_flow_upcoming_goal_header,
            uf.kg(goal.targetUserWeight)
        )
        // Joda counts only whole weeks, so an end date 17 days ahead gives 2. A date already
        // passed gives zero or a negative count.
        val weeks = Weeks.weeksBetween(
            DateTime.now(),
            goal.estimatedEndDate!!.dateTime
        ).weeks

        val kcalPerDay = userProfile.weightPlan.kcalPerDay

        // The date is formatted like "5 March" and wrapped in bold tags, so this string holds HTML
        // markup.
        bodyHtmlText1Data.value = res.getString(
            R.string.label_achievement_flow_upcoming_goal_body1,
            "<b>" + goal.estimatedEndDate?.format("d MMMM") + "</b>",
            res.getQuantityAwareString(R.plurals.weeks, weeks)
        )
        bodyHtmlText2Data.value = res.getString(
            R.string.label_achievement_flow_upcoming_goal_body2,
            "<b>" + uf.kcal(kcalPerDay) + "</b>"
        )
    }
}
