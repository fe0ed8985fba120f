/*
 * Loads the high-resolution recipe image on the IO dispatcher and switches the view between image
 * and no-image states; a null URL and a load that returns null both end in the no-image state.
 */
package se.ixdazo.viktklubb.features.recipe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.model.ImageConfiguration

internal suspend fun RecipeViewModel.updateRecipeImage(highResImageUrl: String?) {
    if (highResImageUrl == null) {
        switchToNoImageState()
    } else {
        val drawable = withContext(Dispatchers.IO) {
            images.loadImage(highResImageUrl)
        }

        if (drawable != null) {
            switchToImageState()

            this@updateRecipeImage.imageData.value = ImageConfiguration.make(
                highResImageUrl,
                drawable,
            )
        } else {
            switchToNoImageState()
        }
    }

    // Every branch reaches this line, so the postponed transition starts whether or not an image
    // loaded.
    startPostponedTransition()
}
