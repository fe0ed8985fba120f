/*
 * Shows a confirmation screen before a new weight plan is started, with a short list of what the
 * user keeps, a list of opportunities, and a button to start the new program.
 * RestartPlanWarningScreen applies the transparent system navigation effect and passes its
 * callbacks to RestartPlanWarningContent. The change-pace action goes through the view model,
 * while back navigation and starting the program go straight to the caller. The plan type decides
 * two branches: only LOSE_WEIGHT shows the bad-news label and the change-pace tip, and other types
 * get a small spacer instead. RowWithDot draws each bullet line.
 */
package se.ixdazo.viktklubb.features.startweightplan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.components.PrimaryButton
import se.ixdazo.viktklubb.core.compose.components.SmallSpacingBox
import se.ixdazo.viktklubb.core.compose.components.TipWithButton
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanType

@Composable
fun RestartPlanWarningScreen(
    onNavigationActionClicked: () -> Unit,
    onStartProgramClicked: () -> Unit,
    planType: WeightPlanType,
    viewModel: RestartPlanWarningViewModel
) {
    TransparentSystemNavEffect()
    // The content only gets plain lambdas, and the view model is reached only through this lambda,
    // so the content composable itself never touches the view model.
    RestartPlanWarningContent(onNavigationActionClicked, { viewModel.onChangePaceClicked() }, onStartProgramClicked, planType)
}

@Composable
fun RestartPlanWarningContent(
    onNavigationActionClicked: () -> Unit,
    onChangePaceClicked: () -> Unit,
    onStartProgramClicked: () -> Unit,
    planType: WeightPlanType
) {
    ShipTheme {
        // A transparent surface lets whatever lies behind the screen show through, which fits the
        // transparent system navigation set up by the caller.
        Surface(modifier = Modifier, color = Colors.transparent()) {
            Column {
                TopNavBar(
                    title = stringResource(R.string.screen_title_start_new_program),
                    onNavigationClicked = onNavigationActionClicked
                )

                // Only this inner column scrolls, so the TopNavBar above stays fixed while long
                // text and the buttons scroll beneath it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()

                        .verticalScroll(rememberScrollState())
                ) {
                    Column(modifier = Modifier.padding(Spacing.large)) {
                        // The bad-news label is shown only for a LOSE_WEIGHT plan. Its bottom
                        // padding uses the same relative spacing as the gap before the
                        // opportunities header.
                        if (planType == WeightPlanType.LOSE_WEIGHT) {
                            Text(
                                text = stringResource(R.string.label_restart_plan_warning_bad_news),
                                style = ThemeTextStyle.Label1(),
                                modifier = Modifier.padding(bottom = Dimens.Relative.restartPlanWarningDimens.spacing)
                            )
                        }

                        Text(
                            text = stringResource(R.string.label_restart_plan_warning_good_news_header),
                            style = ThemeTextStyle.Headline5()
                        )
                        RowWithDot(text = stringResource(R.string.label_restart_plan_warning_good_news1))
                        RowWithDot(text = stringResource(R.string.label_restart_plan_warning_good_news2))
                        Text(
                            text = stringResource(R.string.label_restart_plan_warning_opportunities_header),
                            modifier = Modifier.padding(top = Dimens.Relative.restartPlanWarningDimens.spacing),
                            style = ThemeTextStyle.Headline5()
                        )
                        // The resource number order is not the on-screen order: good_news4 comes
                        // before good_news3 here, so swapping these lines changes what the user
                        // reads.
                        RowWithDot(text = stringResource(R.string.label_restart_plan_warning_good_news4))
                        RowWithDot(text = stringResource(R.string.label_restart_plan_warning_good_news3))
                    }

                    // The small top padding keeps the buttons close to the text above, while
                    // start, end and bottom use the large spacing of the text column.
                    Column(
                        modifier = Modifier.padding(
                            start = Spacing.large,
                            top = Spacing.small,
                            end = Spacing.large,
                            bottom = Spacing.large
                        )
                    ) {
                        // For LOSE_WEIGHT, the tip offers a change button wired to the change-pace
                        // callback and is followed by a spacing box. Every other plan type only
                        // gets SmallSpacingBox, so the start button always has some gap above it.
                        if (planType == WeightPlanType.LOSE_WEIGHT) {
                            TipWithButton(
                                tipText = stringResource(R.string.label_restart_plan_warning_change_pace_tip),
                                buttonText = stringResource(R.string.action_change),
                                titleText = stringResource(R.string.label_restart_plan_warning_change_pace_header_tip),
                                onClick = { onChangePaceClicked.invoke() })
                            Box(Modifier.size(Dimens.Relative.restartPlanWarningDimens.spacing))
                        } else {
                            SmallSpacingBox()
                        }
                        // The button label reuses the screen title string, so renaming that
                        // resource changes both the bar title and the button.
                        PrimaryButton(
                            stringResource(R.string.screen_title_start_new_program),
                            onClick = onStartProgramClicked
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RowWithDot(text: String) {
    Row(modifier = Modifier.padding(top = Spacing.small)) {
        // The dot is decorative: a null contentDescription leaves it unannounced, so accessibility
        // services read only the text. The top padding lowers the 5 dp dot toward the first line
        // of text.
        Icon(
            imageVector = Icons.Default.FiberManualRecord,
            contentDescription = null,
            modifier = Modifier
                .padding(top = Spacing.small, end = Spacing.small)
                .size(5.dp)
        )
        Text(text = text, style = ThemeTextStyle.Body1())
    }
}
