/*
 * Renders one clickable article entry as a vertical column with an image card on top, then a title
 * and a description, and an optional divider below. The caller supplies the click callback and the
 * display strings. The only value computed here is the card height. The image is loaded with Glide
 * through the landscapist GlideImage composable, and only when a URL is present.
 */
package se.ixdazo.viktklubb.features.articles.article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.skydoves.landscapist.glide.GlideImage
import se.ixdazo.viktklubb.core.compose.components.DefaultDivider
import se.ixdazo.viktklubb.core.compose.theme.ThemeTextStyle
import se.ixdazo.viktklubb.core.compose.theme.dimens.Dimens
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.extensions.annotatedStringFromHtml

@Composable
fun ArticleCell(
    onArticleClicked: () -> Unit,
    imageHeight: Int,
    imageUrl: String?,
    title: String,
    descriptionText: String,
    showBottomDivider: Boolean = false,
) {
    // The padding is applied before clickable, so the bottom spacing sits outside the clickable
    // area and taps there do not fire onArticleClicked.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .padding(bottom = Spacing.large)
                .clickable { onArticleClicked() },
    ) {
        val shape = RoundedCornerShape(Dimens.Regular.imageCardCornerRadius)
        // With a URL, the pixel height is converted using the current density, so 600 px at
        // density 3 becomes 200.dp; without a URL the card keeps a fixed 200.dp and stays empty.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    // imageHeight is given in pixels
                    .height(imageUrl?.let { with(LocalDensity.current) { imageHeight.toDp() } } ?: 200.dp),
            shape = shape,
            elevation = Dimens.Regular.cardElevation,
        ) {
            imageUrl?.let {
                // The request builder is created from the hosting view and adds a crossfade
                // transition when the image appears.
                GlideImage(
                    it,
                    modifier = Modifier.fillMaxSize(),
                    requestBuilder =
                        Glide.with(LocalView.current)
                            .asDrawable()
                            .transition(DrawableTransitionOptions.withCrossFade()),
                )
            }
        }
        // Both the title and the description pass through annotatedStringFromHtml before display.
        Text(
            text = title.annotatedStringFromHtml(),
            modifier =
                Modifier.padding(
                    start = Spacing.small,
                    end = Spacing.small,
                    top = Spacing.large,
                    bottom = Spacing.small,
                ),
            style = ThemeTextStyle.Headline5(),
        )
        Text(
            text = descriptionText.annotatedStringFromHtml(),
            modifier =
                Modifier.padding(
                    start = Spacing.small,
                    end = Spacing.small,
                ),
            style = ThemeTextStyle.Text2(),
        )
        // The divider is drawn only when requested, and the parameter defaults to false.
        if (showBottomDivider) DefaultDivider(modifier = Modifier.padding(top = Spacing.large))
    }
}
