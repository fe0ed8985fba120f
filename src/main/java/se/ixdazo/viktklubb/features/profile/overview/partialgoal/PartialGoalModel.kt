/*
 * Holds the partial-goal screen state so it can travel in a Parcel: the latest weight and goals,
 * which the presenter overwrites, and chart entries. CREATOR rebuilds it through the private
 * constructor, so the field order must match writeToParcel.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import se.ixdazo.viktklubb.features.profile.overview.keepweightplan.DataEntry
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight

class PartialGoalModel(
    var latestWeight: Weight?,
    var partialGoals: PartialGoals?,
    private val dataEntries: Array<DataEntry>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartialGoalModel> =
            object : Parcelable.Creator<PartialGoalModel> {
                override fun createFromParcel(source: Parcel): PartialGoalModel {
                    return PartialGoalModel(source)
                }

                override fun newArray(size: Int): Array<PartialGoalModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * All three fields are null; a placeholder before any data is loaded.
         */
        fun emptyModel() = PartialGoalModel(null, null, null)
    }

    // Reads the fields in the order writeToParcel writes them
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Weight>(Weight::class.java.classLoader),
        parcel.readParcelable<PartialGoals>(PartialGoals::class.java.classLoader),
        parcel.readSerializable() as Array<DataEntry>?
    )

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel makes every write a no-op; these writes must keep the order the private
        // constructor reads them in.
        parcel?.writeParcelable(latestWeight, 0)
        parcel?.writeParcelable(partialGoals, flags)
        // The array is written with Java serialization as one object, so each DataEntry must
        // itself be serializable for this to succeed.
        parcel?.writeSerializable(dataEntries as Serializable?)
    }

    override fun describeContents(): Int = 0

}
