/*
 * Measurement unit that can be passed through a Parcel and classified as weight, volume or custom
 * by matching its apiName against the WeightUnits and VolumeUnits lists.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.core.constants.VolumeUnits
import se.ixdazo.viktklubb.core.constants.WeightUnits

@Keep
data class AmountUnit(
    val id: String,
    val apiName: String,
    val localName: String,
) : Parcelable {

    val isWeightUnit: Boolean get() = WeightUnits.all.contains(apiName)
    val isVolumeUnit: Boolean get() = VolumeUnits.all.contains(apiName)
    val isCustomUnit: Boolean get() = !isWeightUnit && !isVolumeUnit
    val isGram: Boolean get() = apiName == "g"

    /**
     * Equality and hash use only id, so two units with the same id but different names are equal
     * and collapse in sets.
     */
    override fun equals(other: Any?): Boolean =
        id == (other as? AmountUnit)?.id

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in CREATOR, where each string read is forced non-null
     * with !!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(apiName)
        out.writeString(localName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountUnit> = object : Parcelable.Creator<AmountUnit> {
            override fun createFromParcel(parcel: Parcel): AmountUnit {
                return AmountUnit(
                    id = parcel.readString()!!,
                    apiName = parcel.readString()!!,
                    localName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AmountUnit?> {
                return arrayOfNulls(size)
            }
        }
    }


}
