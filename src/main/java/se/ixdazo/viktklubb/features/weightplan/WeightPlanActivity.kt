/*
 * Shows the weight plan overview. The activity reads the event origin that start() put in its
 * intent, hands it to the Koin-provided WeightPlanViewModel and sets WeightPlanScreen as its
 * content. The screen collects the view model's state flows: the overall view state picks
 * progress, content or error, and WeightPlanContent draws each section only when that section's
 * own ComponentState is Content holding the expected model. Taps go back to the view model as
 * callbacks, the view model answers through its events stream, and the activity turns each event
 * into a launch of another screen. Each onResume asks the view model to refresh, so the overview
 * is refreshed whenever it comes back to the front.
 */
package se.ixdazo.viktklubb.features.weightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.RequestChangeKcalRestrictedDays
import se.ixdazo.viktklubb.core.RequestChangeStartWaist
import se.ixdazo.viktklubb.core.RequestChangeStartWeight
import se.ixdazo.viktklubb.core.RestartWeightPlanRequested
import se.ixdazo.viktklubb.core.RestartWeightPlanWarningRequested
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysActivity
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.ixdazo.viktklubb.core.compose.ComponentState
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.KeepWeightBasics
import se.ixdazo.viktklubb.core.compose.components.LargeSpacingBox
import se.ixdazo.viktklubb.core.compose.components.LoseWeightBasics
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.ProgressIndicator
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.progressBarBackgroundDefault
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgress
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgressLabels
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsLabels
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsLabels
import se.ixdazo.viktklubb.loggbok.R

class WeightPlanActivity : BaseComponentActivity() {

    /**
     * Resolved lazily through Koin on first access, which is the setupSpecialApiErrorObserver call
     * in onCreate. It is public because the composable reads the same instance.
     */
    val viewModel: WeightPlanViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before any data is requested, so events raised while loading
        // are not missed by a later registration.
        setupEventsObserver()

        // The key must match the one written in start(). Launching this activity any other way
        // leaves the extra absent, and the !! on the next line then throws a NullPointerException.
        val eventOrigin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")
        viewModel.setInitialData(eventOrigin!!)

