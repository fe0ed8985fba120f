package se.ixdazo.viktklubb.core.repository

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ImageConfiguration
import timber.log.Timber

/**
 * Loads images through Glide's caches, so an image fetched here shows at once when a view asks
 * for the same url.
 */
class ImagesManager(private val context: Context) {

    /**
     * Null when the image cannot be loaded.
     */
    suspend fun loadImage(url: String): Drawable? = withContext(Dispatchers.IO) {
        try {
            Glide.with(context).load(url).submit().get()
        } catch (e: Exception) {
            Timber.w(e, "Image not loaded: $url")
            null
        }
    }

    suspend fun cacheImage(url: String) {
        loadImage(url)
    }

    /**
     * The loaded image, or the recipe placeholder under the same id when it cannot be loaded.
     */
    suspend fun getImageConfiguration(url: String): ImageConfiguration =
        loadImage(url)?.let { ImageConfiguration.make(url, it, crossFade = true) }
            ?: ImageConfiguration.makePlaceholder(id = url, placeholderDrawableResId = R.drawable.ic_recipe_placeholder_small)
}
