/*
 * Pairs a day with a SmileyRating and parcels the date first, then the rating. CREATOR reads them
 * back in that same order.
 */
package se.ixdazo.viktklubb.features.mood

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Date

@Keep
data class MoodRating(val day: Date, val rating: SmileyRating) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        day.writeToParcel(out, flags)
        rating.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoodRating> = object : Parcelable.Creator<MoodRating> {
            override fun createFromParcel(source: Parcel) = MoodRating(
                Date.CREATOR.createFromParcel(source),
                SmileyRating.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<MoodRating>(size)
        }
    }
}
