/*
 * Converts an ExternalActivityItem into the body posted for one synced activity, passing most
 * fields through unchanged and turning start and end times into strings with
 * DateUtils.formatTrainingSessionTime.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.features.googlefit.ExternalActivityItem
import se.ixdazo.viktklubb.utils.date.DateUtils

@Keep
data class GoogleFitActivityItemPostModel(
    val externalId: String?,
    val name: String?,
    val startTime: String,
    val endTime: String,
    val kcal: Int?,
    val distanceInMeters: Int,
    val type: String,
    val source: String,
    val sourcePlatform: String,
) {
    companion object {
        /**
         * Both times go through the same formatter so they share one format, and activityType is
         * sent under the key type.
         */
        fun withGoogleFitActivityItem(item: ExternalActivityItem) = GoogleFitActivityItemPostModel(
            externalId = item.externalId,
            name = item.name,
            startTime = DateUtils.formatTrainingSessionTime(item.startTime),
            endTime = DateUtils.formatTrainingSessionTime(item.endTime),
            kcal = item.kcal,
            distanceInMeters = item.distanceInMeters,
            type = item.activityType,
            source = item.source,
            sourcePlatform = item.sourcePlatform
        )
    }
}
