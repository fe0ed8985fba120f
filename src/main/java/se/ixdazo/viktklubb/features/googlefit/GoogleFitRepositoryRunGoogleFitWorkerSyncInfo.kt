/*
 * Exposes the repository's stored sync info as a suspend extension.
 */
package se.ixdazo.viktklubb.features.googlefit

suspend fun GoogleFitRepository.syncInfo(): GoogleFitSyncInfo = getSyncInfo()
