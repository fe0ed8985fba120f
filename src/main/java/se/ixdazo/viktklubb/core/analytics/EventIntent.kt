/*
 * Wraps the user-intent label attached to analytics events and maps a logged food item to one of
 * three fixed labels.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.model.FoodItem

@Parcelize
data class EventIntent(val userIntent: String) : Parcelable {
    companion object {
        /**
         * Each getter builds a new instance, but data-class equality keeps repeated reads equal.
         */
        val quickKcalLoggedEventIntent
            get() = EventIntent("Log calories")

        val recipeLoggedEventIntent
            get() = EventIntent("Log recipe")

        val foodstuffLoggedEventIntent
            get() = EventIntent("Log foodstuff")

        fun getFoodLoggedEventIntent(foodItem: FoodItem): EventIntent {
            // The order matters: an item flagged both quick-log and recipe reports "Log calories".
            return when {
                foodItem.quickLogItem -> quickKcalLoggedEventIntent
                foodItem.isRecipe -> recipeLoggedEventIntent
                else -> foodstuffLoggedEventIntent
            }
        }
    }

    /**
     * Returns only the label, not the generated data-class form.
     */
    override fun toString(): String {
        return userIntent
    }
}
