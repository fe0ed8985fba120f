package se.ixdazo.viktklubb.core.constants

import android.Manifest
import se.ixdazo.viktklubb.core.AspectRatio

/**
 * Centralized application configuration values.
 */
object AppConfig {
    @JvmStatic
    val MIN_GOAL_WEIGHT = 30
    /**
     * Derived as 30 + 1 = 31, which keeps this floor one above MIN_GOAL_WEIGHT.
     */
    private val MIN_WEIGHT = MIN_GOAL_WEIGHT + 1
    @JvmStatic
    val MAX_WEIGHT = 300
    @JvmStatic
    val USER_MIN_HEIGHT = 100
    @JvmStatic
    val USER_MAX_HEIGHT = 300
    @JvmStatic
    val MIN_WAIST = 30
    @JvmStatic
    val MAX_WAIST = 300

    // Recipe media configuration
    val RECIPE_IMAGE_ASPECT_RATIO = AspectRatio(4, 3)
    private val COVER_IMAGE_ASPECT_RATIO = AspectRatio(4, 3)
    
    /**
     * Permissions required for the image picker. This is effectively
     * all permissions needed to let the user either take a photo or
     * select an image from the gallery.
     */
    val IMAGE_PICKER_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}
