/*
 * Wraps one Android Context so callers can look up resources, check permissions, get localized
 * names for weekdays, meal sections and recipe tag categories, find app labels and icons, build an
 * email intent and show InfoToast messages. The class keeps no mutable state of its own: every
 * call and every property getter reads from the wrapped context at the moment it is used. The two
 * external-activity-source methods sit on top of getAppName and getAppIcon and fall back to the
 * Google Fit label or icon. All toast methods end in InfoToast.show with the application context.
 */
package se.ixdazo.viktklubb.core.repository

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.content.res.ResourcesCompat

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import java.util.Locale

import se.ixdazo.viktklubb.core.extensions.getDimension
import se.ixdazo.viktklubb.core.extensions.sharedPreferences
import se.ixdazo.viktklubb.core.view.InfoToast
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ScreenResolution
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.utils.TutorialHint

import timber.log.Timber

class ContextResourcesProvider(val context: Context) {

    /**
     * Custom getter, so each read calls the sharedPreferences(context) helper again.
     */
    val sharedPreferences: SharedPreferences
        get() = sharedPreferences(context)

    fun isPermissionGranted(permission: String): Boolean {
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED
    }

    /**
     * Stops at the first denied permission; an empty array gives true, because all() holds
     * vacuously.
     */
    fun arePermissionsGranted(permissions: Array<String>): Boolean {
        return permissions.all(this::isPermissionGranted)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: String): String {
        return context.getString(resId, *formatArgs)
    }

    /**
     * The quantity is passed twice: once to choose the plural form for the current locale and once
     * as the format argument, so 3 both selects the form for 3 and fills its number placeholder
     * with 3.
     */
    fun getQuantityAwareString(@PluralsRes pluralResId: Int, quantity: Int): String {
        return context.resources.getQuantityString(pluralResId, quantity, quantity)
    }

    fun getText(@StringRes resId: Int): CharSequence {
        return context.getText(resId)
    }

    /**
     * Same result as getColorCompat, which it delegates to.
     */
    fun getColor(@ColorRes resId: Int): Int {
        return getColorCompat(resId)
    }

