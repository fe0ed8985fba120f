/*
 * Shows a weight plan's partial goals as a vertical timeline. The activity gives the view model
 * either the model saved in its instance state or an empty one, then composes PartialGoalsScreen.
 * That screen collects the view model's state and flows and crossfades between a progress
 * indicator, the timeline content and an error view. PartialGoalsContent stacks a start card, one
 * card per partial goal and an end card over a drawn line, and adds an end-date disclaimer while
 * the plan is not achieved. The model is written back to the bundle on save, so a recreated
 * activity restores it.
 */
package se.ixdazo.viktklubb.features.profile.partialgoals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.ProgressIndicator
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.appsDividerDefault
import se.ixdazo.viktklubb.core.compose.theme.coreWhite
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.loggbok.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the partial goals screen and links the Android lifecycle to the view model: restoring and
 * saving the model, tracking screen views and reloading after health data consent.
 */
class PartialGoalsActivity : BaseComponentActivity() {

    /**
     * Resolved through Koin's viewModel delegate, so the same instance outlives configuration
     * changes while this activity is alive.
     */
    val viewModel: PartialGoalsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the view model to the base activity's special API error observer before any data
        // is set or content composed.
        setupSpecialApiErrorObserver(viewModel)
        // A recreated activity keeps the model it had; a fresh start begins with an empty one.
        viewModel.setInitialData(
            savedInstanceState?.getParcelable(KEY_PRESENTATION_MODEL) ?: PartialGoalsModel()
        )
        setContent {
            // The activity's finish is the navigation callback, so the top bar's navigation action
            // closes the screen.
            PartialGoalsScreen(this, viewModel, ::finish)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this screen from
        // another one tracks it again.
        viewModel.trackScreenView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreate reads back; if the bundle lacks it, onCreate falls
        // back to an empty PartialGoalsModel.
        outState.putParcelable(KEY_PRESENTATION_MODEL, viewModel.provideModel())
    }

    /**
     * Callback from the base activity once health data consent is granted; it reloads the data so
     * the timeline reflects the new access.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    companion object {
        /**
         * Shared by onSaveInstanceState and onCreate; changing it on one side only would stop the
         * model being restored.
         */
        private const val KEY_PRESENTATION_MODEL = "com.oblera.ship_presentation_model"

