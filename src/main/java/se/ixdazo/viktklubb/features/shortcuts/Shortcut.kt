/*
 * Lists the three app shortcuts and gives each a rank plus the string, id and icon resources that
 * ShortcutsRepository reads to build and find the launcher entries.
 */
package se.ixdazo.viktklubb.features.shortcuts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import se.ixdazo.viktklubb.loggbok.R

/** Pre defined shortcuts in the Os' shortcut list */
enum class Shortcut(val ranking: Int) {
    /** Barcode scanner shortcut */
    BARCODE_SCANNER(ranking = 1),

    /** Shopping list shortcut */
    SHOPPING_LIST(ranking = 2),

    /** Quick KCAL shortcut */
    QUICK_KCAL(ranking = 3);

    /**
     * Used for both the short and the long label of the shortcut.
     */
    @get:StringRes
    val titleResId: Int
        get() = when (this) {
            BARCODE_SCANNER -> R.string.action_scan_barcode
            SHOPPING_LIST -> R.string.action_shopping_list
            QUICK_KCAL -> R.string.action_log_kcal
        }

    /**
     * Resolved to a string and used as the shortcut id, so lookups of existing entries and
     * disabling depend on these strings staying the same.
     */
    @get:StringRes
    val idResId: Int
        get() = when (this) {
            BARCODE_SCANNER -> R.string.shortcut_id_barcode_scanner
            SHOPPING_LIST -> R.string.shortcut_id_shopping_list
            QUICK_KCAL -> R.string.shortcut_id_quick_kcal
        }

    /**
     * Same fixed text for every entry, unlike the title, which comes from string resources.
     */
    val disabledMessage: String
        get() = "You need to log in first to use this shortcut."

    /**
     * Drawable turned into the shortcut's Icon by the repository.
     */
    @DrawableRes
    fun getIconResId() = when (this) {
        BARCODE_SCANNER -> R.drawable.ic_scanner_shortcut
        SHOPPING_LIST -> R.drawable.ic_shopping_list_shortcut
        QUICK_KCAL -> R.drawable.ic_quick_kcal_shortcut
    }
}
