/*
 * Holds one waist measurement and its day as a BodyMeasurement that can be passed in a Parcel. It
 * writes the float value and then the day, and CREATOR reads them back in that order. Two helpers
 * split the value's text form at the decimal point into its whole and fractional digits.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

class Waist(
    override val value: Float,
    override val day: Date
) : BodyMeasurement {

    override val dayDateTime: DateTime
        get() = day.dateTime

    override fun toString(): String {
        return "${Waist::class.java.simpleName}: $value, $dayDateTime"
    }

    // Part of the value before the decimal point
    fun getCentimetersOnly(): Int {
        // Float.toString always has a dot here, so 85.5f becomes "85.5" and part 0, "85", gives
        // 85.
        return value.toString().split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
    }

    // Digits of the value after the decimal point
    fun getDecimetersOnly(): Int {
        // Part 1 holds the digits as written, so 85.5f gives 5, 85.25f gives 25 and 85.0f gives 0.
        return value.toString().split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value goes before the day, and createFromParcel reads them back in that same order.
        out.writeFloat(value)
        day.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Waist> {
            override fun createFromParcel(parcel: Parcel): Waist {
                return Waist(
                    value = parcel.readFloat(),
                    day = Date.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Waist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
