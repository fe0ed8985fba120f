/*
 * Context helpers for preferences, the application object, screen metrics and dp/px conversion.
 * The preference helpers use the application context, so every caller reads and writes the same
 * default preference file.
 */
package se.ixdazo.viktklubb.core.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.WindowManager

import se.ixdazo.viktklubb.App
import se.ixdazo.viktklubb.model.ScreenResolution

fun sharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

fun sharedPreferencesEditor(context: Context): SharedPreferences.Editor =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()

/**
 * This throws ClassCastException if the application class is not App.
 */
val Context.app get() = applicationContext as App

fun Context.screenResolution(): ScreenResolution {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    // The result carries physical pixels together with the density bucket in dpi.
    return ScreenResolution(outMetrics.widthPixels, outMetrics.heightPixels, outMetrics.densityDpi)
}

/**
 * This uses system density rather than the given context, and the result is truncated: at density
 * 2.0, 45 px gives 22 dp.
 */
fun Any.pxToDp(px: Int): Int {
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * At density 2.625, 10 dp gives 26.25, which is truncated to 26 px.
 */
fun Any.dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun Context.getDimension(id: Int): Int = resources
        .getDimension(id).toInt()

/**
 * Returns the number of times the user has opened the app
 */
fun Context.getAppUsageCounter(): Int = PreferenceManager.getDefaultSharedPreferences(this)
        .getInt("se.ixdazo.viktklubb.session_count", 1)
