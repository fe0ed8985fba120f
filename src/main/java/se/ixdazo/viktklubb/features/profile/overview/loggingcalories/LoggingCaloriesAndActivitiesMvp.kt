/*
 * Contract for the profile chart of kcal eaten and activities per day. The Presenter gets
 * CalorieTrends and the UserProfile in processData, and the Repository turns the trends into
 * DailyCalorieTrends rows. The View draws labels, calorie bars and activity ticks per column
 * index, plus a y-axis legend and the recommended kcal lines. Failures reach showErrorView as a
 * LocalizedException via requestErrorView.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingcalories

import io.reactivex.Single
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.date.DateUtils

interface LoggingCaloriesAndActivitiesMvp {

    interface View {
        fun setupSwitcher()
        fun setupHeader(headerAttribute: Int)
        fun setupShowMoreButton()
        fun setupDayLabels()
        fun setupRecommendedKcalLines()
        fun setupCaloriesBarViews()
        fun setupActivitiesTickViews()
        fun showProgress()
        fun showContent()
        fun showEmptyView()
        fun showErrorView(exception: LocalizedException)
        fun showDescriptionPopup(title: Int, message: Int)
        fun drawDayLabels(index: Int, dayLabel: String, isToday: Boolean)
        fun drawLoggedCalories(index: Int, recommendedKcal: Float, consumedKcal: Float, completedKcal: Float)
        fun drawLoggedActivities(index: Int, hasLoggedActivity: Boolean, weeklyActivityGoalIsMet: Boolean)
        fun drawLegend(yMinValue: Float, yMaxValue: Float, yMidValue: Float, activeCaloriesGoal: Float, yLegendViewsIsVisible: Boolean)
        /**
         * Takes a single daily kcal value and an array with one value per column.
         */
        fun drawRecommendedCaloriesLine(yMinValue: Float, yMaxValue: Float, recommendedKcal: Float, recommendedPerDay: FloatArray)
        fun setFeedbackVisibility(isVisible: Boolean)
        fun updateFeedbackMessage(feedback: String)
        fun updateFeedbackFace(face: Int)
    }

    interface Presenter {
        fun setupView()
        fun processData(data: CalorieTrends, userProfile: UserProfile)
        fun requestDescriptionPopup()
        fun requestErrorView(error: Throwable)
        fun unsubscribeNetworkCalls()
    }

    interface Repository {
        /**
         * Emits one entry per day, oldest first, ending with this week's Sunday.
         */
        fun loadChart(data: CalorieTrends): Single<List<DailyCalorieTrends>>
    }

    /**
     * One day of the chart; date is in the API date format.
     */
    data class DailyCalorieTrends(
        val date: String,
        val intakeCalories: Float,
        val burnedCalories: Float,
        val recommendCalories: Float,
        val activityLogged: Boolean
    ) {
        /**
         * Parsed again from date on every read and never cached.
         */
        val dateTime: DateTime
            get() = DateUtils.parseApiDateTime(date)
    }
}
