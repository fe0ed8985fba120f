/*
 * Supplies the dimension values used by Compose screens. Regular holds fixed dp constants.
 * Relative has composable getters that read the current screen height from LocalConfiguration and
 * return an anonymous subclass of a base dimens class. Short screens get smaller overridden
 * values, and other screens keep the base defaults. Because the getters are composable, they can
 * only be read during composition.
 */
package se.ixdazo.viktklubb.core.compose.theme.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle

object Dimens {

    object Regular {
        val dividerThickness = 1.dp
        val cardCornerRadius = 10.dp
        val cardElevation = 0.dp
        val cornerRadius20 = 20.dp
        val imageCardCornerRadius = 24.dp
        val progressIndicatorSize = 60.dp
        val progressBarHeight = 16.dp
        val progressBarCornerRadius = 8.dp
        val rowHeight = 48.dp
        val IconSize = 58.dp
    }

    /**
     * Relative dimens based on a screen height breakpoint,
     * adjusting to small screen constraints.
     */
    object Relative {

        /**
         * On a 600dp-high screen, the first branch gives 16dp spacing instead of 24dp and a 48dp
         * icon instead of 58dp, with both margins at zero.
         */
        val startWeightChangeDimens: StartWeightChangesReviewDimens
            @Composable
            get() = when {
                // The limit is exclusive, so a screen exactly 640dp high takes the else branch.
                LocalConfiguration.current.screenHeightDp < 640 -> {
                    object : StartWeightChangesReviewDimens() {
                        override val spacing: Dp = Spacing.large
                        override val iconSize: Dp = 48.dp
                        override val goalLabelTopMargin: Dp = 0.dp
                        override val paceTipBottomMargin: Dp = 0.dp

                        @Composable
                        override fun goalLabelStyle(): TextStyle = ThemeTextStyle.AppBarTitle1()
                    }
                }

                else -> object : StartWeightChangesReviewDimens() {
                    @Composable
                    override fun goalLabelStyle(): TextStyle = ThemeTextStyle.Headline2()
                }
            }

        /**
         * Only spacing changes: it is 16dp below 640dp of screen height and the base 24dp
         * otherwise.
         */
        val restartPlanWarningDimens: RestartPlanWarningDimens
            @Composable
            get() = when {
                LocalConfiguration.current.screenHeightDp < 640 ->
                    object : RestartPlanWarningDimens() {
                        override val spacing: Dp = Spacing.large
                    }

                else -> object : RestartPlanWarningDimens() {}
            }
    }
}
