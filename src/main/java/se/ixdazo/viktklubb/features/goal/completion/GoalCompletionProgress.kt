/*
 * Draws a weight-goal progress bar with a centered description below it and the start and target
 * weight labels at its left and right ends. The bar's fill comes from local state that a launched
 * effect copies from the progress argument. An animated float follows that state over 300 ms, so
 * each new progress value eases in rather than jumping.
 */
package se.ixdazo.viktklubb.features.goal.completion

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens.Regular
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.progressBarBackgroundDefault
import se.ixdazo.viktklubb.core.compose.theme.progressBarProgress

@Composable
fun GoalCompletionProgress(
  progress: Float,
  startWeightLabel: String,
  progressDescription: String,
  targetWeightLabel: String,
  backgroundTrackColor: Color = Colors.progressBarBackgroundDefault(),
  modifier: Modifier = Modifier,
) {
  ConstraintLayout(modifier = modifier.fillMaxWidth()) {
    val (progressBar, startLabel, targetLabel, description) = createRefs()
    // Starts at zero so the bar animates up to the given progress.
    var indicatorProgress by remember { mutableStateOf(0f) }
    // Each change to indicatorProgress restarts the tween from the current animated value: a first
    // value of 0.6 animates 0 to 0.6, and a later 0.8 animates 0.6 to 0.8.
    val animatedProgress by
      animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
      )

    // The progress value reaches the indicator without any clamping here.
    LinearProgressIndicator(
      progress = animatedProgress,
      modifier =
        Modifier.height(Regular.progressBarHeight)
          .fillMaxWidth()
          .clip(RoundedCornerShape(Regular.progressBarCornerRadius))
          .constrainAs(progressBar) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
          },
      color = Colors.progressBarProgress(),
      backgroundColor = backgroundTrackColor,
    )

    // Keyed on progress, so it reruns only when progress changes. On first composition it runs
    // after the bar has been composed at 0, which is what makes the opening animation visible.
    LaunchedEffect(progress) { indicatorProgress = progress }

    Text(
      text = progressDescription,
      modifier =
        Modifier.constrainAs(description) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Linking both sides to the parent centers the description under the bar.
            top.linkTo(progressBar.bottom)
          }
          .padding(top = Spacing.small),
      style = ThemeTextStyle.Text2(),
    )
    Text(
      text = startWeightLabel,
      modifier =
        Modifier.constrainAs(startLabel) {
            start.linkTo(progressBar.start)
            // Aligning to the description's top puts both weight labels on the same row as the
            // description.
            top.linkTo(description.top)
          }
          .padding(start = Spacing.small, top = Spacing.small),
      style = ThemeTextStyle.Body2(),
    )
    Text(
      text = targetWeightLabel,
      modifier =
        Modifier.constrainAs(targetLabel) {
            // Mirrors the start label so the target weight sits under the bar's right end.
            end.linkTo(progressBar.end)
            top.linkTo(description.top)
          }
          .padding(top = Spacing.small, end = Spacing.small),
      style = ThemeTextStyle.Body2(),
    )
  }
}