        /**
         * Launches with a bare intent and no extras; everything the screen shows comes from the
         * view model.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PartialGoalsActivity::class.java))
        }
    }
}

/**
 * Collects the view model's flows into Compose state and picks what to draw from the current view
 * state, so each new emission recomposes the screen.
 */
@Composable
fun PartialGoalsScreen(
        activity: BaseComponentActivity,
        viewModel: PartialGoalsViewModel,
        onNavigationActionClicked: () -> Unit
) {
    TransparentSystemNavEffect()
    // Starts as false until the flow emits, so the first frames show the end-date disclaimer,
    // which is only hidden once a true value arrives.
    val weightPlanAchieved = viewModel.endDateDisclaimerVisibilityFlow.collectAsState(false)
    // Starts empty, so until the list emits the timeline shows only the start and end cards.
    val partialGoalsList = viewModel.partialGoalsList.collectAsState(emptyList())

    // collectAsState without an initial value needs a StateFlow; Crossfade animates between
    // Progress, Content and Error whenever that value changes.
    Crossfade(viewModel.viewStateFlow.collectAsState().value) { viewState ->
        when (viewState) {
            is ViewState.Progress -> ProgressIndicator()
            is ViewState.Content -> {
                // The three labels are read straight from view model properties at composition
                // time rather than from flows.
                PartialGoalsContent(
                        onNavigationActionClicked = onNavigationActionClicked,
                        planStartDateLabel = viewModel.planStartLabelState,
                        planEndLabel = viewModel.planEndLabelState,
                        planEndDate = viewModel.planEndDateState,
                        weightPlanAchieved = weightPlanAchieved.value,
                        partialGoalsList = partialGoalsList.value
                )
            }
            is ViewState.Error -> ErrorInfoComposer().makeComposable(viewState.exception, viewState.actionTitle, viewState.onErrorActionClicked)
        }
    }
}

/**
 * Takes only plain values, with no view model, so the timeline can be composed from any data; the
 * navigation callback defaults to doing nothing.
 */
@Composable
fun PartialGoalsContent(
        onNavigationActionClicked: () -> Unit = {},
        planStartDateLabel: String,
        planEndLabel: String,
        planEndDate: String,
        weightPlanAchieved: Boolean,
        partialGoalsList: List<PartialGoal>
) {
    ShipTheme {
        Surface(color = Colors.transparent()) {
            Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                TopNavBar(
                        stringResource(R.string.screen_title_partial_goals),
                        onNavigationClicked = onNavigationActionClicked
                )
                // Scrolls vertically when the cards are taller than the screen; the small side
                // padding keeps the cards off the screen edges.
                Column(
                        modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(start = Spacing.small, end = Spacing.small)
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // IntrinsicSize.Max gives this Box the height of its tallest child, the column
                    // of cards, so the line's fillMaxHeight gets a bounded height inside the
                    // scroll. The line's padding is applied before its background, so the 4dp bar
                    // starts 30dp in from the left and 30dp from the top and stops 80dp above the
                    // bottom.
                    Box(modifier = Modifier.height(IntrinsicSize.Max), contentAlignment = Alignment.TopStart) {
                        // Vertical line drawn behind the cards, linking them as a timeline
                        Box(
                                modifier = Modifier
                                        .fillMaxHeight()
                                        .padding(start = 30.dp, top = 30.dp, bottom = 80.dp)
                                        .background(Colors.appsDividerDefault())
                                        .width(4.dp)
                        )
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            StartDetailsCard(planStartDateLabel)
                            if (partialGoalsList.isNotEmpty()) {
                                // One card per goal in list order; each card's accent colour is
                                // resolved from its resource id while composing.
                                partialGoalsList.forEach {
                                    PartialGoalCard(
                                            goalName = it.goalName,
                                            goalDescription = it.goalDescription,
                                            goalDate = it.endDateLabel,
                                            markerImage = it.markerImage,
                                            accentColor = colorResource(it.accentColorResId),
                                            alpha = it.alpha
                                    )
                                }
                            }
                            // Always drawn after the goals, so an empty list still shows a start
                            // card directly followed by the end card.
                            EndDetailsCard(planEndLabel, planEndDate)
                        }
                    }
                    // For example, when the flow emits true because the plan has been achieved,
                    // the disclaimer disappears and the end card is the last element.
                    if (!weightPlanAchieved) {
                        Text(
                                text = stringResource(R.string.label_weight_plan_end_date_disclaimer),
                                modifier = Modifier.padding(start = Spacing.medium, top = Spacing.small, end = Spacing.medium, bottom = Spacing.large),
                                textAlign = TextAlign.Center,
                                style = ThemeTextStyle.Body2()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Small top padding and large bottom padding leave room below the card, where the first goal card
 * follows on the line.
 */
@Composable
fun StartDetailsCard(planStartDateLabel: String) {
    Card(
            modifier = Modifier
                    .padding(start = Spacing.tiny, top = Spacing.small, end = Spacing.tiny, bottom = Spacing.large)
                    .fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.Regular.cardCornerRadius),
            backgroundColor = Colors.coreWhite(),
            elevation = Dimens.Regular.cardElevation
    ) {
        Column(
                modifier = Modifier.padding(Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.label_weightplan_starts), style = ThemeTextStyle.Headline5())
            Text(text = planStartDateLabel, modifier = Modifier.padding(top = 2.dp), style = ThemeTextStyle.Text2())
        }
    }
}

@Composable
fun EndDetailsCard(planEndLabel: String, planEndDate: String) {
    // Mirrors the start card's padding, large above and small below, so the gap sits on the
    // timeline side.
    Card(
            modifier = Modifier
                    .padding(start = Spacing.tiny, top = Spacing.large, end = Spacing.tiny, bottom = Spacing.small)
                    .fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.Regular.cardCornerRadius),
            backgroundColor = Colors.coreWhite(),
            elevation = Dimens.Regular.cardElevation
    ) {
        Column(
                modifier = Modifier.padding(Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Three stars in a row. Only the middle one is wrapped in a Box with bottom padding,
            // which makes the row taller; with CenterVertically the outer stars centre in that
            // height while the middle star stays at the top, so it sits higher.
            Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                        painter = painterResource(R.drawable.ic_star_24dp),
                        contentDescription = "First star",
                        modifier = Modifier.width(24.dp).height(24.dp)
                )
                Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.padding(
                                start = Spacing.medium,
                                end = Spacing.medium,
                                bottom = Spacing.large
                        )
                ) {
                    Image(
                            painter = painterResource(R.drawable.ic_star_24dp),
                            contentDescription = "Second star",
                            modifier = Modifier.width(24.dp).height(24.dp)
                    )
                }
                Image(
                        painter = painterResource(R.drawable.ic_star_24dp),
                        contentDescription = "Third star",
                        modifier = Modifier.width(24.dp).height(24.dp)
                )
            }
            Text(text = planEndLabel, style = ThemeTextStyle.Headline5())
            // Padding of 2dp on every side, where the start card pads its date only at the top.
            Text(text = planEndDate, modifier = Modifier.padding(2.dp), style = ThemeTextStyle.Text2())
        }
    }
}
