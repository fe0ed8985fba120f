/*
 * A WorkManager job that runs one batch sync through the repository it gets from Koin.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GoogleFitUploadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams), KoinComponent {
    private val repository: GoogleFitRepository by inject()

    override suspend fun doWork(): Result {
        // Success is returned whatever the sync did. An exception thrown here leaves doWork, and
        // WorkManager then counts the run as a failure.
        repository.runBatchSync()
        return Result.success()
    }

    companion object
}
