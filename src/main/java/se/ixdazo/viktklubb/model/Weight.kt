/*
 * Holds one weight value and its day as a BodyMeasurement that can be passed in a Parcel. It
 * writes the float value and then the day, and CREATOR reads them back in that order. The
 * companion also gives a default weight dated to the moment it is called.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.extensions.toParcelableDate

class Weight(
    override val value: Float,
    override val day: Date
) : BodyMeasurement {

    override val dayDateTime: DateTime
        get() = day.dateTime

    override fun toString(): String {
        return "${Weight::class.java.simpleName}: $value, $day"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value comes before the day, and createFromParcel reads them back in that same order.
        out.writeFloat(value)
        day.writeToParcel(out, flags)
    }

    companion object {
        /**
         * Builds a weight of 100 dated to the current moment, with the date converted through
         * toParcelableDate.
         */
        fun defaultWeight() = Weight(100f, DateTime.now().toParcelableDate())

        @JvmField
        val CREATOR = object : Parcelable.Creator<Weight> {
            override fun createFromParcel(parcel: Parcel): Weight {
                return Weight(
                    value = parcel.readFloat(),
                    day = Date.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Weight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
