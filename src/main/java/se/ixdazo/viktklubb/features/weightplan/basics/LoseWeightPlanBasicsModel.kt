/*
 * Carries a lose-weight plan's start and target weight and BMI as four floats and parcels them for
 * Android. writeToParcel and CREATOR.createFromParcel use the same field order: start weight,
 * start BMI, target weight, target BMI. Reordering one without the other would silently swap
 * values after unparcelling.
 */
package se.ixdazo.viktklubb.features.weightplan.basics

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoseWeightPlanBasicsModel(
        val startWeight: Float,
        val startBmi: Float,
        val targetWeight: Float,
        val targetBmi: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(startWeight)
        out.writeFloat(startBmi)
        out.writeFloat(targetWeight)
        out.writeFloat(targetBmi)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoseWeightPlanBasicsModel> = object : Parcelable.Creator<LoseWeightPlanBasicsModel> {
            override fun createFromParcel(parcel: Parcel): LoseWeightPlanBasicsModel {
                val startWeight = parcel.readFloat()
                val startBmi = parcel.readFloat()
                val targetWeight = parcel.readFloat()
                val targetBmi = parcel.readFloat()
                return LoseWeightPlanBasicsModel(startWeight, startBmi, targetWeight, targetBmi)
            }

            override fun newArray(size: Int): Array<LoseWeightPlanBasicsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
