/*
 * Categories of objects an analytics event can concern, each shown as a capitalised display name
 * through toString.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EventObjectType : Parcelable {
    BUTTON,
    PAGE,
    CONTENT,
    FOOD,
    ACTIVITY,
    WEIGHT,
    WAIST,
    MOOD,
    PROGRAM,
    BARCODE,
    THIRD_PARTY,
    FILTERS,
    WATER,
    ANDROID_WIDGET,
    ACTION,
    TRIGGER,
    IMAGE,
    HEALTH_KIT_SYNC,
    DEEP_LINK,
    SHORTCUT,
    ISSUE,
    SEARCH,
    GOAL,
    ;

    /**
     * Underscored entries are spelled out here because the generic rule below would keep the
     * underscore, giving "Health_kit_sync".
     */
    override fun toString(): String {
        return when (this) {
            THIRD_PARTY -> "Third party"
            ANDROID_WIDGET -> "Android widget"
            HEALTH_KIT_SYNC -> "Health kit sync"
            DEEP_LINK -> "Deep link"
            else -> {
                // Lowercases the name, then capitalises the first letter, so FOOD becomes "Food".
                super.toString().toLowerCase().capitalize()
            }
        }
    }
}
