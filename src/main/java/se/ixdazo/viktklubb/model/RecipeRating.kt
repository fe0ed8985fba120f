/*
 * Holds a recipe's shared rating totals together with the current user's own rating, and passes
 * them between Android components through a hand-written Parcel layout. setUserRating returns an
 * updated copy whose sum, count and average stay consistent when the user adds, changes or removes
 * a rating.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber

/**
 * Keep track of recipe rating for user
 */
data class RecipeRating(
    val recipeId: Long,
    val average: Float,
    val ratingSum: Int,
    val count: Int,
    val userRating: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them; any change to one side
     * must be mirrored in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recipeId)
        parcel.writeFloat(average)
        parcel.writeInt(ratingSum)
        parcel.writeInt(count)
        parcel.writeInt(userRating)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeRating> {
            override fun createFromParcel(parcel: Parcel) =
                RecipeRating(parcel.readLong(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<RecipeRating?> = arrayOfNulls(size)
        }

        /**
         * Starts with no ratings, so average, sum, count and user rating are all zero.
         */
        fun newInstance(recipeId: Long): RecipeRating = RecipeRating(recipeId, 0f, 0, 0, 0)
    }

    fun setUserRating(value: Int): RecipeRating {
        var countUpdate = count
        var ratingSumUpdate = ratingSum

        // Removal takes away one vote, e.g. sum 12, count 3, userRating 4 gives sum 8, count 2,
        // average 4.0.
        if (value == 0 && userRating > 0) {
            Timber.d("User has removed rating")
            countUpdate -= 1
            ratingSumUpdate -= userRating
        } else {
            // A user's first rating adds a new vote to both sum and count.
            if (userRating == 0 && value != 0) {
                Timber.d("User has set recipe rating to: $value")
                ratingSumUpdate += value
                countUpdate += 1
            } else {
                // A change keeps the count and adds only the difference, e.g. 2 to 5 adds 3; when
                // both value and userRating are 0, nothing changes.
                ratingSumUpdate += (value - userRating)
                Timber.d("User has changed recipe rating to: $value")
            }
        }
        return this.copy(
            // no ratings left means no average
            average = if (countUpdate > 0) ratingSumUpdate.toFloat() / countUpdate else 0f,
            ratingSum = ratingSumUpdate,
            count = countUpdate,
            userRating = value
        )
    }
}
