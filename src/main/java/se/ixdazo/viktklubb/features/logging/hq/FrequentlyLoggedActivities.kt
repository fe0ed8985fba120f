/*
 * Pairs a list of manual training sessions with the isMore flag; being a data class, equality
 * compares both.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.model.ManualTrainingSession

data class FrequentlyLoggedActivities(
    val activityItems: List<ManualTrainingSession>,
    val isMore: Boolean,
)
