/*
 * Holds mood ratings keyed by date, where a null value marks a day without a rating.
 */
package se.ixdazo.viktklubb.features.logbook.mood

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.model.Date

@Parcelize
data class WeeklyMoodGraphModel(val ratings: Map<Date, SmileyRating?>) : Parcelable {
    /**
     * Also true for an empty map, since none() finds nothing to reject.
     */
    fun isEmpty(): Boolean = ratings.values.none { rating ->
        rating != null
    }
}
