/*
 * Decides whether the recipe screen shows an image, loading it off the main thread, then resumes
 * any postponed screen transition.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ImageConfiguration

private suspend fun LogRecipeViewModel.loadRecipeDrawable(highResImageUrl: String): Drawable? =
    imagesManager.loadImage(highResImageUrl)

internal suspend fun LogRecipeViewModel.applyRecipeImage(highResImageUrl: String?) {
    if (highResImageUrl == null) {
        switchToNoImageState()
    } else {
        // Loading runs on the IO dispatcher, and a null drawable falls back to the same no-image
        // state as a missing URL.
        val drawable = withContext(Dispatchers.IO) { loadRecipeDrawable(highResImageUrl) }
        if (drawable != null) {
            switchToImageState()
            imageData.value = ImageConfiguration.make(
                highResImageUrl,
                drawable,
                placeholderDrawableResId = R.drawable.ic_recipe_placeholder_small
            )
        } else {
            switchToNoImageState()
        }
    }

    // This runs after every branch, so the postponed transition starts even when no image is
    // shown.
    if (!transitionExecuted) {
        startPostponedTransition()
    }
}
