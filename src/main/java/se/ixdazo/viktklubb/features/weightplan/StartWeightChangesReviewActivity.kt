/*
 * Presents a review screen that shows the user's first milestone, main goal and current weekly
 * pace. The user can open a pace change or confirm and close. The activity gets its view model
 * from Koin and hands it to a Compose tree. In onCreate it sets the content, passes the launch
 * origin to the view model and subscribes to one-shot events. The screen composable collects the
 * view model's flows and crossfades between progress, content and error layouts. Button taps go to
 * the view model, which emits events back to the activity; the activity either opens the pace
 * screen or finishes with a new start weight as its result.
 */
package se.ixdazo.viktklubb.features.weightplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseStartWeightChangesReview
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.ProgressIndicator
import se.ixdazo.viktklubb.core.compose.components.PrimaryButton
import se.ixdazo.viktklubb.core.compose.components.SecondaryOutlineButton
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.components.Underline
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.accentIcon
import se.ixdazo.viktklubb.core.compose.theme.backgroundLightTranslucent
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R

/**
 * Hosts the review screen and turns view-model events into navigation. It reloads data on each
 * resume and after health-data consent is granted.
 */
class StartWeightChangesReviewActivity : BaseComponentActivity() {

    companion object {
        /**
         * Request code under which the caller receives this screen's result in its activity-result
         * callback.
         */
        private const val REQUEST_CODE = 78

        /**
         * Launches the screen for a result and stores the origin as a parcelable extra. The caller
         * must go through here, because onCreate requires that extra.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            Intent(activity, StartWeightChangesReviewActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin)
                .let { activity.startActivityForResult(it, REQUEST_CODE) }
        }
    }

    /**
     * Resolved lazily through Koin on first access, so the view model lives as long as this
     * activity's view-model scope.
     */
    val viewModel by viewModel<StartWeightChangesReviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content only collects flows from the view model, so it can be set before
        // setInitialData; it shows whatever view state the view model holds until loading changes
        // it.
        setContent {
            StartWeightChangesReviewScreen(
                onNavigationActionClicked = closeScreen(),
                viewModel = viewModel,
                activity = this,
            )
        }
        // The double-bang makes the origin extra a hard precondition: launching this activity
        // without going through start throws here.
        val origin: EventOrigin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!

        viewModel.setInitialData(
            origin = origin,
        )
        // Registered after the initial data is set, so any event the view model emits is observed
        // from this lifecycle owner onward.
        setupEventsObserver()
    }

    /**
     * Consent can change what data is available, so the screen reloads instead of waiting for the
     * next resume.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)
        // getContentIfNotHandled makes each event act once; a redelivered event (for example after
        // a configuration change) yields null and matches no branch. Any other event type is
        // ignored as well.
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RequestChangeGoalPace -> openChangeGoalPaceScreen(content.currentPacePerWeek)
                is CloseStartWeightChangesReview -> finishWithOkResult(content.newStartWeight)
            }
        }
    }

    /**
     * Returns a lambda so the top bar can call it later. Finishing without setResult leaves the
     * caller with Android's default cancelled result and no start weight.
     */
    private fun closeScreen(): () -> Unit = {
        finish()
    }

    /**
     * Passes the pace currently shown. When the user comes back, onResume calls loadData, so a
     * pace changed on that screen appears here.
     */
    private fun openChangeGoalPaceScreen(currentPacePerWeek: Float) {
        ChangeGoalPaceActivity.start(
            activity = this,
            paceKgPerWeek = currentPacePerWeek,
            origin = EventOrigin.button("Start weight changes review"),
        )
    }

    /**
     * The only path that reports success. The caller reads the new start weight as a Float under
     * the key "com.oblera.ship_start_weight".
     */
    private fun finishWithOkResult(newStartWeight: Float) {
        val returnIntent = Intent().putExtra("com.oblera.ship_start_weight", newStartWeight)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Runs on first display and on every return from another screen. Each resume therefore logs a
     * screen view and reloads the data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        viewModel.loadData()
    }
}

/**
 * Stacks a large value over an underline and a smaller label. The end padding keeps items apart
 * when several sit side by side in a Row.
 */
@Composable
fun UnderlinedColumnItem(
    topText: String,
    bottomText: String
) {
    Column(
        modifier = Modifier.padding(
            end = Spacing.large
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            topText,
            style = ThemeTextStyle.Headline4()
        )

        Underline(
            Modifier
                .padding(top = Spacing.tiny)
        )

        Text(
            bottomText,
            modifier = Modifier.padding(top = Spacing.medium),
            style = ThemeTextStyle.Text2()
        )
    }
}

/**
 * Shows a centred, tinted goal badge, then the milestone label, the milestone description and the
 * main goal text. Spacing and the description style come from the relative start-weight-change
 * dimensions.
 */
