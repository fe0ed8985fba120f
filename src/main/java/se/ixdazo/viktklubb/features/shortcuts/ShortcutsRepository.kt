/*
 * Publishes and disables the app's launcher shortcuts through the platform ShortcutManager.
 * addDynamicShortcut resolves the shortcut's id string, checks the current dynamic shortcuts for
 * that id, builds a ShortcutInfo whose intent opens the matching activity, and then either adds or
 * updates it. Ids come from the Shortcut string resources, so disableRestrictedShortcuts finds the
 * same entries that addDynamicShortcut published. Every manager call is skipped when the system
 * service is unavailable.
 */
package se.ixdazo.viktklubb.features.shortcuts

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import androidx.core.content.ContextCompat

import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity

import timber.log.Timber

private const val ACTION_VIEW = "android.intent.action.VIEW"
private const val EXTRA_SHORTCUT_ID = "com.oblera.ship_shortcut_id"

/** Class responsible for all the necessary operations with the Android AppShortcuts API */
class ShortcutsRepository(private val context: Context) {

    /** Disables all shortcuts that contain restrictions. Right now just Quick Log and Barcode Scanner */
    fun disableRestrictedShortcuts() {
        // Only quick kcal and barcode scanner are disabled; the shopping list shortcut stays
        // usable.
        val ids = listOf(Shortcut.QUICK_KCAL, Shortcut.BARCODE_SCANNER).map { getShortcutId(it) }
        shortcutManager?.disableShortcuts(ids)
    }

    /**
     * Looked up afresh on each access; when it is null, every caller does nothing.
     */
    val shortcutManager: ShortcutManager?
        get() = ContextCompat.getSystemService(context, ShortcutManager::class.java)

    fun addDynamicShortcut(shortcut: Shortcut) {
        shortcutManager?.run {
            val shortcutId = getShortcutId(shortcut)
            // Existing entries are updated rather than added again, so repeated calls for the same
            // shortcut keep one entry with refreshed labels, icon and intent.
            val exists = dynamicShortcuts.any { it.id == shortcutId }

            val shortcutInfo = createDynamicShortcut(shortcut)

            // Any exception from the add or update call is logged and swallowed, so it never
            // reaches the caller.
            @Suppress("TooGenericExceptionCaught")
            try {
                if (!exists) {
                    addDynamicShortcuts(listOf(shortcutInfo))
                } else {
                    updateShortcuts(listOf(shortcutInfo))
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }

    /**
     * The same resolved string is used when publishing, when matching existing entries and when
     * disabling.
     */
    private fun getShortcutId(shortcut: Shortcut): String =
        context.getString(shortcut.idResId)

    private fun getShortcutIntent(shortcut: Shortcut): Intent {
        val targetIntent = when (shortcut) {
            Shortcut.BARCODE_SCANNER ->
                Intent(context, BarcodeScannerActivity::class.java)
            Shortcut.SHOPPING_LIST ->
                Intent(context, ShoppingListActivity::class.java)
            // Quick kcal takes its intent from the activity's own factory instead of a plain class
            // intent.
            Shortcut.QUICK_KCAL ->
                LogQuickKcalActivity.getAppShortcutOpeningIntent(context)
        }
        // Shortcut intents must carry an action; VIEW is set on every target, replacing any action
        // the quick kcal intent already had.
        targetIntent.action = ACTION_VIEW
        // Attaches the shortcut id so the opened activity can read which shortcut launched it.
        return targetIntent.putExtra(EXTRA_SHORTCUT_ID, getShortcutId(shortcut))
    }

    /**
     * Called only inside shortcutManager?.run, so it runs only where the service exists; rank
     * comes straight from Shortcut.ranking.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun createDynamicShortcut(shortcut: Shortcut): ShortcutInfo =
        ShortcutInfo.Builder(context, getShortcutId(shortcut))
            .setShortLabel(context.getString(shortcut.titleResId))
            .setLongLabel(context.getString(shortcut.titleResId))
            .setDisabledMessage(shortcut.disabledMessage)
            .setIcon(Icon.createWithResource(context, shortcut.getIconResId()))
            .setIntent(getShortcutIntent(shortcut))
            .setRank(shortcut.ranking)
            .build()
}
