/*
 * Loads partial weight-loss goals from the repository and turns them into display items and date
 * labels for a Compose screen. setInitialData must run first: it stores the model object that
 * loadData fills in place and that provideModel and showContent later hand out. loadData shows
 * progress, fetches on the main dispatcher, copies the fetched fields into the held model, sets
 * the plan start and end labels, maps each goal to a PartialGoal with headline, description, icon,
 * tint, alpha and date text, and then publishes the list through a StateFlow.
 */
package se.ixdazo.viktklubb.features.profile.partialgoals

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import se.ixdazo.viktklubb.core.analytics.events.trackPartialGoalsScreenView
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.utils.UnitFormatter

class PartialGoalsViewModel(
    private val repository: PartialGoalsRepository,
    private val formatter: UnitFormatter,
) : ComposeViewModel() {
    /**
     * Being lateinit, any call to loadData or provideModel before setInitialData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var partialGoalsModel: PartialGoalsModel

    private val partialGoalsListMutableFlow = MutableStateFlow<List<PartialGoal>>(listOf())
    val partialGoalsList: StateFlow<List<PartialGoal>> = partialGoalsListMutableFlow

    private val weightPlanAchieved = MutableLiveData<Boolean>()

    var planStartLabelState by mutableStateOf<String>("")
        private set
    var planEndLabelState by mutableStateOf<String>("")
        private set
    var planEndDateState by mutableStateOf<String>("")
        private set

    val endDateDisclaimerVisibilityFlow = MutableStateFlow(false)

    fun setInitialData(model: PartialGoalsModel) {
        partialGoalsModel = model
        loadData()
    }

    fun loadData() {
        showProgress()
        // When the handler is asked to show a dialog, the error's retry calls loadData again,
        // which shows progress and launches a new coroutine.
        viewModelScope.launch(
            Dispatchers.Main
                + apiExceptionHandler { exception, showDialog -> if (showDialog) showError(exception) { loadData() } }
        ) {
            val initialModel = repository.getData()
            // Fields are copied into the existing object instead of replacing it, so a reference
            // already returned by provideModel sees the fetched values.
            partialGoalsModel.apply {
                goals = initialModel.goals
                currentGoal = initialModel.currentGoal
                latestWeight = initialModel.latestWeight
                userProfile = initialModel.userProfile
            }

            weightPlanAchieved.value = initialModel.userProfile?.weightPlan?.isAchieved
            planStartLabelState = formatDate(initialModel.userProfile?.weightPlan?.startDate?.dateTime())
            updatePlanEndDateLabel(weightPlanAchieved.value!!)

            // The position is passed as index + 1 together with the list size, so the second of
            // three goals gets 2 and 3 for its headline. A goal counts as current when it equals
            // currentGoal.
            val items = partialGoalsModel.goals.mapIndexed { index, goal ->
                updatePartialGoalInfo(goal, index, partialGoalsModel.goals.size, goal == partialGoalsModel.currentGoal)
            }

            // Once this runs, the job completes, and the completion callback calls showContent
            // only when the cause is null; an exception or a cancellation skips it.
            partialGoalsListMutableFlow.value = items
        }.invokeOnCompletion { cause ->
            if (cause == null) showContent(partialGoalsModel)
        }
    }

    private fun updatePlanEndDateLabel(achieved: Boolean) {
        planEndLabelState = res.getString(
            if (achieved) R.string.label_weightplan_ended
            else R.string.label_weightplan_ends
        )

        // An achieved plan shows its achieved date. Otherwise the estimated end date gets a
        // trailing asterisk, so a missing estimate shows just "*".
        planEndDateState = if (achieved) {
            formatDate(partialGoalsModel.userProfile?.weightPlan?.dateAchieved?.dateTime())
        } else {
            formatDate(partialGoalsModel.userProfile?.weightPlan?.estimatedEndDate?.dateTime) + "*"
        }
    }

    private fun updatePartialGoalInfo(
        partialGoal: PartialGoals.Goal, index: Int, totalGoalCount: Int, currentGoal: Boolean,
    ): PartialGoal {
        val iconResource: Int
        val iconTintColor: Int
        val dateDescription: String
        val contentAlpha: Float

        val headline = res.getString(R.string.label_partial_goal_dynamic_description, (index + 1).toString(), totalGoalCount.toString())
        val description = getGoalDescription(partialGoal)

        // The achieved check comes first, so an achieved goal that is also the current one still
        // gets achieved styling. Only goals that are neither achieved nor current are dimmed to
        // 0.7 alpha.
        if (partialGoal.achieved) {
            iconResource = R.drawable.pg_achieved_mark_48dp
            iconTintColor = R.color.accent_partial_goal_achieved
            dateDescription = res.getString(
                R.string.label_partial_goal_date_finished,
                formatDate(partialGoal.dateAchieved?.dateTime),
            )

            contentAlpha = 1.0f
        } else if (!currentGoal) {
            iconResource = R.drawable.pg_remaining_mark_48dp
            iconTintColor = R.color.accent_partial_goal_remaining
            dateDescription = res.getString(R.string.label_goal_date_not_started_yet)

            contentAlpha = 0.7f
        } else {
            iconResource = R.drawable.pg_ongoing_mark_48dp
            iconTintColor = R.color.accent_partial_goal_ongoing
            dateDescription = res.getString(
                R.string.label_partial_goal_estimated_end_date,
                formatDate(partialGoal.estimatedEndDate?.dateTime),
            )

            contentAlpha = 1.0f
        }

        return PartialGoal(
            goalName = headline,
            goalDescription = description,
            markerImage = iconResource,
            accentColorResId = iconTintColor,
            alpha = contentAlpha,
            endDateLabel = dateDescription
        )
    }

    fun trackScreenView() {
        tracking.trackPartialGoalsScreenView()
    }

    fun provideModel() = partialGoalsModel

    /**
     * Prints the day without padding, an abbreviated month and a four-digit year; a null date
     * gives an empty string.
     */
    private fun formatDate(date: DateTime?): String = DateTimeFormat.forPattern("d MMM yyyy")
        .let { if (date != null) it.print(date) else "" }

    private fun getGoalDescription(goal: PartialGoals.Goal): String {
        // Both weights are wrapped in <b> tags. The delta goes inside the target part after a
        // minus sign, so if kg() returns "80 kg" and "5 kg", the target becomes "<b>80 kg (-5
        // kg)</b>".
        val startingWeight = "<b>" + formatter.kg(goal.startingWeight()) + "</b>"
        val goalDelta = formatter.kg(goal.goalDelta)
        val targetWeight = "<b>" + formatter.kg(goal.targetUserWeight) + " (-" + goalDelta + ")</b>"
        return res.getString(
            R.string.label_partial_goal_weight_description_template,
            startingWeight,
            targetWeight,
        )
    }
}
