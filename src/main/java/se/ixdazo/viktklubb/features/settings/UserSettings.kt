/*
 * Holds the user's per-meal visibility choices and moves them across Parcels by hand.
 * writeToParcel writes the list size and then each MealVisibility. CREATOR reads the count back
 * and rebuilds that many entries in the same order, so the two must change together.
 */
package se.ixdazo.viktklubb.features.settings

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import se.ixdazo.viktklubb.features.settings.hiddenmeals.MealVisibility
import se.ixdazo.viktklubb.model.SectionCategory

@Keep
data class UserSettings(
    val mealsVisibility: List<MealVisibility>
) : Parcelable {
    fun update(mealsVisibility: List<MealVisibility>): UserSettings {
        return copy(mealsVisibility = mealsVisibility)
    }

    fun isMealHidden(mealCategory: SectionCategory): Boolean {
        // A category with no entry counts as visible. If a category appears more than once, the
        // first match decides.
        return mealsVisibility.firstOrNull { it.category == mealCategory }?.hidden ?: false
    }

    fun getHiddenMealsCount() = mealsVisibility.count { it.hidden }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many entries follow.
        parcel.writeInt(mealsVisibility.size)

        mealsVisibility.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        fun initialSettings(): UserSettings {
            return UserSettings(mealsVisibility = listOf())
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSettings> {
            override fun createFromParcel(parcel: Parcel) = UserSettings(
                mutableListOf<MealVisibility>().apply {
                    // Reads exactly the count written above and rebuilds each entry with the
                    // creator generated for MealVisibility.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<MealVisibility>().createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<UserSettings?>(size)
        }
    }
}
