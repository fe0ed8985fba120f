package se.ixdazo.viktklubb.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.getkeepsafe.taptargetview.TapTarget
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.extensions.getAppUsageCounter
import se.ixdazo.viktklubb.core.extensions.sharedPreferences
import se.ixdazo.viktklubb.core.extensions.sharedPreferencesEditor
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import timber.log.Timber

/**
 * Helper class for showing tutorial hints.
 * There are different tutorial hints used in the app. These hints notify the user about features
 * that may not be readily obvious. Example of features that have tutorial hints are: clickable
 * recipe tags, shopping list button, etc.
 * @see TutorialHintFeature The features that have tutorial hints.
 */
class TutorialHint {

    /**
     * The features supported by the tutorial hint. Each feature has it's own hint, title, etc.
     * @see getTitle
     * @see getDescription
     * @see isEnabledByDefault
     */
    enum class TutorialHintFeature(val id: Int) : Parcelable {
        /**
         * Stored preference keys and parcels both use the constant name, so renaming a constant
         * resets its found, displayed and enabled flags and breaks restoring parcels written under
         * the old name. The id is only passed to TapTarget.id.
         */
        REGISTER_WEIGHT(3),
        CAMERA_FLASH(5),
        GALLERY_RECIPE(7),
        SHOPPING_LIST(8),
        CLICKABLE_RECIPE_TAGS(9),
        LOGBOOK_CAROUSEL(10),
        ARTICLES_SECTIONS(11),
        REPORT_FOODSTUFF(12);

        /**
         * Only SHOPPING_LIST starts disabled. It can show only after setHintEnabled stores true
         * for it, because isHintEnabled falls back to this value only when no flag is stored.
         */
        fun isEnabledByDefault(): Boolean = when (this) {
            SHOPPING_LIST -> false
            else -> true
        }

        /**
         * CAMERA_FLASH and LOGBOOK_CAROUSEL fall to the else branch and get an empty title, so
         * only their description is shown.
         */
        fun getTitle(context: Context): String = when (this) {
            SHOPPING_LIST -> context.getString(R.string.action_shopping_list)
            REGISTER_WEIGHT -> context.getString(R.string.button_title_register_weight)
            GALLERY_RECIPE -> context.getString(R.string.tutorial_title_recipe_gallery)
            CLICKABLE_RECIPE_TAGS -> context.getString(R.string.tutorial_title_clickable_recipe_tag)
            ARTICLES_SECTIONS -> context.getString(R.string.tutorial_title_articles_sections)
            REPORT_FOODSTUFF -> context.getString(R.string.tutorial_title_report_foodstuff)
            else -> ""
        }

        /**
         * There is no else branch, so this when must stay exhaustive and a new constant will not
         * compile until it gets a description here.
         */
        fun getDescription(context: Context): String = when (this) {
            SHOPPING_LIST -> context.getString(R.string.tutorial_message_find_shopping_list)
            REGISTER_WEIGHT -> context.getString(R.string.tutorial_message_register_weight)
            GALLERY_RECIPE -> context.getString(R.string.tutorial_message_recipe_gallery)
            CLICKABLE_RECIPE_TAGS -> context.getString(R.string.tutorial_message_clickable_recipe_tag)
            ARTICLES_SECTIONS -> context.getString(R.string.tutorial_message_articles_sections)
            REPORT_FOODSTUFF -> context.getString(R.string.tutorial_message_report_foodstuff)
            CAMERA_FLASH -> context.getString(R.string.tutorial_message_barcode_camera_flash)
            LOGBOOK_CAROUSEL -> context.getString(R.string.tutorial_message_logbook_carousel)
        }

        override fun describeContents(): Int = 0
        /**
         * Only the name is written, and createFromParcel reads it back by name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TutorialHintFeature> =
                object : Parcelable.Creator<TutorialHintFeature> {
                    // Throws if the string read is null or names no current constant, since
                    // valueOf raises IllegalArgumentException for unknown names.
                    override fun createFromParcel(parcel: Parcel): TutorialHintFeature =
                        TutorialHintFeature.valueOf(parcel.readString()!!)

                    override fun newArray(size: Int): Array<TutorialHintFeature?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        /**
         * Generate a unique key so a TutorialHintFeature can be found in the SharedPreferences.
         * @param feature The feature whose key to generate.
         * @return The generated key.
         */
        private fun getFeatureFoundBundleKey(feature: TutorialHintFeature): String = String.format(
                "tutorial_%s", feature.toString())

        /**
         * Generate a unique key so a TutorialHintFeature can be saved in the SharedPreferences as
         * already displayed (the tutorial hint was displayed, even if the feature wasn't found).
         * @param feature The feature whose key to generate.
         * @return The generated key.
         */
        private fun getHintDisplayedBundleKey(feature: TutorialHintFeature): String = String.format(
                "tutorial_displayed_%s", feature.toString())

