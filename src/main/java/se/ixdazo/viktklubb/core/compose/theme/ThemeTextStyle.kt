/*
 * Supplies the app's text styles as composable functions, each returning a new TextStyle built
 * from one of two font families, an optional weight, a size and, for most styles, a theme color.
 * Every function is marked composable, and some read sizes with dimensionResource, so they can
 * only be called during composition and are not cached. Sizes come either from dimen resources,
 * which can vary with resource qualifiers, or from fixed integers passed through getTextDp. The
 * Typography function in this package maps several of these styles onto Material typography slots.
 */
package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import se.ixdazo.viktklubb.core.extensions.getTextDp
import se.ixdazo.viktklubb.loggbok.R

object ThemeTextStyle {

    /**
     * Body1, Body2 and Body3 use the same three sizes as Text1, Text2 and Text3, with Normal
     * weight here and Medium weight there, so a size change meant for both must be made in two
     * places.
     */
    @Composable
    fun Body1(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Normal,
            fontSize = dimensionResource(id = R.dimen.font_size_text).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Body2(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Normal,
            fontSize = dimensionResource(id = R.dimen.font_size_text2).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * Body3 and Text3 use a fixed size of 11 instead of a dimen resource, so unlike Body1 and
     * Body2 they do not follow resource qualifiers.
     */
    @Composable
    fun Body3(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Normal,
            fontSize = 11.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Text1(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Medium,
            fontSize = dimensionResource(id = R.dimen.font_size_text).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Text2(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Medium,
            fontSize = dimensionResource(id = R.dimen.font_size_text2).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Text3(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.Medium,
            fontSize = 11.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * Label1 shares font_size_text with Body1 and Text1 and differs from them only in its SemiBold
     * weight.
     */
    @Composable
    fun Label1(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.SemiBold,
            fontSize = dimensionResource(id = R.dimen.font_size_text).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * The headline and app bar styles set no fontWeight, so the weight stays unspecified and is
     * taken from any style they are merged with, otherwise the normal weight applies.
     */
    @Composable
    fun Headline1(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = 39.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Headline2(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = 34.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Headline3(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = 24.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * Headline4 and Headline5 take their sizes from dimen resources, while Headline1 to Headline3
     * use fixed values.
     */
    @Composable
    fun Headline4(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = dimensionResource(id = R.dimen.font_size_headline4).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun Headline5(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = dimensionResource(id = R.dimen.font_size_headline5).getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * AppBarTitle1 matches Headline3 in family and size (24), but the two are separate functions,
     * so editing one leaves the other unchanged.
     */
    @Composable
    fun AppBarTitle1(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = 24.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    @Composable
    fun AppBarTitle2(): TextStyle {
        return TextStyle(
            fontFamily = Font.hurme,
            fontSize = 19.getTextDp(),
            color = Colors.textPrimary()
        )
    }

    /**
     * Section heading style, drawn in the secondary text color.
     */
    @Composable
    fun Section(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.getTextDp(),
            color = Colors.textSecondary()
        )
    }

    /**
     * The button styles set no color, so the text color is left unspecified and comes from the
     * surrounding content color or a merged style; only these styles also center the text.
     */
    @Composable
    fun PrimaryButton(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.getTextDp(),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun SecondaryButton(): TextStyle {
        return TextStyle(
            fontFamily = Font.poppins,
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.getTextDp(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Delegates to SecondaryButton, so any change made there also changes outline buttons.
     */
    @Composable
    fun SecondaryOutlineButton(): TextStyle {
        return SecondaryButton()
    }
}
