/*
 * Fetches the user's profile off the main thread and turns it into display labels for a
 * weight-plan overview screen, which the UI reads from several StateFlows. Each profile set on the
 * internal LiveData reaches applyProfile through an observer registered forever in init and
 * removed in onCleared. applyProfile fills the details and user tables every time, then either the
 * goal-completion and lose-weight flows or the keep-weight flow, depending on the plan type. The
 * click lambdas and onRestartPlanClicked read the latest profile to pick which event to send.
 * setInitialData must run before refresh or trackScreenView, because origin is lateinit.
 */
package se.ixdazo.viktklubb.features.weightplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.RequestChangeKcalRestrictedDays
import se.ixdazo.viktklubb.core.RequestChangeStartWaist
import se.ixdazo.viktklubb.core.RequestChangeStartWeight
import se.ixdazo.viktklubb.core.RestartWeightPlanRequested
import se.ixdazo.viktklubb.core.RestartWeightPlanWarningRequested
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackProgramOverviewScreenView
import se.ixdazo.viktklubb.core.compose.ComponentState
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgressLabels
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgressView
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsLabels
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsLabels
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.ProgramUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class WeightPlanViewModel(
    private val userData: UserRepository,
    private val formatter: UnitFormatter
) : ComposeViewModel() {

    /**
     * Holds the latest fetched profile; every assignment to its value runs applyProfile, and the
     * click handlers read it directly.
     */
    private val userProfileData = MutableLiveData<UserProfile>()
    private lateinit var origin: EventOrigin

    private val userProfileObserver = Observer<UserProfile> {
        applyProfile(it)
    }

    /**
     * The label flows stay Empty until the first profile arrives; each later profile replaces
     * their content.
     */
    private val loseWeightBasicsMutableFlow = MutableStateFlow<ComponentState>(ComponentState.Empty)
    val loseWeightBasicsFlow: StateFlow<ComponentState> = loseWeightBasicsMutableFlow

    private val keepWeightBasicsMutableFlow = MutableStateFlow<ComponentState>(ComponentState.Empty)
    val keepWeightBasicsFlow: StateFlow<ComponentState> = keepWeightBasicsMutableFlow

    private val goalCompletionMutableFlow = MutableStateFlow<ComponentState>(ComponentState.Empty)
    val goalCompletionFlow: StateFlow<ComponentState> = goalCompletionMutableFlow

    private val weightPlanDetailsMutableFlow = MutableStateFlow<ComponentState>(ComponentState.Empty)
    val weightPlanDetailsFlow: StateFlow<ComponentState> = weightPlanDetailsMutableFlow

    /**
     * Starts at KEEP_WEIGHT until a profile supplies the real plan type.
     */
    private val weightPlanTypeMutableFlow = MutableStateFlow(WeightPlanType.KEEP_WEIGHT)
    val weightPlanTypeFlow: StateFlow<WeightPlanType> = weightPlanTypeMutableFlow

    private val userDetailsMutableFlow = MutableStateFlow<ComponentState>(ComponentState.Empty)
    val userDetailsFlow: StateFlow<ComponentState> = userDetailsMutableFlow

    /**
     * Does nothing while no profile has been loaded yet.
     */
    val onEditPaceClicked: () -> Unit = {
        userProfileData.value?.let {
            sendEvent(RequestChangeGoalPace(it.weightPlan.paceKgPerWeek))
        }
    }

    val onChangeKcalRestrictedDaysClicked: () -> Unit = {
        userProfileData.value?.let {
            // A null list of restricted days is sent as an empty list.
            sendEvent(RequestChangeKcalRestrictedDays(it.weightPlan.kcalRestrictedDays ?: emptyList()))
        }
    }

    val onEditStartWeightClicked: () -> Unit = {
        sendEvent(RequestChangeStartWeight)
    }

    val onEditStartWaistClicked: () -> Unit = {
        sendEvent(RequestChangeStartWaist)
    }

    /**
     * Assigned only when a LOSE_WEIGHT profile is applied; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalCompletionData: GoalCompletionProgressView.Data

    init {
        // The observer is attached before loadData starts, so the first fetched profile is
        // applied; it has no lifecycle owner, hence the manual removal in onCleared.
        userProfileData.observeForever(userProfileObserver)
        loadData()
    }

    private fun applyProfile(profile: UserProfile) {
        weightPlanTypeMutableFlow.value = profile.weightPlan.planType

        var restrictedDays = ""
        // A null list counts as having no restricted days.
        val restrictedDaysExists = profile.weightPlan.kcalRestrictedDays?.isNotEmpty() ?: false
        var showRestrictedDays = false
        profile.weightPlan.kcalRestrictedDays?.let {
            // Weekday names are joined only on the Sweden variant with a non-empty list, e.g.
            // three days become "Name1, Name2, Name3" with no trailing separator.
            if (restrictedDaysExists && BuildVariants.isSweden) {
                for (i in it.indices) {
                    restrictedDays += res.getLocalizedWeekday(it[i])
                    if (i < it.size - 1) {
                        restrictedDays += ", "
                    }
                }
                showRestrictedDays = true
            }
        }

        // kcalRestrictedDays is null only when the list itself is null; a non-null list that was
        // not joined yields an empty string. The end date is shown only for lose-weight plans.
        val keepWeightPlanTable = WeightPlanDetailsTable(
            estimatedEndDate = if (profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT) profile.weightPlan.estimatedEndDate.format("d MMM yyyy") else null,
            recommendedKCalPerDay = formatter.kcal(profile.weightPlan.kcalPerDay.roundToInt()),
            pacePerWeek = res.getString(R.string.label_kilos_per_week_template, formatter.formatNumber(profile.weightPlan.paceKgPerWeek, 2)),
            programTypeLabel = res.getString(if (profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT) R.string.label_plan_title_lose_weight else R.string.label_plan_title_keep_weight),
            dietTypeLabel = res.getString(if (restrictedDaysExists) R.string.generic_diet_52 else R.string.label_diet_normal),
            kcalRestrictedDays = if (profile.weightPlan.kcalRestrictedDays != null) restrictedDays.toLowerCaseCurrentLocale() else null,
            dietTypeRowVisibility = BuildVariants.isSweden,
            fastDaysRowVisibility = showRestrictedDays,
            editPaceRowVisibility = profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT,
            editPaceButtonVisibility = profile.weightPlan.isLoseWeight && !profile.weightPlan.isAchieved
        )
        weightPlanDetailsMutableFlow.value = ComponentState.Content(keepWeightPlanTable)

        val startWeight = formatter.kg(profile.weightPlan.startWeightKg)
        val currentWeight = formatter.kg(profile.userData.latestWeightKg.value)
        val height = formatter.cm(profile.userData.heightCm)
        val waist = formatter.cm(profile.weightPlan.startWaistCm)

        val userProfileTable = UserDetailsTable(
            startWeightLabel = startWeight,
            userHeightCmLabel = height,
            userStartWaistCmLabel = waist,
            currentWeightLabel = currentWeight,
            startWeightButtonVisibility = profile.weightPlan.allowedToUpdateStartWeight
        )

        userDetailsMutableFlow.value = ComponentState.Content(userProfileTable)

        // Only the flows for the current plan type are updated; the other type's flows keep
        // whatever they last held.
        if (profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT) {
            goalCompletionData = GoalCompletionProgressView.Data(
                profile.weightPlan.startWeightKg,
                profile.weightPlan.desiredWeightKg,
                profile.userData.latestWeightKg.value,
                true)

            // Progress towards the goal, capped at 100 % (and 1.0 for the progress bar)
            val maxProgress = goalCompletionData.startWeight - goalCompletionData.targetWeight
            // Example: start 90, target 80, current 85 gives maxProgress 10, progress 5, percent
            // 50 and bar value 0.5. A current weight of 78 gives 120, which is capped to 100 and
            // 1.0. A current weight of 92 gives a negative progress, which becomes 0.
            val progress = goalCompletionData.startWeight - goalCompletionData.currentWeight
            // toInt truncates, so 4.9 kg of a 10 kg goal shows 49 %.
            val percent = if (progress > 0) (progress / maxProgress * 100).toInt() else 0
            val viewPercent = if (percent > 100) 100 else percent
            // The bar fraction is capped at 1.0 on its own, separately from the percentage cap.
            val pValue = (if (progress > 0) progress / maxProgress else 0.0f).let {
                if (it > 1.0f) 1.0f else it
            }

            val completionProgressLabels = GoalCompletionProgressLabels(
                progress = pValue.toFloat(),
                startWeightLabel = formatter.kg(goalCompletionData.startWeight),
                progressDescription = res.getString(R.string.label_partial_goal_percentage_progress, formatter.formatNumber(viewPercent, unit = "%")),
                targetWeightLabel = formatter.kg(goalCompletionData.targetWeight)
            )

            goalCompletionMutableFlow.value = ComponentState.Content(completionProgressLabels)

            // weightToLoseLabel reuses maxProgress, which is start minus target weight.
            val loseWeightBasicsLabels = LoseWeightPlanBasicsLabels(
                startWeightLabel = formatter.formatNumber(profile.weightPlan.startWeightKg, 1),
                startBmiLabel = res.getString(R.string.label_bmi_template, formatter.formatNumber(ProgramUtils.calculateBMI(profile.weightPlan.startWeightKg, profile.userData.heightCm))),
                targetWeightLabel = formatter.formatNumber(profile.weightPlan.desiredWeightKg, 1),
                targetBmiLabel = res.getString(R.string.label_bmi_template, formatter.formatNumber(ProgramUtils.calculateBMI(profile.weightPlan.desiredWeightKg, profile.userData.heightCm))),
                weightToLoseLabel = formatter.kg(maxProgress)

            )

            loseWeightBasicsMutableFlow.value = ComponentState.Content(loseWeightBasicsLabels)

        } else {
            val keepWeightBasicsLabels = KeepWeightPlanBasicsLabels(
                startWeightLabel = formatter.kg(profile.weightPlan.startWeightKg),
                warningDeltaLabel = "+" + formatter.kg(profile.weightPlan.keepWeightMaxDeltaKg),
                bmiToHoldLabel = res.getString(R.string.label_bmi_template, formatter.formatNumber(ProgramUtils.calculateBMI(profile.weightPlan.startWeightKg, profile.userData.heightCm))),
            )
            keepWeightBasicsMutableFlow.value = ComponentState.Content(keepWeightBasicsLabels)
        }
    }

    fun onRestartPlanClicked() {
        val profile = userProfileData.value
        // A missing profile or an achieved plan sends the restart request directly; only an
        // unfinished plan gets the warning, which carries the plan type.
        if (profile != null && !profile.weightPlan.isAchieved) {
            sendEvent(RestartWeightPlanWarningRequested(profile.weightPlan.planType))
        } else {
            sendEvent(RestartWeightPlanRequested)
        }
    }

    /**
     * Required before trackScreenView, which reads origin.
     */
    fun setInitialData(origin: EventOrigin) {
        this.origin = origin
    }

    override fun onCleared() {
        super.onCleared()
        userProfileData.removeObserver(userProfileObserver)
    }

    fun loadData() {
        showProgress()
        // The handler retries by calling loadData again. Running on Main lets the LiveData value
        // be set directly after the IO fetch returns.
        viewModelScope.launch(Dispatchers.Main + defaultApiExceptionHandler { loadData() }) {
            userProfileData.value = withContext(Dispatchers.IO) {
                userData.getUserProfile()
            }
            // Runs only after a successful fetch, so showProgress is replaced only once a profile
            // exists.
            showContent(userProfileData)
        }
    }

    fun refresh() {
        // Unlike loadData, this shows no progress. Its error handler falls back to a full loadData
        // with progress, not another refresh.
        viewModelScope.launch(Dispatchers.Main + defaultApiExceptionHandler { loadData() }) {
            // Tracked before the fetch, so the screen view is recorded even if the fetch then
            // fails.
            trackScreenView()
            userProfileData.value = withContext(Dispatchers.IO) {
                userData.getUserProfile()
            }
        }
    }

    fun trackScreenView() {
        // Throws if setInitialData has not been called yet.
        tracking.trackProgramOverviewScreenView(origin)
    }
}
