/*
 * Holds one partial goal's display data: name, description, integer image and colour references,
 * opacity and end-date label.
 */
package se.ixdazo.viktklubb.features.profile.partialgoals

import androidx.annotation.Keep

@Keep
data class PartialGoal(
    val goalName: String,
    val goalDescription: String,
    val markerImage: Int,
    val accentColorResId: Int,
    val alpha: Float,
    val endDateLabel: String,
)
