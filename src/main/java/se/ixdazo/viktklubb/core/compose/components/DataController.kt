/*
 * Shows a top-aligned, horizontally centered column with a label from string resources in the
 * theme's secondary text color, then a small logo image. Both composables wrap their content in
 * ShipTheme so the theme colors and text styles used inside come from it. The two variants share
 * the same structure and resources and differ only in text style, gap and logo width, so a layout
 * change to one usually needs the same change in the other.
 */
package se.ixdazo.viktklubb.core.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.textSecondary
import se.ixdazo.viktklubb.loggbok.R

@Composable
fun DataController() {
  // Wrapping in ShipTheme here lets Colors.textSecondary() and ThemeTextStyle resolve against this
  // theme inside the column.
  ShipTheme {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.label_data_controller_part_of),
        color = Colors.textSecondary(),
        style = ThemeTextStyle.Text2(),
      )
      // Fixed 12.dp gap between the label and the logo; the small-screen variant uses 8.dp.
      Spacer(modifier = Modifier.height(12.dp))
      // The logo width is fixed at 126.dp, against 96.dp in the small-screen variant. The
      // contentDescription is a literal rather than a string resource, so it does not change with
      // the label's locale.
      Image(
        painter = painterResource(R.drawable.oblera_logo_small),
        contentDescription = "Example Media logo",
        modifier = Modifier.width(126.dp),
      )
    }
  }
}

/**
 * Same layout as DataController, scaled down with the Text3 style, an 8.dp gap and a 96.dp logo.
 */
@Composable
fun SmallScreenDataController() {
  ShipTheme {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.label_data_controller_part_of),
        color = Colors.textSecondary(),
        style = ThemeTextStyle.Text3(),
      )
      Spacer(modifier = Modifier.height(8.dp))
      Image(
        painter = painterResource(R.drawable.oblera_logo_small),
        contentDescription = "Example Media logo",
        modifier = Modifier.width(96.dp),
      )
    }
  }
}