        /**
         * Generate a unique key so the date on which a TutorialHint feature was first encountered
         * can be saved in the SharedPreferences.
         * @param feature The feature whose key to generate.
         * @return The generated key.
         */
        private fun getHintSupportedVersionEncounteredBundleKey(feature: TutorialHintFeature): String = String.format(
                "tutorial_supported_version_encountered_%s", feature.toString())

        /**
         * Generate a unique key so a TutorialHint feature can be enabled in the SharedPreferences.
         * @param feature The feature whose key to generate.
         * @return The generated key.
         */
        private fun getHintEnabledBundleKey(feature: TutorialHintFeature): String = String.format("tutorial_enabled_%s", feature.toString())

        /**
         * Set that a feature was found so no tutorial message is shown for it.
         * As soon as the user interacts with the feature, the call to this method should be
         * executed.
         * @param feature The feature whose tutorial hint to disable.
         */
        @SuppressLint("ApplySharedPref")
        fun setFeatureFound(context: Context, feature: TutorialHintFeature) {
            // commit writes to disk on the calling thread and returns only after the write, which
            // the lint suppression allows here and in the two setters below.
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean(getFeatureFoundBundleKey(feature), true)
                    .commit()
        }

        /**
         * Set that a tutorial hint was displayed for a feature.
         * As soon as the tutorial hint is displayed, the call to this method should be executed.
         * This is to make sure the tutorial hint is never displayed again after the first time,
         * even if the feature wasn't found.
         * @param feature The feature whose tutorial hint was displayed.
         */
        @SuppressLint("ApplySharedPref")
        fun setHintDisplayed(context: Context, feature: TutorialHintFeature) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean(getHintDisplayedBundleKey(feature), true)
                    .commit()
        }

