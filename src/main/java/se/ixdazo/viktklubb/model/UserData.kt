/*
 * Holds a user's profile and latest body measurements, and derives BMI once when the object is
 * built. The fields go through Parcel in a fixed order, and nested values use their own creators
 * and writers.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.utils.ProgramUtils

@Keep
data class UserData(
    val shipId: String,
    val heightCm: Int,
    val age: Int,
    val birthday: Date,
    val gender: Gender,
    val latestWaistCm: Waist,
    val latestWeightKg: Weight
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = object : Parcelable.Creator<UserData> {
            // Arguments are read in the same order writeToParcel writes them: shipId, height, age,
            // birthday, gender, waist, weight.
            override fun createFromParcel(source: Parcel): UserData = UserData(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                Date.CREATOR.createFromParcel(source),
                Gender.CREATOR.createFromParcel(source),
                Waist.CREATOR.createFromParcel(source),
                Weight.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<UserData?> = arrayOfNulls(size)
        }
    }

    /**
     * This is computed from the weight value and height in the initialiser and is never parcelled,
     * so it is recomputed after unparcelling or copy. As a body property it is not part of the
     * data class equals, hashCode or toString.
     */
    val bmi: Float = ProgramUtils.calculateBMI(latestWeightKg.value, heightCm)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shipId)
        writeInt(heightCm)
        writeInt(age)
        birthday.writeToParcel(dest, flags)
        gender.writeToParcel(dest, flags)
        latestWaistCm.writeToParcel(dest, flags)
        latestWeightKg.writeToParcel(dest, flags)
    }
}
