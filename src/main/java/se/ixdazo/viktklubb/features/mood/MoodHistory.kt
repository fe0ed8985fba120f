/*
 * Holds mood ratings for a date range together with the first and last rating dates, and parcels
 * itself by hand. writeToParcel and CREATOR must use the same order: both range dates, then each
 * nullable date behind an int flag, then the rating count and each rating. Changing the order on
 * only one side would make the reader misread every later field.
 */
package se.ixdazo.viktklubb.features.mood

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Date

@Keep
data class MoodHistory(
    val dateFrom: Date,
    val dateTo: Date,
    val firstRatingDate: Date?,
    val lastRatingDate: Date?,
    val ratings: List<MoodRating>
) : Parcelable {

    /**
     * Looks only at ratings, so a history with dates set but no ratings still counts as empty.
     */
    val isEmpty: Boolean
        get() = ratings.isEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        dateFrom.writeToParcel(out, flags)
        dateTo.writeToParcel(out, flags)
        // Flag 1 means a date follows and 0 means none; a null date writes only the 0, which the
        // reader checks before reading a date.
        if (firstRatingDate != null) {
            out.writeInt(1)
            firstRatingDate.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (lastRatingDate != null) {
            out.writeInt(1)
            lastRatingDate.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeInt(ratings.size)
        for (rating in ratings)
            rating.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoodHistory> = object : Parcelable.Creator<MoodHistory> {
            override fun createFromParcel(source: Parcel) = MoodHistory(
                Date.CREATOR.createFromParcel(source),
                Date.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Date.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Date.CREATOR.createFromParcel(source),
                ArrayList<MoodRating>().apply {
                    // The count is read first, then that many ratings. For example, 3 reads three
                    // ratings, and 0 gives an empty list.
                    repeat(source.readInt()) { add(MoodRating.CREATOR.createFromParcel(source)) }
                })

            override fun newArray(size: Int) = arrayOfNulls<MoodHistory>(size)
        }
    }
}
