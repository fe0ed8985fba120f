/*
 * Passes training-session reads and writes straight through to the ApiService, with each call
 * marked as worker-thread work and declared suspend. Only the date and session arguments are
 * reordered or renamed on the way through.
 */
package se.ixdazo.viktklubb.features.logging.activity

import androidx.annotation.WorkerThread
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

class ActivityRepository(private val api: ApiService) {

    @WorkerThread
    suspend fun getTraining(id: Long) =
            api.getTraining(id)

    @WorkerThread
    suspend fun logTrainingSession(trainingSession: ManualTrainingSession, selectedDay: Date) =
        api.logActivityItem(selectedDay, trainingSession)

    @WorkerThread
    suspend fun updateTrainingSession(trainingSession: ManualTrainingSession, selectedDay: Date) =
        api.updateActivityItem(selectedDay, trainingSession)

    /**
     * The day the session was first logged on becomes the API's selectedDate, and the newly chosen
     * day becomes newSelectedDate, so the two dates must not be swapped by callers.
     */
    @WorkerThread
    suspend fun recreateTrainingSession(trainingSession: ManualTrainingSession, originalDate: Date, selectedDay: Date) =
        api.recreateTrainingSession(
            newSelectedDate = selectedDay,
            trainingSession = trainingSession,
            selectedDate = originalDate
        )

    @WorkerThread
    suspend fun deleteTrainingSession(trainingSession: ManualTrainingSession, selectedDay: Date) {
        api.deleteActivityItem(trainingSession.id, selectedDay)
    }
}
