/*
 * Carries the keep-weight plan's start weight, warning delta and BMI to hold, and lets Android
 * parcel them. writeToParcel writes the values as Float, Int, Float. CREATOR.createFromParcel
 * reads them back in that same order, so any change to one must be mirrored in the other.
 */
package se.ixdazo.viktklubb.features.weightplan.basics

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KeepWeightPlanBasicsModel(
        val startWeight: Float,
        val warningDelta: Int,
        val bmiToHold: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel, or the fields come back swapped or
        // misread.
        out.writeFloat(startWeight)
        out.writeInt(warningDelta)
        out.writeFloat(bmiToHold)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeepWeightPlanBasicsModel> = object : Parcelable.Creator<KeepWeightPlanBasicsModel> {
            override fun createFromParcel(parcel: Parcel): KeepWeightPlanBasicsModel {
                val startWeight = parcel.readFloat()
                val warningDelta = parcel.readInt()
                val bmiToHold = parcel.readFloat()
                return KeepWeightPlanBasicsModel(startWeight, warningDelta, bmiToHold)
            }

            override fun newArray(size: Int): Array<KeepWeightPlanBasicsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
