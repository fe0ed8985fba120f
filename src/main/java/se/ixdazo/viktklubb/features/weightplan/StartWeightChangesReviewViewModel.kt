/*
 * Loads the user's profile and ongoing weight goal, turns them into formatted labels and pace
 * numbers, and publishes each value through a read-only StateFlow backed by a private
 * MutableStateFlow. setInitialData must be called first: it stores origin, which trackScreenView
 * reads, and starts loadData. loadData fills userProfile and startWeight, and onCloseButtonClicked
 * depends on startWeight having been set. The two button handlers send events that carry the
 * current pace or the start weight.
 */
package se.ixdazo.viktklubb.features.weightplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import org.joda.time.Weeks
import se.ixdazo.viktklubb.core.CloseStartWeightChangesReview
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackStartWeightChangesReviewScreenView
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.UnitFormatter

class StartWeightChangesReviewViewModel(
    private val userData: UserRepository,
    private val formatter: UnitFormatter
) : ComposeViewModel() {

    /**
     * Set only by setInitialData, so calling trackScreenView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: EventOrigin

    /**
     * Assigned inside loadData and passed to showContent by the completion handler, which only
     * does so when the coroutine finished without a cause.
     */
    lateinit var userProfile: UserProfile

    private val paceKgMutableFlow = MutableStateFlow(0f)
    val paceKgFlow: StateFlow<Float> = paceKgMutableFlow

    private val paceKcalMutableFlow = MutableStateFlow(0f)
    val paceKcalFlow: StateFlow<Float> = paceKcalMutableFlow

    private val firstMilestoneDescriptionMutableFlow = MutableStateFlow("")
    val firstMilestoneDescriptionFlow: StateFlow<String> = firstMilestoneDescriptionMutableFlow

    private val mainGoalDescriptionMutableFlow = MutableStateFlow("")
    val mainGoalDescriptionFlow: StateFlow<String> = mainGoalDescriptionMutableFlow

    private val changesInfoMutableFlow = MutableStateFlow("")
    val changedInfoFlow: StateFlow<String> = changesInfoMutableFlow

    private val firstMilestoneLabelMutableFlow = MutableStateFlow("")
    val firstMilestoneLabelFlow: StateFlow<String> = firstMilestoneLabelMutableFlow

    /**
     * Stays null until loadData has read the weight plan, and the !! in onCloseButtonClicked
     * relies on that having happened.
     */
    private var startWeight: Float? = null

    fun setInitialData(origin: EventOrigin) {
        this.origin = origin
        loadData()
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultApiExceptionHandler { loadData() }) {
            showProgress()

            // keeps the progress indicator visible for at least 600 ms
            async { delay(600) }
            userProfile = withContext(Dispatchers.IO) { userData.getUserProfile() }
            // Runs after the profile fetch, not in parallel with it, and the result is null when
            // there is no ongoing weight goal.
            val goal = withContext(Dispatchers.IO) { userData.getPartialGoals().getOngoingWeightGoal() }

            val weightPlan = userProfile.weightPlan
            startWeight = weightPlan.startWeightKg

            // Set before the goal check, so this text is filled in even when the load later fails
            // for lack of a goal.
            changesInfoMutableFlow.value = res.getString(
                R.string.label_start_weight_program_changes_info,
                formatter.kg(startWeight!!)
            )

            if (goal != null) {
                val milestoneLabel = res.getString(
                    if (weightPlan.weightLossDelta <= 3) {
                        R.string.label_start_weight_changes_review_your_milestone
                    } else {
                        R.string.label_start_weight_changes_review_first_milestone
                    }
                )

                firstMilestoneLabelMutableFlow.value = milestoneLabel

                val currentDate: DateTime = Date.now().dateTime
                // Counts whole weeks only, so 20 days gives 2. A null end date is read as now,
                // which gives 0.
                val weeks = Weeks.weeksBetween(currentDate, goal.estimatedEndDate?.dateTime ?: currentDate).weeks

                firstMilestoneDescriptionMutableFlow.value = res.getString(
                    R.string.label_start_weight_changes_review_first_milestone_details,
                    formatter.kg(goal.goalDelta),
                    res.getQuantityAwareString(R.plurals.weeks, weeks)
                )

                mainGoalDescriptionMutableFlow.value = res.getString(
                    R.string.label_start_weight_changes_review_final_goal,
                    formatter.kg(weightPlan.desiredWeightKg),
                    formatter.kg(weightPlan.weightLossDelta),
                    weightPlan.estimatedEndDate.format("d MMMM yyyy", false)
                )

                // Both pace values are published only when a goal exists. Otherwise they keep
                // their initial 0f.
                paceKgMutableFlow.value = userProfile.weightPlan.paceKgPerWeek
                paceKcalMutableFlow.value = userProfile.weightPlan.kcalPerDay
            } else {
                // With no goal the coroutine fails, so the completion cause is non-null and
                // showContent is not called.
                throw IllegalStateException()
            }
        }.invokeOnCompletion { cause ->
            // Runs after success, failure or cancellation; content is shown only on success.
            if (cause == null) showContent(userProfile)
        }
    }

    fun onChangePaceButtonClicked() {
        // Sends whatever pace was last published, which is 0f if no load has got this far.
        sendEvent(RequestChangeGoalPace(paceKgFlow.value))
    }

    fun trackScreenView() {
        tracking.trackStartWeightChangesReviewScreenView(origin)
    }

    fun onCloseButtonClicked() {
        // The toast is shown before the close event is sent, so it appears even though the screen
        // closes right after.
        res.showInfoToast(
            R.drawable.ic_check_white_24dp,
            R.string.label_start_weight_updated_info_toast,
            false
        )

        sendEvent(CloseStartWeightChangesReview(startWeight!!))
    }
}
