/*
 * Persists the given sync info through the repository and does nothing else.
 */
package se.ixdazo.viktklubb.features.googlefit

suspend fun GoogleFitRepository.runWorkerSync(syncInfo: GoogleFitSyncInfo) {
    saveSyncInfo(syncInfo)
}
