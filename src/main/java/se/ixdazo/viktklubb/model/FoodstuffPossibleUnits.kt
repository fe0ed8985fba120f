/*
 * Wraps the list of units a foodstuff can be measured in and parcels it as a count followed by
 * each unit in order. getUnit looks up a unit by its name and falls back to the first entry when
 * no name matches.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class FoodstuffPossibleUnits(
    val units: List<FoodstuffUnit>
) : Parcelable {

    companion object {
        fun newInstance(): FoodstuffPossibleUnits {
            return FoodstuffPossibleUnits(emptyList())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FoodstuffPossibleUnits> = object : Parcelable.Creator<FoodstuffPossibleUnits> {
            override fun createFromParcel(parcel: Parcel): FoodstuffPossibleUnits =
                FoodstuffPossibleUnits(
                    units = mutableListOf<FoodstuffUnit>().apply {
                        // The leading count written by writeToParcel sets how many units are read.
                        repeat(parcel.readInt()) {
                            add(FoodstuffUnit.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int): Array<FoodstuffPossibleUnits?> =
                arrayOfNulls(size)
        }
    }

    /**
     * With no matching name the first unit is returned, and an empty list, as from newInstance,
     * makes first() throw NoSuchElementException.
     */
    fun getUnit(unitApiName: String): FoodstuffUnit =
        units.firstOrNull { it.name == unitApiName } ?: units.first()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(units.size)
        for (unit in units) {
            unit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
}
