package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import androidx.annotation.StyleRes
import org.joda.time.DateTime

/**
 * One calendar day cell: its date, which icons to show, an optional percent label and that label's
 * text style resource.
 */
data class LoggingPersistenceDayViewHolderModel(
    val day: DateTime,
    val showOngoingIcon: Boolean,
    val showEmptyPastDayIcon: Boolean,
    val showCheckMarkIcon: Boolean,
    val percentLabelText: String?,
    @StyleRes val percentTextStyleResId: Int
)
