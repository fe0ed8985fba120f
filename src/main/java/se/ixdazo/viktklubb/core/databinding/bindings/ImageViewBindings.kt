/*
 * Data binding adapters that load images into an ImageView through Glide from a string URL, a Uri,
 * a Drawable, an ImageConfiguration or a recipe URL. Each adapter is an extension function on
 * ImageView that the generated binding code calls when the bound attribute changes. A null input
 * either clears the view or, for the recipe adapter, leaves the placeholder in place. The
 * configuration adapter builds one Glide request step by step: it picks the source, then adds an
 * optional cross-fade, then an optional crop, and then targets the view.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import jp.wasabeef.glide.transformations.CropTransformation
import se.ixdazo.viktklubb.core.network.GlideApp
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ImageConfiguration

class ImageViewBindings {
    @BindingAdapter(value = ["crossFadeUrl"])
    fun ImageView.crossFadeLoadImage(url: String?) {
        // A non-null URL starts a cross-faded load into this view; Glide replaces any earlier
        // request that targets the same view.
        url?.let {
            GlideApp.with(this).load(it)
                .transition(withCrossFade())
                .into(this)
        } ?: run {
            // Clearing the request before blanking the view stops a load that is still running
            // from showing an image after the URL became null.
            GlideApp.with(this).clear(this)
            setImageDrawable(null)
        }
    }

    @BindingAdapter(value = ["crossFadeUri"])
    fun ImageView.crossFadeLoadImage(url: Uri?) {
        url?.let {
            GlideApp.with(this).load(it)
                .transition(withCrossFade())
                .into(this)
        } ?: run {
            GlideApp.with(this).clear(this)
            setImageDrawable(null)
        }
    }

    @BindingAdapter(value = ["drawable"])
    fun ImageView.loadImage(drawable: Drawable?) {
        // The drawable is still routed through Glide so that it replaces any request already bound
        // to this view.
        drawable?.let {
            GlideApp.with(this)
                .load(it)
                .into(this)
        } ?: setImageDrawable(null)
    }

    @BindingAdapter(value = ["imageConfiguration"])
    fun ImageView.loadImage(configuration: ImageConfiguration?) {
        configuration?.let {
            // Cancels any load for this view, including one from a recycled binding, before the
            // new configuration is applied.
            GlideApp.with(this).clear(this)
            // The placeholder is shown first. It is all that remains when hasImageToLoad() is
            // false, because any earlier request for this view is cleared first.
            it.placeholderDrawableResId?.let { placeholder ->
                setImageResource(placeholder)
            }
            if (it.hasImageToLoad()) {
                with(when {
                    // A cached image wins over the URL when both are set, so the network URL is
                    // used only when cachedImage is null.
                    configuration.cachedImage != null -> GlideApp.with(this).load(configuration.cachedImage)
                    else -> GlideApp.with(this).load(configuration.url)
                }) {
                    (if (configuration.crossFade) this.transition(withCrossFade()) else this)
                        .let { request ->
                            configuration.customCropConfiguration?.let { crop ->
                                request.transform(
                                    crop.cropType?.let { cropType ->
                                        CropTransformation(crop.width, crop.height, cropType)
                                    } ?: run {
                                        // Without a crop type only width and height are passed,
                                        // and the library's own default alignment applies.
                                        CropTransformation(crop.width, crop.height)
                                    }
                                )
                            } ?: request
                        }
                        .into(this@loadImage)
                }
            }
        } ?: run {
            // A null configuration cancels the pending request and leaves the view empty, with no
            // placeholder.
            GlideApp.with(this).clear(this)
            setImageDrawable(null)
        }
    }

    @BindingAdapter(value = ["recipeImageUrl"])
    fun ImageView.loadRecipeImage(url: String?) {
        // Clearing first stops an older request for this view from replacing the placeholder that
        // is set next.
        GlideApp.with(this).clear(this)
        // The placeholder stays visible when the URL is null and until a non-null URL finishes
        // loading.
        setImageResource(R.drawable.ic_recipe_placeholder_small)
        url?.let {
            GlideApp.with(this).load(it)
                .transition(withCrossFade())
                .into(this)
        }
    }
}
