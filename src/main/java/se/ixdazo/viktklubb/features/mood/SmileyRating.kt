/*
 * Five-level mood scale that parcels itself by constant name and maps each level to an icon and to
 * a score up to 50. Each level's score from toRating lies inside that level's range in fromRating,
 * so converting a level to a score and back returns the same level. For example, GOOD gives 33,
 * and 33 falls in 26..38.
 */
package se.ixdazo.viktklubb.features.mood

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import se.ixdazo.viktklubb.loggbok.R

enum class SmileyRating : Parcelable {
    NONE, BAD, UNSURE, GOOD, GREAT;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    val rating: Int
        get() = SmileyRating.toRating(this)

    @get:DrawableRes
    val ratingIconResId: Int
        get() = when (this) {
        BAD -> R.drawable.ic_feedback_bad_selected
        UNSURE -> R.drawable.ic_feedback_unsure_selected
        GOOD -> R.drawable.ic_feedback_good_selected
        else -> R.drawable.ic_feedback_great_selected
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmileyRating> =
            object : Parcelable.Creator<SmileyRating> {
                // valueOf throws IllegalArgumentException if the parceled name matches no
                // constant.
                override fun createFromParcel(source: Parcel): SmileyRating = SmileyRating.valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<SmileyRating?> = arrayOfNulls(size)
            }

        fun toRating(smileyRating: SmileyRating): Int = when (smileyRating) {
            SmileyRating.BAD -> 10
            SmileyRating.UNSURE -> 22
            SmileyRating.GOOD -> 33
            SmileyRating.GREAT -> 50
            else -> 0
        }

        /**
         * Any score outside 1..50, including 0 and negative values, gives NONE. For example, 30
         * gives GOOD and 51 gives NONE.
         */
        fun fromRating(rating: Int): SmileyRating = when (rating) {
            in 1..12 -> SmileyRating.BAD
            in 13..25 -> SmileyRating.UNSURE
            in 26..38 -> SmileyRating.GOOD
            in 39..50 -> SmileyRating.GREAT
            else -> SmileyRating.NONE
        }
    }
}