        // WeightPlanScreen gets closeScreen as its navigation handler, so the top bar's back
        // action finishes this activity.
        setContent {
            WeightPlanScreen(
                ::closeScreen,
                this,
                viewModel,
            )
        }
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)

        // Only the six listed event types trigger navigation. A null content, or any other type,
        // matches no branch and is ignored, because this when is a statement with no else.
        viewModel.events.observe(this) { event ->
            when (val action = event.getContentIfNotHandled()) {
                is RestartWeightPlanRequested -> openStartWeightPlanModule()
                is RestartWeightPlanWarningRequested -> openRestartPlanWarningScreen(action.planType)
                is RequestChangeKcalRestrictedDays -> openKCalRestrictedDaysScreen(action.currentDays)
                is RequestChangeGoalPace -> openChangePaceScreen(action.currentPacePerWeek)
                is RequestChangeStartWeight -> openStartWeightChangeScreen()
                is RequestChangeStartWaist -> openStartWaistChangeScreen()
            }
        }
    }

    private fun openStartWeightPlanModule() {
        // isInitialWeightPlan is false because this starts a new plan for a user who already has
        // one. It carries its own origin label instead of PROGRAM_OVERVIEW_BUTTON_ORIGIN.
        StartWeightPlanActivity.start(
            this,
            isInitialWeightPlan = false,
            origin = EventOrigin.button("Restart unfinished program"),
        )
    }

    private fun openRestartPlanWarningScreen(type: WeightPlanType) {
        // Forwards the plan type from the event so the warning screen knows which plan is being
        // restarted.
        RestartPlanWarningActivity.start(this, type, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openKCalRestrictedDaysScreen(currentDays: List<Weekday>) {
        // Forwards the weekdays carried by the event unchanged. Unlike the other launches, no
        // origin is passed.
        ChangeKcalRestrictedDaysActivity.start(this, currentDays)
    }

    private fun openChangePaceScreen(currentPacePerWeek: Float) {
        // The current weekly pace comes from the event, not from the displayed label string.
        ChangeGoalPaceActivity.start(this, currentPacePerWeek, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openStartWeightChangeScreen() {
        // Needs no data from the event, only the shared origin.
        StartWeightChangeActivity.start(this, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun openStartWaistChangeScreen() {
        // Like the start-weight screen, it gets only the shared origin.
        StartWaistChangeActivity.start(this, PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    /**
     * Internal so WeightPlanScreen can take it as a function reference.
     */
    internal fun closeScreen() {
        finish()
    }

    /**
     * This also runs on the first resume right after onCreate, so refresh always follows
     * setInitialData. It runs again after any child screen closes, which lets edits made there
     * show up here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Overrides the base activity hook. It reloads through loadData instead of refresh.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    companion object {
        /**
         * This is the entry point that writes the origin extra onCreate depends on.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            val intent = Intent(activity, WeightPlanActivity::class.java).apply {
                putExtra("com.oblera.ship_event_origin", origin)
            }
            activity.startActivity(intent)
        }

        /**
         * Shared origin for the warning, pace, start-weight and start-waist launches.
         */
        val PROGRAM_OVERVIEW_BUTTON_ORIGIN = EventOrigin.button("Program overview")
    }
}

/**
 * Collects the view model's state and renders it. It never calls the view model's loaders itself;
 * the activity does that.
 */
@Composable
fun WeightPlanScreen(
    onNavigationClicked: () -> Unit,
    activity: BaseComponentActivity,
    viewModel: WeightPlanViewModel,
) {
    TransparentSystemNavEffect()

    // The zero-argument collectAsState overload needs StateFlows, so each flow always has a
    // current value. These six flows are collected even while the view state shows progress or
    // error.
    val planType by viewModel.weightPlanTypeFlow.collectAsState()
    val goalCompletionProgress by viewModel.goalCompletionFlow.collectAsState()
    val loseWeightBasics by viewModel.loseWeightBasicsFlow.collectAsState()
    val keepWeightBasics by viewModel.keepWeightBasicsFlow.collectAsState()
    val weightPlanDetails by viewModel.weightPlanDetailsFlow.collectAsState()
    val userDetails by viewModel.userDetailsFlow.collectAsState()

    // Crossfade animates between view states. The else branch draws nothing for any ViewState
    // other than Progress, Content or Error.
    Crossfade(targetState = viewModel.viewStateFlow.collectAsState().value, content = { viewState ->
        when (viewState) {
            is ViewState.Progress -> ProgressIndicator()
            is ViewState.Content -> {
                // onRestartPlanClicked is a method and so is wrapped in a lambda. The four edit
                // handlers are function-typed properties on the view model and are passed as they
                // are.
                WeightPlanContent(
                    onNavigationClicked = onNavigationClicked,
                    onRestartClicked = { viewModel.onRestartPlanClicked() },
                    onEditPaceClicked = viewModel.onEditPaceClicked,
                    onEditFastDaysClicked = viewModel.onChangeKcalRestrictedDaysClicked,
                    onEditStartWeightClicked = viewModel.onEditStartWeightClicked,
                    onEditStartWaistClicked = viewModel.onEditStartWaistClicked,
                    planType = planType,
                    loseWeightBasics = loseWeightBasics,
                    keepWeightBasics = keepWeightBasics,
                    goalCompletionProgressBasics = goalCompletionProgress,
                    weightPlanTableDetails = weightPlanDetails,
                    userDetails = userDetails
                )
            }
            is ViewState.Error -> {
                // The error view gets the exception, the action title and the retry callback
                // straight from the Error state.
                ErrorInfoComposer().makeComposable(
                    viewState.exception,
                    viewState.actionTitle,
                    viewState.onErrorActionClicked
                )
            }
            else -> { /* NOOP */
            }
        }
    })
}

/**
 * This composable is stateless: all data and callbacks come in as parameters. A section whose
 * state is not Content, or whose model is of an unexpected type, is skipped with no placeholder.
 */
@Composable
fun WeightPlanContent(
    onNavigationClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onEditPaceClicked: () -> Unit,
    onEditFastDaysClicked: () -> Unit,
    onEditStartWeightClicked: () -> Unit,
    onEditStartWaistClicked: () -> Unit,
    planType: WeightPlanType,
    loseWeightBasics: ComponentState,
    keepWeightBasics: ComponentState,
    goalCompletionProgressBasics: ComponentState,
    weightPlanTableDetails: ComponentState,
    userDetails: ComponentState
) {
    // The transparent Surface paints no colour of its own behind the content.
    ShipTheme {
        Surface(color = Colors.transparent()) {
            Column {
                TopNavBar(
                    title = stringResource(id = R.string.screen_title_weightplan),
                    onNavigationClicked = onNavigationClicked,
                )
                // Only this inner column scrolls, so TopNavBar stays fixed above it.
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                ) {
                    // Lose-weight basics and goal progress render only when the plan is
                    // LOSE_WEIGHT, each when its own state is Content. For other plan types the
                    // else branch runs, so keep-weight basics show whenever their own state is
                    // Content.
                    if (planType == WeightPlanType.LOSE_WEIGHT) {
                        // as? turns any non-Content state into null. The is check on the next line
                        // is then false, so nothing is drawn.
                        val loseWeightData = (loseWeightBasics as? ComponentState.Content<*>)?.model
                        if (loseWeightData is LoseWeightPlanBasicsLabels)
                            LoseWeightBasics(
                                loseWeightData.startWeightLabel,
                                loseWeightData.startBmiLabel,
                                loseWeightData.weightToLoseLabel,
                                loseWeightData.targetWeightLabel,
                                loseWeightData.targetBmiLabel,
                                Modifier.padding(top = Spacing.large)
                            )
                        // This is checked apart from loseWeightBasics, so either block can show
                        // without the other.
                        val goalCompletionData = (goalCompletionProgressBasics as? ComponentState.Content<*>)?.model
                        if (goalCompletionData is GoalCompletionProgressLabels)
                            GoalCompletionProgress(
                                progress = goalCompletionData.progress,
                                startWeightLabel = goalCompletionData.startWeightLabel,
                                progressDescription = goalCompletionData.progressDescription,
                                targetWeightLabel = goalCompletionData.targetWeightLabel,
                                backgroundTrackColor = Colors.progressBarBackgroundDefault(),
                                modifier = Modifier.padding(
                                    start = Spacing.large,
                                    top = Spacing.XL,
                                    end = Spacing.large,
                                    bottom = Spacing.XL
                                )
                            )
                    } else {
                        // A smart cast works here because keepWeightBasics is a parameter and so
                        // cannot change between the check and its use.
                        if (keepWeightBasics is ComponentState.Content<*>) {
                            val keepWeightData = keepWeightBasics.model
                            if (keepWeightData is KeepWeightPlanBasicsLabels)
                                KeepWeightBasics(
                                    keepWeightData.warningDeltaLabel,
                                    keepWeightData.startWeightLabel,
                                    keepWeightData.bmiToHoldLabel,
                                    Modifier.padding(
                                        top = Spacing.large,
                                        bottom = Spacing.XL
                                    )
                                )
                        }
                    }
                    // The table's four visibility flags are passed through so AboutProgramSection
                    // can hide rows and the edit-pace button. The nullable end date and fasting
                    // days also pass through unchanged.
                    if (weightPlanTableDetails is ComponentState.Content<*>) {
                        val aboutProgramData = weightPlanTableDetails.model
                        if (aboutProgramData is WeightPlanDetailsTable)
                            AboutProgramSection(
                                onRestartClicked = onRestartClicked,
                                onEditPaceButtonClicked = onEditPaceClicked,
                                onEditFastDaysButtonClicked = onEditFastDaysClicked,
                                estimatedEndDate = aboutProgramData.estimatedEndDate,
                                dailyKcalIntake = aboutProgramData.recommendedKCalPerDay,
                                goalPace = aboutProgramData.pacePerWeek,
                                fastingDays = aboutProgramData.kcalRestrictedDays,
                                dietType = aboutProgramData.dietTypeLabel,
                                programType = aboutProgramData.programTypeLabel,
                                fastDaysRowVisibility = aboutProgramData.fastDaysRowVisibility,
                                dietTypeRowVisibility = aboutProgramData.dietTypeRowVisibility,
                                editPaceRowVisibility = aboutProgramData.editPaceRowVisibility,
                                editPaceButtonVisibility = aboutProgramData.editPaceButtonVisibility,
                            )
                    }
                    // Drawn whether or not the table above rendered, so the gap stays even when a
                    // section is missing.
                    LargeSpacingBox()
                    // Arguments are positional, so their order must follow AboutMeSection's
                    // parameter order. Both edit callbacks go in regardless of
                    // startWeightButtonVisibility.
                    if (userDetails is ComponentState.Content<*>) {
                        val aboutMeData = userDetails.model
                        if (aboutMeData is UserDetailsTable)
                            AboutMeSection(
                                aboutMeData.startWeightLabel,
                                aboutMeData.currentWeightLabel,
                                aboutMeData.userHeightCmLabel,
                                aboutMeData.userStartWaistCmLabel,
                                aboutMeData.startWeightButtonVisibility,
                                onEditStartWeightClicked,
                                onEditStartWaistClicked
                            )
                    }
                    // This trailing spacer keeps the last section clear of the bottom edge when
                    // scrolled to the end.
                    LargeSpacingBox()
                }
            }
        }
    }
}
