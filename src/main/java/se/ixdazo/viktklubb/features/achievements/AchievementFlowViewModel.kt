/*
 * Drives a multi-screen achievement flow. setInitialData stores the results, the upcoming goal and
 * the profile, adds to a persisted goal counter and shows the first achievement. Each later
 * onAchievementReviewed call moves to the next result by index, and every screen is requested
 * through sendEvent. After the last result, the flow goes to the what-now screen if any result was
 * a final goal, to a pep talk if an upcoming goal exists, and otherwise closes. Once the counter
 * reaches two, a review prompt is requested from the Play ReviewManager. setInitialData must run
 * before any handler, because achievements and userProfile are lateinit.
 */
package se.ixdazo.viktklubb.features.achievements

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.AskForReview
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.KeepWeightPlanSelected
import se.ixdazo.viktklubb.core.LoadAchievementFlowFinalAchievement
import se.ixdazo.viktklubb.core.LoadAchievementFlowNextGoalReview
import se.ixdazo.viktklubb.core.LoadAchievementFlowPartialAchievement
import se.ixdazo.viktklubb.core.LoadAchievementFlowStayStrongPepTalk
import se.ixdazo.viktklubb.core.LoadAchievementFlowWhatNow
import se.ixdazo.viktklubb.core.LoseWeightPlanSelected
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFinalGoalAchieved
import se.ixdazo.viktklubb.core.analytics.events.trackPartialGoalAchieved
import se.ixdazo.viktklubb.core.analytics.events.trackAskForReviewUi
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.model.MeasurementResult
import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class AchievementFlowViewModel(private val reviewManager: ReviewManager) : DataBindingViewModel() {
    /**
     * Ordered results for this session; onAchievementReviewed finds its position by index in this
     * list.
     */
    private lateinit var achievements: List<MeasurementResult>
    private var upcomingGoal: PartialGoals.Goal? = null
    private lateinit var userProfile: UserProfile
    /**
     * True when any result is a final goal, which sends the end of the flow to the what-now screen
     * instead of the pep talk or closing.
     */
    private var finalGoalAchieved = false

    var firstFragmentShown = false

    fun setInitialData(
        achievements: MeasurementResults,
        upcomingGoal: PartialGoals.Goal?,
        userProfile: UserProfile
    ) = with(achievements.results) {
        this@AchievementFlowViewModel.achievements = this
        this@AchievementFlowViewModel.upcomingGoal = upcomingGoal
        this@AchievementFlowViewModel.userProfile = userProfile
        finalGoalAchieved = firstOrNull { it.finalGoal } != null
        // The counter grows before anything is shown, so later review checks in this flow already
        // count this session's goals.
        incrementAchievedGoalsCounter(this)
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one result.
        val firstAchievement = first()

        // A target delta of 3 or less counts as small, e.g. 2.5 gives true and 3.5 false; only
        // this first partial screen uses the flag, and later ones pass false.
        val smallProgress = firstAchievement.data.targetDelta <= 3
        if (firstAchievement.finalGoal) {
            showFinalGoalAchievement(firstAchievement)
        } else {
            // getOrNull(1) hands the following result to the screen, or null when only one result
            // exists.
            showPartialGoalAchievement(
                firstAchievement,
                this.getOrNull(1),
                smallProgress
            )
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun incrementAchievedGoalsCounter(results: List<MeasurementResult>): Int {
        // Percent achievements are left out, e.g. results [goal, percent, goal] add 2.
        val achievedGoals = results.count { !it.isPercentAchievement }
        val sharedPreferences = res.sharedPreferences
        // The stored total defaults to 0 and gets this session's count added; commit writes
        // synchronously, so the value is on disk before the method returns.
        val alreadyAchievedGoals =
            sharedPreferences.getInt("com.oblera.ship_partial_goals_achieved", 0) + achievedGoals
        sharedPreferences.edit()
            .putInt("com.oblera.ship_partial_goals_achieved", alreadyAchievedGoals)
            .commit()
        return alreadyAchievedGoals
    }

    // Ask at most once per app version, after at least two achieved goals
    internal fun shouldAskForReview(): Boolean {
        val sharedPreferences = res.sharedPreferences
        val alreadyAchievedGoals = sharedPreferences.getInt("com.oblera.ship_partial_goals_achieved", 0)
        val versionAlreadyAsked =
            sharedPreferences.getString("com.oblera.ship_review_asked_version", null)
        val shouldAskForReview =
            alreadyAchievedGoals >= 2 && "6.17.1" != versionAlreadyAsked
        return shouldAskForReview
    }

    @SuppressLint("ApplySharedPref")
    private fun askForReview(loadNextStepOnDismiss: Boolean) {
        // The listener runs later, when the request completes; the version is stored only after a
        // successful request, so a failed request leaves the prompt eligible next time.
        reviewManager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                res.sharedPreferences.edit()
                    .putString("com.oblera.ship_review_asked_version", "6.17.1")
                    .commit()
                sendEvent(AskForReview(reviewInfo, loadNextStepOnDismiss))
            } else if (loadNextStepOnDismiss) sendEvent(CloseActivity())
        }
    }

    fun onAchievementReviewed(dismissedAchievement: MeasurementResult) {
        val achievementIndex = achievements.indexOf(dismissedAchievement)
        // e.g. dismissing index 1 of three results shows index 2, with getOrNull(3) giving null as
        // its following result.
        val nextAchievement = achievements.getOrNull(achievementIndex + 1)

        if (nextAchievement != null) {
            if (nextAchievement.finalGoal) showFinalGoalAchievement(nextAchievement)
            else {
                showPartialGoalAchievement(
                    nextAchievement,
                    achievements.getOrNull(achievementIndex + 2),
                    false
                )
            }
        } else if (finalGoalAchieved) {
            // The counter is read on the IO dispatcher and the events are sent on Main; the
            // what-now screen loads whether or not a review is requested.
            viewModelScope.launch(Dispatchers.Main) {
                val shouldAskForReview = withContext(Dispatchers.IO) {
                    shouldAskForReview()
                }
                if (shouldAskForReview) askForReview(false)
                sendEvent(LoadAchievementFlowWhatNow)
            }
        } else if (upcomingGoal != null) {
            sendEvent(LoadAchievementFlowStayStrongPepTalk)
        } else {
            finishFlow()
        }
    }

    private fun showPartialGoalAchievement(
        result: MeasurementResult,
        nextResult: MeasurementResult?,
        smallDelta: Boolean
    ) {
        tracking.trackPartialGoalAchieved(result.isPercentAchievement)
        sendEvent(LoadAchievementFlowPartialAchievement(result, nextResult, smallDelta))
    }

    private fun showFinalGoalAchievement(result: MeasurementResult) {
        tracking.trackFinalGoalAchieved()
        sendEvent(LoadAchievementFlowFinalAchievement(result))
    }

    fun onReviewDismissed() {
        tracking.trackAskForReviewUi(EventOrigin("Partial goal achieved", EventObjectType.TRIGGER))
    }

    fun onUpcomingGoalReviewed() {
        finishFlow()
    }

    private fun finishFlow() {
        // With true, the AskForReview event carries the duty to close after the review, and a
        // failed request closes at once.
        if (shouldAskForReview()) askForReview(true) else sendEvent(CloseActivity())
    }

    fun onLowerWeightIncreasedDifficultyPepTalkConfirmed() {
        // The !! throws if this handler runs while upcomingGoal is null.
        sendEvent(LoadAchievementFlowNextGoalReview(upcomingGoal!!, userProfile))
    }

    fun onLoseWeightPlanSelected() {
        sendEvent(LoseWeightPlanSelected)
    }

    fun onKeepWeightPlanSelected() {
        sendEvent(KeepWeightPlanSelected)
    }
}
