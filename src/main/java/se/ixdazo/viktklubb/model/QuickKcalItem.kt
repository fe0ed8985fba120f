/*
 * Holds a name and calorie amount that can become either a food item or an activity session, and
 * travels between Android components as a Parcelable. An id of -1 marks an item not yet logged,
 * while withLoggedItem copies id, name and kcal from an existing entry so isLogged turns true.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class QuickKcalItem(var id: Long, var name: String, var kcal: Float) : Parcelable {

    companion object {

        /**
         * Sentinel id that newInstance uses and isLogged compares against.
         */
        private const val NOT_LOGGED_YET = -1L

        fun newInstance(): QuickKcalItem = QuickKcalItem(NOT_LOGGED_YET, "", 100f)

        fun withLoggedItem(activityItem: ManualTrainingSession) = QuickKcalItem(
            activityItem.id,
            activityItem.name ?: "",
            activityItem.kcal.toFloat()
        )

        fun withLoggedItem(foodItem: FoodItem) = QuickKcalItem(
            foodItem.id,
            foodItem.name,
            foodItem.kcal
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickKcalItem> {
            // Reads must follow writeToParcel's order: long id, string name, float kcal.
            override fun createFromParcel(p: Parcel) =
                QuickKcalItem(
                    p.readLong(),
                    p.readString()!!,
                    p.readFloat()
                )

            override fun newArray(size: Int) = arrayOfNulls<QuickKcalItem>(size)
        }
    }

    val isLogged: Boolean get() = id != NOT_LOGGED_YET

    /**
     * Starts from a default food item with a placeholder unit and overwrites only id, name and
     * kcal.
     */
    fun toFoodItem(): FoodItem =
        FoodItem.newInstance(0L, AmountUnit("custom_unit", "custom_unit", "")).copy(
            id = id,
            name = name,
            kcal = kcal
        )

    fun toActivityItem(): ManualTrainingSession =
        ManualTrainingSession.newInstance(0).copy(
            id = id,
            name = name,
            kcal = kcal
        )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, pos: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeFloat(kcal)
    }
}
