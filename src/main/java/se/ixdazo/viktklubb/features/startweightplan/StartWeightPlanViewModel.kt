/*
 * Drives a multi-screen onboarding flow that builds a weight plan from the user's plan type,
 * gender, birthday, height, weight, waist, goal weight, diet and pace. Each screen reports its
 * choice through an on…Picked or on…Reviewed method, which stores the choice in LiveData and sends
 * a NavigationDirectionsRequested event for the next screen. The branch taken depends on the plan
 * type, the build country and the gap to the goal weight. setInitialData must run first: it
 * records the entry state, wires observers that keep the goal-weight range and texts in sync with
 * height and weight, and loads the profile. onCleared removes those observers and disposes the
 * profile request.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.annotation.SuppressLint
import android.text.Html
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import kotlin.math.floor
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.DisplayDismissStartWeightPlanWarning
import se.ixdazo.viktklubb.core.DisplayStartWeightPlanLogoutWarning
import se.ixdazo.viktklubb.core.NavigationDirectionsRequested
import se.ixdazo.viktklubb.core.StartWeightPlanLearnMoreClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackInitialPaceChangedDuringStartProgram
import se.ixdazo.viktklubb.core.analytics.events.trackStartProgramScreenView
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceFragmentDirections
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysFragmentDirections
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel
import se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaFragmentDirections
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewFragmentDirections
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewModel
import se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceFragmentDirections
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewModel
import se.ixdazo.viktklubb.features.startweightplan.weight.WeightFragmentDirections
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.DietType
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.Gender.FEMALE
import se.ixdazo.viktklubb.model.Gender.MALE
import se.ixdazo.viktklubb.model.LogoutCause
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.model.WeightPlanType.KEEP_WEIGHT
import se.ixdazo.viktklubb.model.WeightPlanType.LOSE_WEIGHT
import se.ixdazo.viktklubb.utils.ProgramUtils
import se.ixdazo.viktklubb.utils.UnitFormatter

class StartWeightPlanViewModel(
    private val repository: StartWeightPlanRepository,
    private val logoutHelper: Session.LogoutHelper,
    private val uf: UnitFormatter
) : DataBindingViewModel(), GoalPaceSharedViewModel, KcalRestrictedDaysSharedViewModel {

    /**
     * Chooses which warning onAbortPickingPlanTypeClicked emits: the logout warning when true, the
     * dismiss warning otherwise.
     */
    private var isInitialWeightPlan: Boolean = false
    private var preselectedWeightPlanType: WeightPlanType? = null
    private var disposeProfileRequest: (() -> Unit)? = null
    /**
     * Set only in setInitialData; trackScreen, trackGoalPaceScreen, trackKcalRestrictedDaysScreen
     * and onGettingStartedSkipped throw if they run before it.
     */
    private lateinit var origin: EventOrigin

    val userProfileData = MutableLiveData<UserProfile>()
    private val dietTypeData = MutableLiveData<DietType?>()
    /**
     * Waist, height, weight and birthday start with defaults so the pickers and the observers have
     * values before the profile arrives, or if it never does.
     */
    val waistCmData = MutableLiveData(90)
    val heightCmData = MutableLiveData(170)
    val weightKgData = MutableLiveData(100.0f)
    val goalWeightHeadlineTextData = MutableLiveData<String>()
    val goalWeightKgData = MutableLiveData<Int>()
    /**
     * The lower and upper bounds of the goal-weight picker; calculateAvailableWeights replaces
     * both whenever height or weight changes.
     */
    val minGoalWeightKgData = MutableLiveData(AppConfig.MIN_GOAL_WEIGHT)
    val maxGoalWeightKgData = MutableLiveData(99)
    val finalGoalOverviewTextData = MutableLiveData<String>()
    val partialGoalsExplainedTextData = MutableLiveData<String>()
    val toolbarTitleData = MutableLiveData<String>()
    /**
     * Starts at 0, so when stepDataObserver is registered it immediately hides the progress bar.
     */
    val stepData = MutableLiveData<Int>(0)
    private val stepDataObserver = Observer<Int> { step ->
        changeProgressBarVisibility(step)
    }
    val progressBarVisibilityData = MutableLiveData<Int>()
    override val paceActionButtonTitle = res.getString(R.string.action_next)
    private val weightPlanTypeData = MutableLiveData<WeightPlanType?>()
    override val paceLevelsData = MutableLiveData<PaceLevels>()
    override val initialPaceData = MutableLiveData<PaceLevel>()
    override val paceLevelData = MutableLiveData<PaceLevel>()
    private val genderData = MutableLiveData<Gender?>()
    val birthdayData = MutableLiveData<DateTime?>(DateTime.now().minusYears(30))
    override val kcalRestrictedDaysData = MutableLiveData<List<Weekday>?>()
    val acceptableWeightDelta = MutableLiveData<Int?>()
    override val kcalRestrictedDaysButtonTitle = res.getString(R.string.action_next)
    /**
     * Goal-weight info is shown only while the chosen goal equals the current lower bound.
     */
    val goalWeightInfoVisibilityData = MutableLiveData(INVISIBLE)
    /**
     * Recomputes every goal-weight text from the current weight; for example weight 100.0 and goal
     * 85 give a difference of 15.0, so the overview reads uf.kg(85) followed by " (-" + uf.kg(15)
     * + ")". Falls back to 100.0 when weight is null.
     */
    private val goalWeightObserver = Observer<Int> { goalWeight ->
        val weight = weightKgData.value ?: 100.0f
        val diff = weight - goalWeight
        goalWeightHeadlineTextData.value = res.getString(
            R.string.label_start_program_goal_weight_info,
            uf.kg(diff)
        )
        finalGoalOverviewTextData.value = uf.kg(goalWeight.toFloat()) + " (-" + uf.kg(diff) + ")"
        partialGoalsExplainedTextData.value = res.getString(
            R.string.label_start_plan_partial_goal_onboarding1,
            uf.formatNumber(goalWeight.toFloat(), 1)
        )
        goalWeightInfoVisibilityData.value = if (goalWeight == minGoalWeightKgData.value) VISIBLE else INVISIBLE
    }
    /**
     * Recomputes the goal range when weight changes, but only once a height is known.
     */
    private val weightObserver = Observer<Float> {
        val height = heightCmData.value
        if (height != null) {
            calculateAvailableWeights(it, height)
        }
    }
    /**
     * Copies the loaded profile into the editable fields. Setting height and then weight triggers
     * heightObserver and weightObserver in turn, so the goal range is recomputed twice, the second
     * time with the new weight.
     */
    private val userProfileObserver = Observer<UserProfile> { userProfile ->
        val currentWeightKg = userProfile.userData.latestWeightKg.value
        // Floors the weight minus one, e.g. 82.6 gives 81; this value is written to
        // maxGoalWeightKgData, matching what calculateAvailableWeights produces for the same
        // weight.
        val minGoalWeight = floor(currentWeightKg - 1).toInt()

        heightCmData.value = userProfile.userData.heightCm
        weightKgData.value = currentWeightKg
        waistCmData.value = userProfile.userData.latestWaistCm.value.roundToInt()
        birthdayData.value = userProfile.userData.birthday.dateTime

        maxGoalWeightKgData.value = minGoalWeight

        kcalRestrictedDaysData.value = userProfile.weightPlan.kcalRestrictedDays
    }
    private val heightObserver = Observer<Int> {
        val height = it
        val weight = weightKgData.value
        if (weight != null) {
            calculateAvailableWeights(weight, height)
        }
    }
    /**
     * Ignores null, so clearing the type or starting without a preselected type causes no
     * navigation.
     */
    private val weightPlanTypeObserver = Observer<WeightPlanType?> {
        if (it != null) {
            onWeightPlanTypePicked()
        }
    }

    /**
     * The up button behaves the same as the explicit abort action and shows a warning instead of
     * leaving directly.
     */
    override val onNavigationUpClicked: () -> Unit = {  onAbortPickingPlanTypeClicked() }

    /**
     * The upper bound is the current weight minus one, floored: 100.4 gives 99. The goal is reset
     * to that upper bound, which also fires goalWeightObserver, so any earlier goal choice is
     * replaced whenever height or weight changes.
     */
    private fun calculateAvailableWeights(weight: Float, height: Int) {
        val minGoalWeight = ProgramUtils.calculateLowestKilosForGivenBMI(height, 20) -1
        val maxGoalWeight = floor(weight - 1).toInt()

        goalWeightKgData.value = maxGoalWeight
        minGoalWeightKgData.value = minGoalWeight
        maxGoalWeightKgData.value = maxGoalWeight
    }

    private fun changeProgressBarVisibility(step: Int) {
        if (step == 0) {
            progressBarVisibilityData.value = INVISIBLE
        } else {
            progressBarVisibilityData.value = VISIBLE
        }
    }

    /**
     * Observer order matters. goalWeightObserver is added before weightObserver, so the goal
     * weight derived from the default weight (100.0) and height (170) already produces its texts.
     * The plan type is set only after its observer exists, so a non-null preselected type
     * navigates straight on to the gender screen. Calling this a second time would overwrite
     * origin and reload the profile.
     */
    fun setInitialData(isInitialWeightPlan: Boolean, preselectedWeightPlanType: WeightPlanType?, origin: EventOrigin) {
        this.isInitialWeightPlan = isInitialWeightPlan
        this.preselectedWeightPlanType = preselectedWeightPlanType
        this.origin = origin
        userProfileData.observeForever(userProfileObserver)
        goalWeightKgData.observeForever(goalWeightObserver)
        weightKgData.observeForever(weightObserver)
        heightCmData.observeForever(heightObserver)
        weightPlanTypeData.observeForever(weightPlanTypeObserver)
        weightPlanTypeData.value = preselectedWeightPlanType
        stepData.observeForever(stepDataObserver)

        loadUserProfile()
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they must be removed
     * here. Disposing the request stops a late profile result from writing into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        userProfileData.removeObserver(userProfileObserver)
        goalWeightKgData.removeObserver(goalWeightObserver)
        weightKgData.removeObserver(weightObserver)
        heightCmData.removeObserver(heightObserver)
        weightPlanTypeData.removeObserver(weightPlanTypeObserver)
        stepData.removeObserver(stepDataObserver)
        disposeProfileRequest?.invoke()
    }

    /**
     * Shows progress while loading. On success, userProfileObserver fills the fields. On failure,
     * status 449 still shows the content with the defaults kept; any other status shows the error,
     * which onErrorActionClicked can retry.
     */
    private fun loadUserProfile() {
        showProgress()

        val disposable = repository.getUserProfile().subscribe(
            { userProfile ->
                userProfileData.value = userProfile
                showContent()
            },
            { throwable ->
                val exception = exceptions.getLocalizedException(throwable)

                if (exception.statusCode != 449) {
                    showError(exception)
                } else {
                    showContent()
                }
            }
        )
        // Keeps only the latest subscription; each retry replaces the stored disposer.
        disposeProfileRequest = { disposable.dispose() }
    }

    fun onAbortPickingPlanTypeClicked() {
        if (isInitialWeightPlan) {
            sendEvent(DisplayStartWeightPlanLogoutWarning)
        } else {
            sendEvent(DisplayDismissStartWeightPlanWarning)
        }
    }

    fun onLoseWeightPlanTypePicked() {
        weightPlanTypeData.value = LOSE_WEIGHT
    }

    fun onKeepWeightPlanTypePicked() {
        weightPlanTypeData.value = KEEP_WEIGHT
    }

    /**
     * Both build variants currently request the same gender-screen action.
     */
    private fun onWeightPlanTypePicked() {
        val actionGenderFragment =
            if (BuildVariants.isNorway) {
                WeightPlanTypeFragmentDirections.actionWeightPlanTypeFragmentToGenderFragment()
            } else {
                WeightPlanTypeFragmentDirections.actionWeightPlanTypeFragmentToGenderFragment()
            }
        val direction = NavigationDirectionsRequested(actionGenderFragment)
        sendEvent(direction)
    }

    /**
     * Clears kcal-restricted days so a 5:2 choice made earlier does not count in the pace models.
     * Plan types other than LOSE_WEIGHT go to the keep-weight pace screen, and getGoalPaceModel
     * needs the plan type to be non-null.
     */
    fun onRegularDietPicked() {
        dietTypeData.value = DietType.REGULAR
        kcalRestrictedDaysData.value = null

        if (weightPlanTypeData.value == LOSE_WEIGHT) {
            val actionGoalPaceFragment =
                DietTypeFragmentDirections.actionDietTypeFragmentToGoalPaceFragment(
                    getGoalPaceModel()
                )

            val direction = NavigationDirectionsRequested(actionGoalPaceFragment)
            sendEvent(direction)
        } else {
            val actionKeepWeightPaceFragment =
                DietTypeFragmentDirections.actionDietTypeFragmentToKeepWeightPaceFragment(
                    getGoalPaceModel()
                )
            val direction = NavigationDirectionsRequested(actionKeepWeightPaceFragment)
            sendEvent(direction)
        }
    }

    /**
     * Only records the diet. The choice of pace screen happens later, in
     * onKcalRestrictedDaysPicked, after the days are chosen.
     */
    fun onKcalRestrictedDaysDietPicked() {
        dietTypeData.value = DietType.KCAL_RESTRICTED_5_2

        val actionKcalRestrictedDaysFragment =
            DietTypeFragmentDirections.actionDietTypeFragmentToKcalRestrictedDaysFragment()

        val direction = NavigationDirectionsRequested(actionKcalRestrictedDaysFragment)
        sendEvent(direction)
    }

    /**
     * Mirrors the branch in onRegularDietPicked, but leaves from the kcal-restricted days screen
     * and keeps the chosen days, so the pace model counts them.
     */
    override fun onKcalRestrictedDaysPicked() {
        if (weightPlanTypeData.value == LOSE_WEIGHT) {
            val actionGoalPaceFragment =
                KcalRestrictedDaysFragmentDirections.actionKcalRestrictedDaysFragmentToGoalPaceFragment(
                    getGoalPaceModel()
                )
            val direction = NavigationDirectionsRequested(actionGoalPaceFragment)
            sendEvent(direction)
        } else {
            val actionKeepWeightPaceFragment =
                KcalRestrictedDaysFragmentDirections.actionKcalRestrictedDaysFragmentToKeepWeightPaceFragment(
                    getGoalPaceModel()
                )
            val direction = NavigationDirectionsRequested(actionKeepWeightPaceFragment)
            sendEvent(direction)
        }
    }

    fun onFemaleGenderPicked() {
        genderData.value = FEMALE
        onGenderPicked()
    }

    fun onMaleGenderPicked() {
        genderData.value = MALE
        onGenderPicked()
    }

    private fun onGenderPicked() {
        val actionBirthdayFragment = GenderFragmentDirections.actionGenderFragmentToBirthdayFragment()
        val direction = NavigationDirectionsRequested(actionBirthdayFragment)
        sendEvent(direction)
    }

    /**
     * Does nothing if no plan type is set. Lose-weight plans go on to pick a goal weight; all
     * other plans go on to pick an acceptable weight delta.
     */
    fun onWaistPicked() {
        val weightPlanType = weightPlanTypeData.value ?: return
        val actionFragmentTo = if (weightPlanType === LOSE_WEIGHT) WaistFragmentDirections.actionWaistFragmentToGoalWeightFragment()
            else WaistFragmentDirections.actionWaistFragmentToAcceptableWeightDeltaFragment()

        val direction = NavigationDirectionsRequested(actionFragmentTo)
        sendEvent(direction)
    }

    /**
     * Passes the current height and weight as navigation arguments. Both have non-null defaults,
     * so the !! checks hold unless something sets them to null.
     */
    fun onHeightPicked() {
        val currentHeightCm = heightCmData.value!!
        val currentWeightKg = weightKgData.value!!

        val actionWeightFragment =
            HeightFragmentDirections.actionHeightFragmentToWeightFragment(currentHeightCm, currentWeightKg)
        val direction = NavigationDirectionsRequested(actionWeightFragment)
        sendEvent(direction)
    }

    fun onWeightPicked() {
        val actionWaistFragment =
            WeightFragmentDirections.actionWeightFragmentToWaistFragment()
        val direction = NavigationDirectionsRequested(actionWaistFragment)
        sendEvent(direction)
    }

    fun onBirthdayPicked() {
        val actionHeightFragment =
            BirthdayFragmentDirections.actionBirthdayFragmentToHeightFragment()
        val direction = NavigationDirectionsRequested(actionHeightFragment)
        sendEvent(direction)
    }

    /**
     * A plan has several goals when the loss is more than 3 kg: 100.0 to 96 gives 4, so true;
     * 100.0 to 97 gives 3, so false. Missing values count as 0.
     */
    private fun isPlanMultiGoal(): Boolean {
        val currentWeight = weightKgData.value ?: 0.0f
        val goalWeight = goalWeightKgData.value ?: 0

        return (currentWeight - goalWeight) > 3
    }

    fun onGoalWeightPicked() {
        val actionFinalGoalOverviewFragment =
            GoalWeightFragmentDirections.actionGoalWeightFragmentToFinalGoalOverviewFragment()
        val direction = NavigationDirectionsRequested(actionFinalGoalOverviewFragment)
        sendEvent(direction)
    }

    /**
     * Sweden builds let the user choose a diet type first. Other builds go straight to the
     * lose-weight pace screen, which needs getGoalPaceModel's values to be set by now.
     */
    fun onFinalGoalReviewed() {
        val actionDietTypeFragment =
            if (BuildVariants.isSweden) {
                FinalGoalOverviewFragmentDirections.actionFinalGoalOverviewFragmentToDietTypeFragment()
            } else {
                FinalGoalOverviewFragmentDirections.actionFinalGoalOverviewFragmentToGoalPaceFragment(
                    getGoalPaceModel()
                )
            }

        val direction = NavigationDirectionsRequested(actionDietTypeFragment)
        sendEvent(direction)
    }

    fun onFirstGoalReviewed() {
        val actionGettingStartedFragment =
            FirstGoalOverviewFragmentDirections.actionFirstGoalOverviewFragmentToGettingStartedFragment()

        val direction = NavigationDirectionsRequested(actionGettingStartedFragment)
        sendEvent(direction)
    }

    /**
     * Needs the plan type, goal weight, pace level, gender and birthday to be set, or a !! throws;
     * it is built only on the multi-goal path of onGoalPaceSelected. A missing restricted-days
     * list counts as zero days.
     */
    private fun getFirstGoalModel() = FirstGoalOverviewModel(
        weightPlanType = weightPlanTypeData.value!!,
        startWeightKg = weightKgData.value!!,
        desiredWeightKg = goalWeightKgData.value!!,
        heightCm = heightCmData.value!!,
        paceLevel = paceLevelData.value!!,
        userHeightCm = heightCmData.value!!,
        gender = genderData.value!!,
        birthday = birthdayData.value!!.toParcelableDate(),
        numberOfKCalRestrictedDays = kcalRestrictedDaysData.value?.count() ?: 0
    )

    /**
     * Snapshot passed to the pace screens. Gender and the plan type must already be chosen, and
     * the goal weight must already be derived. The acceptable delta defaults to 0 for lose-weight
     * plans, which never set it.
     */
    private fun getGoalPaceModel() = GoalPaceModel(
        weightPlanType = weightPlanTypeData.value!!,
        startWeightKg = weightKgData.value!!,
        desiredWeightKg = goalWeightKgData.value!!,
        heightCm = heightCmData.value!!,
        gender = genderData.value!!,
        birthday = birthdayData.value!!.toParcelableDate(),
        numberOfKCalRestrictedDays = kcalRestrictedDaysData.value?.count() ?: 0,
        acceptableWeightDeltaForKeepWeight = acceptableWeightDelta.value ?: 0
    )

    /**
     * Final summary for the overview screen. recommendedKcalPerDay comes from the chosen pace
     * level. An end date is set only for lose-weight plans; keep-weight plans pass null.
     */
    private fun getWeightPlanReviewModel() = WeightPlanReviewModel(
        weightPlanType = weightPlanTypeData.value!!,
        userHeightCm = heightCmData.value!!,
        userWaistCm = waistCmData.value!!,
        kcalRestrictedDays = kcalRestrictedDaysData.value,
        recommendedKcalPerDay = paceLevelData.value!!.kcal,
        desiredWeightKg = goalWeightKgData.value!!,
        userWeightKg = weightKgData.value!!,
        desiredWeight = goalWeightKgData.value!!.toFloat(),
        gender = genderData.value!!,
        acceptableWeightDelta = acceptableWeightDelta.value ?: 0,
        birthday = birthdayData.value!!.toParcelableDate(),
        selectedPace = paceLevelData.value!!,
        endDate = if (weightPlanTypeData.value == LOSE_WEIGHT) paceLevelData.value!!.targetDate else null
    )

    /**
     * Keep-weight counterpart of onFinalGoalReviewed: Sweden builds go to the diet type choice,
     * other builds go straight to the keep-weight pace screen.
     */
    fun onAcceptableWeightDeltaPicked() {
        val actionDirection =
            if (BuildVariants.isSweden) {
                AcceptableWeightDeltaFragmentDirections.actionAcceptableWeightDeltaFragmentToDietTypeFragment()
            } else {
                AcceptableWeightDeltaFragmentDirections.actionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment(
                    getGoalPaceModel()
                )
            }
        val direction = NavigationDirectionsRequested(actionDirection)
        sendEvent(direction)
    }

    /**
     * Plans losing more than 3 kg first show the first partial goal; others go straight to getting
     * started. The pace change is tracked only when the selected pace differs from the initially
     * suggested one.
     */
    override fun onGoalPaceSelected() {
        val actionDirection =
            if (isPlanMultiGoal()) {
                GoalPaceFragmentDirections.actionGoalPaceFragmentToFirstGoalOverviewFragment(
                    getFirstGoalModel()
                )
            } else {
                GoalPaceFragmentDirections.actionGoalPaceFragmentToGettingStartedFragment()
            }

        if (initialPaceData.value != paceLevelData.value) {
            tracking.trackInitialPaceChangedDuringStartProgram()
        }

        val direction = NavigationDirectionsRequested(actionDirection)
        sendEvent(direction)
    }

    /**
     * Builds the review model here, so every value it uses with !!, including the pace level and
     * waist, must already be set.
     */
    fun onGettingStartedSkipped() {
        val actionDirection =
            GettingStartedFragmentDirections.actionGettingStartedFragmentToWeightPlanOverviewFragment(
                getWeightPlanReviewModel(), origin
            )
        val direction = NavigationDirectionsRequested(actionDirection)
        sendEvent(direction)
    }

    fun onKeepWeightPaceReviewed() {
        val actionDirection =
            KeepWeightPaceFragmentDirections.actionKeepWeightPaceFragmentToGettingStartedFragment()
        val direction = NavigationDirectionsRequested(actionDirection)
        sendEvent(direction)
    }

    /**
     * Shows the goal weights for BMI 20 and 25 at the current height, each formatted to one
     * decimal place, inside an HTML-formatted string resource.
     */
    fun onGoalWeightLearnMoreClicked() {
        val heightCm = heightCmData.value!!

        val minKgForGoalBMI = ProgramUtils.calculateLowestWeightForGivenBMI(heightCm, 20)
        val maxKgForGoalBMI = ProgramUtils.calculateLowestWeightForGivenBMI(heightCm, 25)
        val title = res.getString(R.string.label_healthy_goal_weight)
        val text = Html.fromHtml(
            res.getString(
                R.string.label_start_weightplan_healthy_goal_weight,
                uf.formatNumber(minKgForGoalBMI, 1),
                uf.formatNumber(maxKgForGoalBMI, 1)
            )
        )
        sendEvent(StartWeightPlanLearnMoreClicked(title, text))
    }

    @SuppressLint("CheckResult")
    fun logout() {
        // The coroutine runs on the main dispatcher inside viewModelScope, which ties it to this
        // ViewModel's lifetime.
        viewModelScope.launch(Dispatchers.Main) {
            logoutHelper.logout(LogoutCause.MANUAL_STARTING_INITIAL_PLAN_ABORTED)
        }
    }


    fun trackScreen(stepName: String) {
        tracking.trackStartProgramScreenView(stepName, origin)
    }

    /**
     * Maps a step index to the toolbar title and then publishes the step. Steps outside 0 to 5 get
     * an empty title, and only step 0 hides the progress bar.
     */
    fun onStepResumed(step: Int) {
        toolbarTitleData.value = when(step) {
            0 -> res.getString(R.string.screen_title_restart_plan)
            1 -> res.getString(R.string.screen_title_start_program_about_you)
            2 -> res.getString(R.string.screen_title_start_program_goal_weight)
            3 -> res.getString(R.string.screen_title_start_program_reach_your_goal)
            4 -> res.getString(R.string.screen_title_start_program_next_steps)
            5 -> res.getString(R.string.screen_title_start_program_my_program)
            else -> ""
        }
        stepData.value = step
    }

    /**
     * The goal pace and kcal-restricted days screens both count as step 3, with the same title.
     */
    override fun onGoalPaceFragmentResumed() {
        onStepResumed(3)
    }

    override fun trackGoalPaceScreen() {
        tracking.trackStartProgramScreenView("goal pace", origin)
    }

    override fun onKcalRestrictedDaysFragmentResumed() {
        onStepResumed(3)
    }

    override fun trackKcalRestrictedDaysScreen() {
        tracking.trackStartProgramScreenView("fasting days", origin)
    }

    /**
     * Retries the profile load that failed in loadUserProfile.
     */
    fun onErrorActionClicked() {
        loadUserProfile()
    }
}