    fun getColorCompat(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    fun getFont(@FontRes resId: Int): Typeface? {
        return ResourcesCompat.getFont(context, resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    fun getDimension(@DimenRes resId: Int): Int {
        return context.getDimension(resId)
    }

    /**
     * The when covers every Weekday constant; short switches between the abbreviated and the full
     * label resource of the same day.
     */
    fun getLocalizedWeekday(weekday: Weekday, short: Boolean = false): String {
        return when (weekday) {
            Weekday.MONDAY -> if (short) getString(R.string.label_monday_short) else getString(R.string.label_monday)
            Weekday.TUESDAY -> if (short) getString(R.string.label_tuesday_short) else getString(R.string.label_tuesday)
            Weekday.WEDNESDAY -> if (short) getString(R.string.label_wednesday_short) else getString(R.string.label_wednesday)
            Weekday.THURSDAY -> if (short) getString(R.string.label_thursday_short) else getString(R.string.label_thursday)
            Weekday.FRIDAY -> if (short) getString(R.string.label_friday_short) else getString(R.string.label_friday)
            Weekday.SATURDAY -> if (short) getString(R.string.label_saturday_short) else getString(R.string.label_saturday)
            Weekday.SUNDAY -> if (short) getString(R.string.label_sunday_short) else getString(R.string.label_sunday)
        }
    }

    /**
     * Fills a new DisplayMetrics from the default display of the window service; width and height
     * are reported in pixels, together with the density in dpi.
     */
    fun getScreenResolution(): ScreenResolution {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()

        val display = wm.defaultDisplay
        display.getMetrics(outMetrics)

        return ScreenResolution(
            width = outMetrics.widthPixels,
            height = outMetrics.heightPixels,
            densityDpi = outMetrics.densityDpi
        )
    }

    /**
     * Catches any Throwable, not only a missing package. On failure, an id containing a dot is
     * treated as a package name and gives null, while an id without one is returned unchanged as
     * its own display name, so "com.x.tracker" gives null but "Walker" gives "Walker".
     */
    fun getAppName(appId: String): String? {
        return try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(appId, 0)

            pm.getApplicationLabel(ai).toString()
        } catch (t: Throwable) {
            Timber.w("No app found on device for id: $appId")
            if (appId.contains(".")) null else appId
        }
    }

    /**
     * The Google Fit package id gets its label plus a trademark sign without querying the package
     * manager. Any other id whose getAppName result is null, meaning an uninstalled dotted package
     * id, also shows the Google Fit label.
     */
    fun getExternalActivitySourceAppName(appId: String): String {
        val googleFitString = "${context.getString(R.string.label_google_fit)} ™"

        if (appId == "com.google.android.apps.fitness") {
            return googleFitString
        }
        return getAppName(appId) ?: googleFitString
    }

    /**
     * Only NameNotFoundException is caught here, unlike getAppName, so other exceptions propagate
     * to the caller.
     */
    fun getAppIcon(appId: String): Drawable? {
        return try {
            context.packageManager.getApplicationIcon(appId)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.w("No app found on device for id: $appId")
            null
        }
    }

    /**
     * Falls back to the bundled Google Fit drawable when the app icon cannot be found.
     */
    fun getExternalActivitySourceAppIcon(appId: String): Drawable? {
        return getAppIcon(appId) ?: getDrawable(R.drawable.ic_google_fit)
    }

    fun getCategoryLocalizedName(category: SectionCategory): String {
        return when (category) {
            SectionCategory.BREAKFAST -> context.getString(R.string.label_breakfast)
            SectionCategory.LUNCH -> context.getString(R.string.label_lunch)
            SectionCategory.DINNER -> context.getString(R.string.label_dinner)
            SectionCategory.SUPPER -> context.getString(R.string.label_supper)
            SectionCategory.SNACK -> context.getString(R.string.label_snack)
            SectionCategory.MOTION -> context.getString(R.string.label_physical_activity)
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. Subject and text
     * extras are added only when they are non-null.
     */
    fun getWriteEmailIntent(addresses: Array<String>, subject: String?, text: String?): Intent? {
        val intent = Intent(ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")

            putExtra(EXTRA_EMAIL, addresses)
            if (subject != null) {
                putExtra(EXTRA_SUBJECT, subject)
            }
            if (text != null) {
                putExtra(EXTRA_TEXT, text)
            }
        }

        // Returning null when no activity resolves lets callers skip startActivity, which would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) == null) {
            return null
        }

        return intent
    }

    /**
     * Keys must match one of the seven upper-case strings exactly; any other value, including a
     * different case, throws NullPointerException instead of returning a default.
     */
    fun getRecipeTagCategoryLocalizedName(category: String): String {
        return when (category) {
            "DIET" -> getString(R.string.label_category_diet)
            "MIN_RATING" -> getString(R.string.label_filters_min_rating_section_header)
            "MAX_KCAL" -> getString(R.string.label_filters_section_title_max_kcal)
            "MEAL" -> getString(R.string.label_category_meal_type)
            "TYPE_OF_DISH" -> getString(R.string.label_category_dish_type)
            "MAIN_INGREDIENT" -> getString(R.string.label_category_main_ingredient)
            "THEME" -> getString(R.string.label_category_theme)
            else -> throw NullPointerException("No localised name resource for category $category")
        }
    }

    /**
     * Shows the toast with the application context rather than the wrapped context.
     */
    fun showInfoToast(@DrawableRes iconResId: Int, message: String, long: Boolean) {
        InfoToast.show(context.applicationContext, iconResId, message, long)
    }

    /**
     * Resolves the message resource and then hands off to the String overload.
     */
    fun showInfoToast(@DrawableRes iconResId: Int, @StringRes messageResId: Int, long: Boolean) {
        val message = context.getString(messageResId)

        showInfoToast(iconResId, message, long)
    }

    fun shouldShowTutorialHint(feature: TutorialHint.TutorialHintFeature): Boolean {
        return TutorialHint.shouldShowHint(context, feature)
    }

    fun setTutorialEnabled(feature: TutorialHint.TutorialHintFeature) {
        TutorialHint.setHintEnabled(context, feature)
    }

    fun sendBroadcast(broadcastIntent: Intent) {
        context.sendBroadcast(broadcastIntent)
    }

    /**
     * Each read queries the package manager for this package with GET_META_DATA and returns the
     * manifest meta-data bundle.
     */
    val metaData: Bundle
        get() = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData

    /**
     * Each read creates a new AppUpdateManager from the factory.
     */
    val appUpdateManager: AppUpdateManager get() = AppUpdateManagerFactory.create(context)

    /**
     * The localized section name is lowercased in the default locale before it is inserted into
     * the sentence, so a capitalized "Breakfast" label appears as "breakfast" in the message. The
     * toast is always short and uses the check icon.
     */
    fun showItemLoggedToast(category: SectionCategory) {
        val categoryName = getCategoryLocalizedName(category).lowercase(Locale.getDefault())

        val message = getString(R.string.label_logged_into_toast, categoryName)

        InfoToast.show(context.applicationContext, R.drawable.ic_check_white_24dp, message, isLong = false)
    }

    /**
     * A short toast with the delete icon and a fixed message resource.
     */
    fun showItemDeletedToast() {
        val message = getString(R.string.label_item_deleted_info_toast)
        InfoToast.show(
            context.applicationContext,
            R.drawable.ic_delete_white_24dp,
            message,
            isLong = false
        )
    }
}
