/*
 * Draws one partial goal as a row: a marker image on the left and a white rounded card. The card
 * holds the uppercased name, the HTML-formatted description and the date, with a coloured stripe
 * along its trailing edge. The alpha argument fades the whole card and is applied again to the
 * name and description, so those two fade more than the date. The caller passes the image as a
 * drawable resource id and the accent as a ready Color value.
 */
@file:JvmName("PartialGoalKt")

package se.ixdazo.viktklubb.features.profile.partialgoals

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.extensions.annotatedStringFromHtml

/**
 * markerImage must be a drawable resource id that painterResource can load; goalDate is shown
 * exactly as given, with no formatting.
 */
@Composable
fun PartialGoalCard(
    goalName: String,
    goalDescription: String,
    goalDate: String,
    markerImage: Int,
    accentColor: Color,
    alpha: Float,
) {
    Row(
        modifier = Modifier.padding(top = Spacing.small, bottom = Spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding comes after the 64x74 dp size, so it insets inside that box and the picture
        // gets at most 36x46 dp.
        Image(
            painter = painterResource(markerImage),
            contentDescription = "Marker view",
            modifier = Modifier
                .width(64.dp)
                .height(74.dp)
                .padding(14.dp),
        )

        // The alpha here fades the card's background, elevation and all of its content, while the
        // end padding keeps the card off the row's end.
        Card(
            modifier = Modifier
                .padding(end = Spacing.small)
                .alpha(alpha)
                .fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.Regular.cardCornerRadius),
            backgroundColor = Color.White,
            elevation = Dimens.Regular.cardElevation,
        ) {
            // Min intrinsic height makes this row only as tall as its children need, which gives
            // the stripe's fillMaxHeight a finite height equal to the text column's.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A weight of 1 lets the text column take all the width left over after the 7 dp
                // stripe.
                Column(
                    modifier = Modifier
                        .padding(start = Spacing.medium, top = Spacing.small, bottom = Spacing.small)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uppercasing uses the device's default locale, so the casing rules follow the
                    // user's language setting.
                    Text(
                        text = goalName.uppercase(Locale.getDefault()),
                        modifier = Modifier.alpha(alpha),
                        style = ThemeTextStyle.Section(),
                    )
                    // The description is parsed from HTML into styled text; its alpha stacks with
                    // the card's, so 0.5 on both gives 0.25 effective opacity.
                    Text(
                        text = goalDescription.annotatedStringFromHtml(),
                        modifier = Modifier.alpha(alpha),
                        style = ThemeTextStyle.Text2(),
                    )
                    // The date has no alpha of its own, so it only gets the card's fade.
                    Text(
                        text = goalDate,
                        style = ThemeTextStyle.Body2(),
                    )
                }

                // Accent stripe along the card's trailing edge
                Box(
                    modifier = Modifier
                        .background(accentColor)
                        .width(7.dp)
                        .fillMaxHeight(),
                )
            }
        }
    }
}
