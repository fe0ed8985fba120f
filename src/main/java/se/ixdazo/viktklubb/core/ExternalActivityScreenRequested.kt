/*
 * A data class, so equality and hashing compare both the session and app name.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.ManualTrainingSession

data class ExternalActivityScreenRequested(
    val activityItem: ManualTrainingSession,
    val sourceAppName: String,
)
