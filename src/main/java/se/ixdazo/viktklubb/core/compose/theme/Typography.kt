package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/*
    Material typography built from ThemeTextStyle:
    h1 .. h5 = Headline1 .. Headline5
    body1 = Text2
    body2 = Body2
 */
@Composable
fun Typography() = Typography(
    defaultFontFamily = Font.poppins,
    h1 = ThemeTextStyle.Headline1(),
    h2 = ThemeTextStyle.Headline2(),
    h3 = ThemeTextStyle.Headline3(),
    h4 = ThemeTextStyle.Headline4(),
    h5 = ThemeTextStyle.Headline5(),
    body1 = ThemeTextStyle.Text2(),
    body2 = ThemeTextStyle.Body2(),
)
