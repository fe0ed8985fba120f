/*
 * Exposes the app's named theme colors as composable extension functions on the Colors object.
 * Each one looks up a single color resource from the loggbok module's R class through
 * colorResource. Because colorResource reads the current Android resources from the composition,
 * every function must be called from inside a composable. The returned value is whatever that
 * resource resolves to for the active configuration. The functions share no state and can be
 * called in any order, and ShipTheme feeds accentDefault into the Material palette as its primary
 * color.
 */
@file:JvmName("ColorsKt")

package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import se.ixdazo.viktklubb.loggbok.R

/**
 * ShipTheme passes this value as the Material primary color, so changing this resource also
 * changes the primary color every Material component reads from the theme.
 */
@Composable
fun Colors.accentDefault(): Color {
    return colorResource(R.color.accent_default)
}

@Composable
fun Colors.accentIcon(): Color {
    return colorResource(R.color.accent_icon)
}

@Composable
fun Colors.accentIllustration(): Color {
    return colorResource(R.color.accent_illustration)
}

@Composable
fun Colors.accentProgressIndicator(): Color {
    return colorResource(R.color.accent_progress_indicator)
}

@Composable
fun Colors.actionIconDefault(): Color {
    return colorResource(R.color.action_icon_default)
}

/**
 * The switch lookups come as thumb and track pairs, each with a checked and a default variant,
 * kept as separate resources so each one can change on its own.
 */
@Composable
fun Colors.androidSwitchThumbChecked(): Color {
    return colorResource(R.color.android_switch_thumb_checked)
}

@Composable
fun Colors.androidSwitchThumbDefault(): Color {
    return colorResource(R.color.android_switch_thumb_default)
}

@Composable
fun Colors.androidSwitchTrackChecked(): Color {
    return colorResource(R.color.android_switch_track_checked)
}

@Composable
fun Colors.androidSwitchTrackDefault(): Color {
    return colorResource(R.color.android_switch_track_default)
}

@Composable
fun Colors.appsDividerDefault(): Color {
    return colorResource(R.color.apps_divider_default)
}

@Composable
fun Colors.appsDividerMedium(): Color {
    return colorResource(R.color.apps_divider_medium)
}

@Composable
fun Colors.backgroundLightTranslucent(): Color {
    return colorResource(R.color.background_light_translucent)
}

/**
 * Button colors are split by style (primary, secondary, secondary outline), by part (background,
 * contents, border) and by enabled versus disabled state, with one resource per combination.
 */
@Composable
fun Colors.buttonPrimaryBackgroundDefault(): Color {
    return colorResource(R.color.button_primary_background_default)
}

@Composable
fun Colors.buttonPrimaryBackgroundDisabled(): Color {
    return colorResource(R.color.button_primary_background_disabled)
}

@Composable
fun Colors.buttonPrimaryContentsDefault(): Color {
    return colorResource(R.color.button_primary_contents_default)
}

@Composable
fun Colors.buttonPrimaryContentsDisabled(): Color {
    return colorResource(R.color.button_primary_contents_disabled)
}

@Composable
fun Colors.buttonSecondaryOutlineBorderDefault(): Color {
    return colorResource(R.color.button_secondary_outline_border_default)
}

@Composable
fun Colors.buttonSecondaryOutlineBorderDisabled(): Color {
    return colorResource(R.color.button_secondary_outline_border_disabled)
}

@Composable
fun Colors.buttonSecondaryOutlineContentsDefault(): Color {
    return colorResource(R.color.button_secondary_outline_contents_default)
}

@Composable
fun Colors.buttonSecondaryOutlineContentsDisabled(): Color {
    return colorResource(R.color.button_secondary_outline_contents_disabled)
}

@Composable
fun Colors.buttonSecondaryBackgroundDefault(): Color {
    return colorResource(R.color.button_secondary_background_default)
}

@Composable
fun Colors.buttonSecondaryBackgroundDisabled(): Color {
    return colorResource(R.color.button_secondary_background_disabled)
}

@Composable
fun Colors.buttonSecondaryContentsDefault(): Color {
    return colorResource(R.color.button_secondary_contents_default)
}

@Composable
fun Colors.buttonSecondaryContentsDisabled(): Color {
    return colorResource(R.color.button_secondary_contents_disabled)
}

/**
 * Core colors are also resource lookups, so unlike Colors.transparent they can only be read inside
 * a composition.
 */
@Composable
fun Colors.coreBlack(): Color {
    return colorResource(R.color.core_black)
}

@Composable
fun Colors.corePrimary(): Color {
    return colorResource(R.color.core_primary)
}

@Composable
fun Colors.coreWhite(): Color {
    return colorResource(R.color.core_white)
}

/**
 * The progress bar's background and progress fill come from separate resources.
 */
@Composable
fun Colors.progressBarBackgroundDefault(): Color {
    return colorResource(R.color.progress_bar_background_default)
}

@Composable
fun Colors.progressBarProgress(): Color {
    return colorResource(R.color.progress_bar_progress)
}

@Composable
fun Colors.textPrimary(): Color {
    return colorResource(R.color.text_primary)
}

@Composable
fun Colors.textSecondary(): Color {
    return colorResource(R.color.text_secondary)
}
