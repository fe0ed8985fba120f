/*
 * Gathers one day's Google Fit sessions, the API's stored external activities and the day's weight
 * concurrently, then hands the combined GoogleFitSyncData to syncGoogleFitData. An empty result
 * yields a Completable error instead of a sync.
 */
package se.ixdazo.viktklubb.features.googlefit

import io.reactivex.Completable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.withTimeAtEndOfDay
import se.ixdazo.viktklubb.model.Date

suspend fun GoogleFitRepository.syncGoogleFitForDay(day: Date) = coroutineScope {
        // The query window spans the whole day, from start of day to end of day.
        val dayStart = day.dateTime.withTimeAtStartOfDay().toParcelableDate()
        val dayEnd = day.dateTime().withTimeAtEndOfDay().toParcelableDate()

        val googleFitSessions = async {
            getExternalActivities(dayStart, dayEnd).toList()
        }
        val apiDay = async {
            api.getDay(day).activities.filter { it.isExternal }.map {
                ExternalActivityItem.withActivityItem(it, res.getAppName(it.externalActivitySource))
            }
        }
        val weight = async { getWeightMeasurementForDay(day) }

        // Collected once so the stored-activity filter below can test membership by external id.
        val externalActivityItems = googleFitSessions.await().map { it.externalId }
        // Already synced Google Fit activities that are no longer reported by Google Fit get deleted
        val syncData = GoogleFitSyncData(
                googleFitSessions.await(),
                apiDay.await().filter { it.sourcePlatform == "google-fit" }.filter { it.externalId !in externalActivityItems },
                weight.await()?.let { listOf(it) }
        )

        if(syncData.isNotEmpty()) {
            syncGoogleFitData(syncData)
        } else {
            // The error is returned as a value, not thrown, so callers only see it when they
            // subscribe.
            Completable.error(NothingToSyncException("Nothing to sync from GoogleFit for day: $day"))
        }

    }
