/*
 * Describes what an image view should show: a remote url, an already loaded Drawable, a
 * placeholder resource and optional crop settings. Instances come only from the two factories. One
 * builds a placeholder-only configuration and the other uses the url as the id. Equality compares
 * the id alone.
 */
package se.ixdazo.viktklubb.model

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import jp.wasabeef.glide.transformations.CropTransformation

@Keep
class ImageConfiguration private constructor(
        val id: String,
        val url: String? = null,
        val cachedImage: Drawable? = null,
        val crossFade: Boolean = false,
        @DrawableRes val placeholderDrawableResId: Int? = null,
        val customCropConfiguration: CropConfiguration? = null
) {

    companion object {
        /**
         * Unless an id is passed, every placeholder gets the same default id, so all such
         * placeholders compare equal.
         */
        fun makePlaceholder(
                id: String = "placeholder",
                @DrawableRes placeholderDrawableResId: Int) =
                ImageConfiguration(id = id, placeholderDrawableResId = placeholderDrawableResId)

        fun make(
                url: String,
                cachedImage: Drawable,
                crossFade: Boolean = false,
                @DrawableRes placeholderDrawableResId: Int? = null) =
                ImageConfiguration(
                        id = url,
                        url = url,
                        cachedImage = cachedImage,
                        crossFade = crossFade,
                        placeholderDrawableResId = placeholderDrawableResId
                )
    }

    /**
     * Target height and width for a crop, with an optional crop type from the Glide
     * transformations library.
     */
    @Keep
    class CropConfiguration(val height: Int, val width: Int, val cropType: CropTransformation.CropType? = null)

    override fun equals(other: Any?): Boolean {
        return other is ImageConfiguration && id == other.id
    }

    /**
     * Configurations from make have id equal to url, so equal ones hash alike. Placeholders have
     * no url and all hash to 0.
     */
    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    /**
     * A placeholder-only configuration returns false, since it has neither a cached image nor a
     * url.
     */
    fun hasImageToLoad(): Boolean = cachedImage != null || url != null

}
