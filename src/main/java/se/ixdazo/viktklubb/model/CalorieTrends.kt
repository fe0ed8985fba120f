/*
 * Bundles three daily kcal series (burned, intake and recommended) of day-string and value pairs,
 * and moves them through an Android Parcel. Each series is written as a count followed by its
 * entries. CREATOR must read the three blocks back in that same order, because the parcel holds no
 * field names.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.LinkedList
import org.joda.time.DateTime
import se.ixdazo.viktklubb.utils.date.DateUtils

data class CalorieTrends(val kcalburned: List<CalorieTrend> = LinkedList(),
                    val kcalintake: List<CalorieTrend> = LinkedList(),
                    val kcalrecommended: List<CalorieTrend> = LinkedList())
    : Parcelable {

    data class CalorieTrend(val day : String = "",
                            val value : Float = 0f) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(day)
            out.writeFloat(value)
        }

        /**
         * Parses the stored day text on each access through DateUtils.parseApiDateTime; an empty
         * day, from the default or a null read, is passed on unchanged.
         */
        val dateTime: DateTime
            get() {
                return DateUtils.parseApiDateTime(day)
            }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<CalorieTrend> = object : Parcelable.Creator<CalorieTrend> {
                override fun createFromParcel(parcel: Parcel): CalorieTrend {
                    // A null day string becomes empty, so reading the day itself never throws.
                    return CalorieTrend(parcel.readString() ?: "", parcel.readFloat())
                }

                override fun newArray(size: Int): Array<CalorieTrend?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many entries belong to this series before the next
        // begins; for example, two burned entries give the int 2, then two string-float pairs.
        out.writeInt(kcalburned.size)
        kcalburned.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(kcalintake.size)
        kcalintake.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(kcalrecommended.size)
        kcalrecommended.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CalorieTrends> = object : Parcelable.Creator<CalorieTrends> {
            override fun createFromParcel(parcel: Parcel): CalorieTrends {
                val burnedSize = parcel.readInt()
                // Lists come back as ArrayList though the defaults are LinkedList; data-class
                // equality still holds, since List equality compares elements.
                val burnedKal = ArrayList<CalorieTrend>(burnedSize)
                for (i in 0 until burnedSize) {
                    burnedKal.add(CalorieTrend.CREATOR.createFromParcel(parcel))
                }
                val intakeSize = parcel.readInt()
                val intakeKal = ArrayList<CalorieTrend>(intakeSize)
                for (i in 0 until intakeSize) {
                    intakeKal.add(CalorieTrend.CREATOR.createFromParcel(parcel))
                }
                val recomSize = parcel.readInt()
                val recomKal = ArrayList<CalorieTrend>(recomSize)
                for (i in 0 until recomSize) {
                    recomKal.add(CalorieTrend.CREATOR.createFromParcel(parcel))
                }

                return CalorieTrends(burnedKal, intakeKal, recomKal)
            }

            override fun newArray(size: Int): Array<CalorieTrends?> {
                return arrayOfNulls(size)
            }
        }
    }
}
