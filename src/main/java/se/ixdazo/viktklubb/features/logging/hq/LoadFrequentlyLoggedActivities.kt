/*
 * Suspend extension that returns the diary's frequently logged activity items.
 */
package se.ixdazo.viktklubb.features.logging.hq

internal suspend fun LoggingHqViewModel.loadFrequentlyLoggedActivities() =
    diary.getFrequentlyLoggedActivityItems()