        /**
         * Enable the display of a tutorial hint for a feature. Note that the hint will only be
         * displayed once.
         * @param feature The feature whose tutorial hint to enable.
         */
        @SuppressLint("ApplySharedPref")
        fun setHintEnabled(context: Context, feature: TutorialHintFeature) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean(getHintEnabledBundleKey(feature), true)
                    .commit()
        }

        /**
         * Get whether the given feature was found or not.
         * @param feature The feature to verify.
         * @return whether the feature was found or not.
         */
        private fun isFeatureFound(context: Context, feature: TutorialHintFeature): Boolean {
            var isFeatureFound = PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(getFeatureFoundBundleKey(feature), false)
            Timber.d("Checked hint feature %s found: %s", feature, isFeatureFound)
            return isFeatureFound
        }

        /**
         * Get whether the tutorial hint for the given feature is enabled.
         * @param feature The feature's tutorial hint to verify.
         * @return whether the feature's tutorial hint is enabled or not.
         */
        private fun isHintEnabled(context: Context, feature: TutorialHintFeature): Boolean {
            // A stored flag always wins over isEnabledByDefault, so after setHintEnabled the
            // default no longer matters.
            var isHintEnabled = PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(getHintEnabledBundleKey(feature), feature.isEnabledByDefault())
            Timber.d("Checked hint %s enabled: %s", feature, isHintEnabled)
            return isHintEnabled
        }

        /**
         * Get whether the tutorial hint for the given feature was already displayed or not.
         * @param feature The feature's tutorial hint to verify.
         * @return whether the feature's tutorial hint was already displayed or not.
         */
        private fun wasHintDisplayed(context: Context, feature: TutorialHintFeature): Boolean {
            var wasHintDisplayed = PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(getHintDisplayedBundleKey(feature), false)
            Timber.d("Checked hint %s displayed: %s", feature, wasHintDisplayed)
            return wasHintDisplayed
        }

        /**
         * Stores the current date for every feature that has no first encountered date stored yet.
         */
        fun addFeatures(context: Context) {
            // One timestamp is used for every feature written in this call. The pattern must match
            // the one firstDaySupportingVersionEncountered parses.
            val now = Date.now().format("yyyy-MM-dd HH:mm", false)
            for (feature in TutorialHintFeature.values()) {
                val key = getHintSupportedVersionEncounteredBundleKey(feature)
                // Only missing keys are written, so repeated calls keep the first date. A constant
                // added later gets the time of the first call that sees it, and its one-week wait
                // in shouldShowHint starts then.
                if (sharedPreferences(context).getString(key, null) == null) {
                    sharedPreferencesEditor(context).putString(key, now)
                            .commit()
                }
            }
        }

        fun shouldShowHint(context: Context, feature: TutorialHintFeature): Boolean {
            if ("prodSe".equals("mock", ignoreCase = true)) {
                return false
            }

            // Any one of these hides the hint: it is disabled, it was already shown once, or the
            // user already used the feature. The per-feature conditions below apply only after all
            // three pass.
            if (!isHintEnabled(context, feature)) return false
            if (wasHintDisplayed(context, feature)) return false
            if (isFeatureFound(context, feature)) return false

            // Features without a branch show as soon as the checks above pass. A branch whose
            // condition fails falls through to the final return false.
            when (feature) {
                // Shown once a week has passed since the stored first login date
                TutorialHintFeature.REGISTER_WEIGHT -> {
                    val key = "com.oblera.ship_first_login_date"
                    val loginDate = PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0)
                    // A missing login date reads as 0 and keeps the hint hidden. Example: a login
                    // 8 days ago plus one week lies before now, so the hint shows; a login 6 days
                    // ago does not.
                    if (loginDate != 0L) {
                        val loginDateTime = DateTime(loginDate)
                        val oneWeekAfterLogin = loginDateTime.plusWeeks(1)
                        if (oneWeekAfterLogin.isBefore(DateTime.now())) {
                            return true
                        }
                    }
                }
                TutorialHintFeature.REPORT_FOODSTUFF -> {
                    // With no date stored by addFeatures there is no hint. The week runs from that
                    // stored date, not from login. Example: a date stored 6 days ago gives false,
                    // 8 days ago gives true.
                    val firstSupportedVersion = firstDaySupportingVersionEncountered(context, feature) ?: return false
                    if (firstSupportedVersion.dateTime.plusWeeks(1).isBefore(DateTime.now())) {
                        return true
                    }
                }
                TutorialHintFeature.CAMERA_FLASH -> {
                    // Shown once the counter is at least 1, while LOGBOOK_CAROUSEL below waits
                    // until it reaches 10.
                    if (context.getAppUsageCounter() >= 1) {
                        return true
                    }
                }
                TutorialHintFeature.LOGBOOK_CAROUSEL -> {
                    if (context.getAppUsageCounter() >= 10) {
                        return true
                    }
                }
                else -> {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the date stored by [addFeatures] for the corresponding [TutorialHintFeature],
         * or null if none was stored.
         */
        private fun firstDaySupportingVersionEncountered(context: Context, feature: TutorialHintFeature): Date? {
            val key = getHintSupportedVersionEncounteredBundleKey(feature)
            val firstSupportedVersionEncountered = sharedPreferences(context).getString(key, null)
            // Parses with the same pattern addFeatures writes, so changing one without the other
            // breaks this read.
            return firstSupportedVersionEncountered?.let { Date.parse(it, "yyyy-MM-dd HH:mm") }
        }

        /**
         * Get a new [TapTarget] by initializing it with a common configuration specific for the feature.
         * @param target The target for the tutorial hint (ex: the button the message hint should be
         * attached to).
         * @param feature The feature that the tutorial hint will show a message for.
         * @param context The current context. Used to load the font and store the displayed state.
         * @return The configured [TapTarget].
         */
        private fun configureTapTarget(target: TapTarget, feature: TutorialHintFeature, context: Context): TapTarget {
            // Always set as already displayed on initialization, since this method is only used
            // when creating a new TapTarget.
            setHintDisplayed(context, feature)

            // Every feature gets the same styling and only the id differs.
            return target.id(feature.id)
                    .outerCircleColor(R.color.android_tutorial_hint_background)
                    .targetCircleColor(R.color.core_white)
                    .titleTextSize(17)
                    .textTypeface(ResourcesCompat.getFont(context, R.font.poppins_medium))
                    .descriptionTextSize(14)
                    .textColor(R.color.core_white)
                    .dimColor(R.color.core_black)
                    .descriptionTextAlpha(.8f)
                    .cancelable(true)
                    .transparentTarget(true)
        }

        /**
         * Build a new [TapTarget] for a given feature, by initializing it with a common configuration specific to the feature.
         * @param target The [View] to display the tutorial hint around (ex: the button the message hint
         * should be attached to).
         * @param feature The feature that the tutorial hint will show a message for.
         * @return The new [TapTarget].
         */
        fun buildTapTargetForView(target: View, feature: TutorialHintFeature): TapTarget {
            val context = target.context

            // Building the target already marks the hint as displayed, so build it only when it
            // will be shown, after shouldShowHint returns true.
            return configureTapTarget(TapTarget.forView(target, feature.getTitle(context), feature.getDescription(context)), feature, context)
        }

        /**
         * Build a new [TapTarget] for a given feature, by initializing it with a common configuration specific to the feature on a Toolbar action item.
         * @param toolbar The [Toolbar] element which will display the tutorial hint around.
         * @param feature The feature that the tutorial hint will show a message for.
         * @return The new [TapTarget].
         */
        fun buildTapTargetForToolbarAction(toolbar: Toolbar, menuItemId: Int, feature: TutorialHintFeature): TapTarget {
            val context = toolbar.context

            // Same as buildTapTargetForView, anchored on the toolbar item with menuItemId.
            // Building also marks the hint displayed.
            return configureTapTarget(TapTarget.forToolbarMenuItem(toolbar, menuItemId, feature.getTitle(context), feature.getDescription(context)), feature, context)
        }
    }
}