@Composable
fun UpcomingGoalSection(
    firstMilestoneLabel: String,
    firstMilestoneDescription: String,
    mainGoalDescription: String,
) {
    val dimens = Dimens.Relative

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = dimens.startWeightChangeDimens.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_goal_badge_50dp),
            contentDescription = "Goal cup",
            modifier = Modifier.size(dimens.startWeightChangeDimens.iconSize),
            colorFilter = ColorFilter.tint(color = Colors.accentIcon())
        )

        Text(
            firstMilestoneLabel,
            modifier = Modifier.padding(top = Spacing.large),
            style = ThemeTextStyle.Headline5()
        )
        Text(
            firstMilestoneDescription,
            modifier = Modifier.padding(top = dimens.startWeightChangeDimens.goalLabelTopMargin),
            style = dimens.startWeightChangeDimens.goalLabelStyle()
        )

        Text(
            mainGoalDescription,
            modifier = Modifier.padding(top = dimens.startWeightChangeDimens.spacing),
            style = ThemeTextStyle.Body1(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun StartWeightChangesReviewScreen(
    onNavigationActionClicked: () -> Unit,
    viewModel: StartWeightChangesReviewViewModel,
    activity: BaseComponentActivity
) {
    TransparentSystemNavEffect()

    // Each initial value stands in until its flow first emits. These values are only drawn in the
    // Content state.
    val upcomingGoal by viewModel.firstMilestoneDescriptionFlow.collectAsState(initial = "")
    val mainGoalDescription by viewModel.mainGoalDescriptionFlow.collectAsState(initial = "")
    val paceKg by viewModel.paceKgFlow.collectAsState(initial = 0f)
    val paceKcal by viewModel.paceKcalFlow.collectAsState(initial = 0f)
    val changesInfo by viewModel.changedInfoFlow.collectAsState(initial = "")
    val firstMilestoneLabel by viewModel.firstMilestoneLabelFlow.collectAsState(initial = "")
    // collectAsState without an initial value reads the current value of a StateFlow. Crossfade
    // animates between layouts whenever that view state changes to another value.
    Crossfade(targetState = viewModel.viewStateFlow.collectAsState().value) { viewState ->
        when (viewState) {
            is ViewState.Progress -> {
                ProgressIndicator()
            }
            is ViewState.Content -> {
                // The two lambdas only notify the view model; navigation and closing happen when
                // the activity observes the resulting events.
                StartWeightChangesReviewContent(
                    onNavigationActionClicked,
                    firstMilestoneLabel,
                    upcomingGoal,
                    mainGoalDescription,
                    paceKg,
                    paceKcal,
                    changesInfo,
                    { viewModel.onChangePaceButtonClicked() },
                    { viewModel.onCloseButtonClicked() }
                )
            }
            is ViewState.Error -> {
                // The error state carries its own exception, action title and retry callback, so
                // the composable needs nothing else from the view model here.
                ErrorInfoComposer().makeComposable(
                    viewState.exception,
                    viewState.actionTitle,
                    viewState.onErrorActionClicked
                )
            }
            else -> {
            }
        }
    }
}

/**
 * Lays out the top bar, a scrollable body with the change info, goal section and pace card, and
 * the confirm button. All of this is wrapped in the app theme on a transparent surface.
 */
@Composable
fun StartWeightChangesReviewContent(
    onNavigationActionClicked: () -> Unit,
    firstMilestoneLabel: String,
    upcomingGoal: String,
    mainGoalDescription: String,
    paceKg: Float,
    paceKcal: Float,
    changesInfo: String,
    onChangePaceClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    ShipTheme {
        Surface(
            color = Colors.transparent()
        ) {
            Column(modifier = Modifier) {
                // The close icon runs the activity's closeScreen lambda, which finishes without a
                // result. This differs from the OK button, which goes through the view model.
                TopNavBar(
                    title = stringResource(id = R.string.screen_title_start_weight_program_changes),
                    icon = painterResource(id = R.drawable.ic_close_24dp),
                    onNavigationClicked = onNavigationActionClicked
                )

                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The bottom margin comes from the relative dimensions rather than a spacing
                    // constant, which separates the pace card from the button area.
                    Column(
                        Modifier.padding(
                            start = Spacing.large,
                            top = Spacing.large,
                            end = Spacing.large,
                            bottom = Dimens.Relative.startWeightChangeDimens.paceTipBottomMargin
                        )
                    ) {
                        Text(
                            changesInfo,
                            style = ThemeTextStyle.Body1()
                        )
                        UpcomingGoalSection(
                            firstMilestoneLabel,
                            upcomingGoal,
                            mainGoalDescription,
                        )

                        PaceCard(paceKg, paceKcal, onChangePaceClicked)
                    }

                    // Fills the remaining height so the button ends up at the bottom
                    Column(modifier = Modifier.weight(1f)) {
                    }
                    Column(
                        Modifier.padding(Spacing.large)
                    ) {
                        // Calls onCloseButtonClicked. The view model is expected to answer with a
                        // close event, and the activity then returns the new start weight.
                        PrimaryButton(
                            title = stringResource(id = R.string.action_ok_close),
                            onClick = onCloseButtonClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card showing the pace in kg per week and kcal per day, with a button to change it.
 */
@Composable
fun PaceCard(
    paceKg: Float,
    paceKcal: Float,
    onChangePaceClicked: () -> Unit
) {
    Card(
        modifier = Modifier.padding(top = Dimens.Relative.startWeightChangeDimens.spacing),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = Colors.backgroundLightTranslucent(),
        elevation = Dimens.Regular.cardElevation
    ) {
        Column(Modifier.padding(Spacing.large)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the header all width the button does not need, so the button
                // stays at the right edge and long headers wrap.
                Text(
                    stringResource(
                        id = R.string.label_restart_plan_warning_change_pace_header_tip
                    ),
                    modifier = Modifier.weight(1f),
                    style = ThemeTextStyle.Headline5()
                )

                SecondaryOutlineButton(
                    title = stringResource(R.string.action_change),
                    onClick = onChangePaceClicked
                )
            }

            Row(
                modifier = Modifier.padding(
                    top = Spacing.small
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Uses Float's default text form: 0.5f shows as "0.5" and 1f as "1.0", with no
                // rounding or locale formatting.
                UnderlinedColumnItem(
                    paceKg.toString(),
                    stringResource(id = R.string.label_kg_per_week)
                )
                // Rounded to a whole number before display, for example 1849.6 becomes "1850".
                UnderlinedColumnItem(
                    paceKcal.roundToInt().toString(),
                    stringResource(id = R.string.label_kcal_per_day)
                )
            }
        }
    }
}
