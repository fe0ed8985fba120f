/*
 * Connects the app to Google Fit. It checks sign-in and Android permissions, reads workout
 * sessions, weights, steps, distance and calories from the Fit history and sessions APIs, writes
 * weights back, and posts what it read to the backend through ApiService. Sync state is a JSON
 * GoogleFitSyncInfo stored under one SharedPreferences key: runGoogleFitWorker creates it,
 * runBatchSync reads it to pick its time window and saves it again, and disconnectGoogleFit
 * deletes it. Sessions and weights are fetched in parallel with async, then merged into one
 * GoogleFitSyncData and sent in a single request. Tasks.await blocks the calling thread, so apart
 * from getDailySteps and getDailyDistanceInMeters, which switch to Dispatchers.IO themselves, the
 * reading and writing methods must be called off the main thread.
 */
package se.ixdazo.viktklubb.features.googlefit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.edit
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackGoogleFitAuthScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackGoogleFitSyncCompleted
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.withTimeAtEndOfDay
import se.ixdazo.viktklubb.core.koin.GsonProvider
import se.ixdazo.viktklubb.core.network.model.post.BatchWeightApiPostModel
import se.ixdazo.viktklubb.core.network.model.post.GoogleFitActivityItemPostModel
import se.ixdazo.viktklubb.core.network.model.post.GoogleFitSyncPostModel
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weight
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Keeps no mutable fields of its own. Everything that must survive between calls lives in
 * res.sharedPreferences, and the periodic sync is driven by the injected WorkManager and request
 * builder.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class GoogleFitRepository(
    internal val context: Context,
    internal val res: ContextResourcesProvider,
    internal val api: ApiService,
    private val gsonProvider: GsonProvider,
    private val googleFitSyncRequestBuilder: PeriodicWorkRequest.Builder,
    private val workManager: WorkManager,
    private val tracking: Tracking
) {
    /**
     * ACTIVITY_RECOGNITION became a runtime permission on Android Q. Older versions grant it at
     * install, so they always report true here.
     */
    fun areNecessaryAndroidPermissionGranted() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            res.isPermissionGranted(android.Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            true
        }

    /**
     * Returns the last signed-in account only when it holds the Fit scopes and, on Q and later,
     * activity recognition is granted. With requireGrantedAndroidPermissions = false, no check is
     * made at all, so the result can still be null when nobody has signed in.
     */
    fun getConnectedGoogleFitSignInAccount(requireGrantedAndroidPermissions: Boolean = true): GoogleSignInAccount? {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        val gFitPermissionsGranted = GoogleSignIn.hasPermissions(account, GoogleFit.FITNESS_OPTIONS)

        // Without required permissions the last signed in account is returned as is
        val shouldBeConnected = if (requireGrantedAndroidPermissions) {
            gFitPermissionsGranted && areNecessaryAndroidPermissionGranted()
        } else {
            true
        }

        return if (shouldBeConnected) account else null
    }

    fun isConnectedToGoogleFit(requireGrantedAndroidPermissions: Boolean = true) =
        getConnectedGoogleFitSignInAccount(requireGrantedAndroidPermissions) != null

    /**
     * The outcome comes back to the activity's onActivityResult under request code 57. This call
     * only starts the consent flow and gives no result itself.
     */
    fun connectToGoogleFit(activity: Activity) {
        tracking.trackGoogleFitAuthScreenView()

        GoogleSignIn.requestPermissions(
            activity,
            57,
            GoogleSignIn.getLastSignedInAccount(context),
            GoogleFit.FITNESS_OPTIONS
        )
    }

    /**
     * The existing sync info is reused with only its workId replaced, so counters such as
     * timesSynced carry over. If none is stored, getSyncInfo throws and a fresh instance is built
     * instead.
     */
    suspend fun runGoogleFitWorker() = coroutineScope {
        // Create worker and update the workId with the actual worker's id
        val worker = googleFitSyncRequestBuilder.build()
        val initialSyncInfo = runCatching {
            withContext(Dispatchers.Default) { getSyncInfo() }
                .copy(workId = worker.id.toString())
        }.getOrElse {
            GoogleFitSyncInfo.freshInstance(worker.id.toString())
        }

        // This is saved before enqueueing so the stored workId always names the work that gets
        // queued, which cancelGoogleFitWorker relies on. saveSyncInfo also resets startedOn to
        // now.
        withContext(Dispatchers.Default) {
            saveSyncInfo(initialSyncInfo)
        }

        // Enqueue the worker with the actual worker's id
        workManager.enqueue(worker)
        Timber.d("Starting Google Fit work: ${worker.id}")
    }

    /**
     * Cancels by the stored id when possible. If no sync info is stored (getSyncInfo throws) or
     * workId is not a valid UUID (UUID.fromString throws), it falls back to cancelling every work
     * tagged GoogleFitUploadWorker.
     */
    private suspend fun cancelGoogleFitWorker() = runCatching {
        val syncInfo = getSyncInfo()
        workManager.cancelWorkById(UUID.fromString(syncInfo.workId))

        Timber.d("Canceling Google Fit work: ${syncInfo.workId}")
    }.getOrElse {
        workManager.cancelAllWorkByTag("GoogleFitUploadWorker")
        Timber.d("Canceling Google Fit work by TAG: GoogleFitUploadWorker")
    }

    /**
     * The worker is cancelled first so a periodic run cannot start a new sync while access is
     * being revoked. Then access is revoked, Fit is disabled for the account, the cached sync info
     * is erased and listeners are told through a broadcast.
     */
    suspend fun disconnectGoogleFit() {
        // Stop automatic sync
        cancelGoogleFitWorker()

        // Revoke access
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder()
                .addExtension(GoogleFit.FITNESS_OPTIONS)
                .build()
        ).revokeAccess()

        val lastSignedAccount = GoogleSignIn.getLastSignedInAccount(context)

        lastSignedAccount?.let {
            Fitness.getConfigClient(context, it).disableFit()
        }

        res.sharedPreferences.edit()?.run {
            remove("ship.GOOGLE_FIT_SYNC_INFO")
            commit()
        }

        res.sendBroadcast(Intent("ship.google.fit.disconnected"))

        Timber.d("Disconnected Google Fit")
    }

    /**
     * Gson returns null for a null string, so a missing key yields null rather than an exception.
     */
    private fun retrieveCachedSyncInfo(): GoogleFitSyncInfo? =
        res.sharedPreferences
            .getString("ship.GOOGLE_FIT_SYNC_INFO", null)
            .let {
                gsonProvider.defaultGson.fromJson(it, GoogleFitSyncInfo::class.java)
            }

    /**
     * Throws until runGoogleFitWorker (or another saveSyncInfo call) has stored an instance.
     * runBatchSync therefore fails before the first scheduling.
     */
    suspend fun getSyncInfo(): GoogleFitSyncInfo =
        retrieveCachedSyncInfo() ?: throw NullPointerException("Sync info not yet created")

    /**
     * Every save stamps startedOn with the current time, whatever the caller passed. After a batch
     * sync at 10:00 that read from 08:00, the next batch therefore starts from about 10:00.
     */
    internal suspend fun saveSyncInfo(
        syncInfo: GoogleFitSyncInfo
    ) {
        syncInfo
            .copy(startedOn = DateTime.now().toParcelableDate())
            .let { updatedSyncInfo ->
                res.sharedPreferences.edit(commit = true) {
                    putString("ship.GOOGLE_FIT_SYNC_INFO", gsonProvider.defaultGson.toJson(updatedSyncInfo))
                }
                Timber.d("Cached: $updatedSyncInfo")
            }
    }

    /**
     * Unlike runBatchSync, this always posts to the backend, even when both lists come back empty.
     * It neither reads nor updates the stored sync info. The declared Any is in fact the
     * GoogleFitSyncData returned by syncGoogleFitData.
     */
    suspend fun syncGoogleFitForDay(
        date: Date,
    ): Any = coroutineScope {
        val activitiesDeferred = async {
            getExternalActivities(
                startDate = date.dateTime.withTimeAtStartOfDay().toParcelableDate(),
                endDate = date.dateTime.withTimeAtEndOfDay().toParcelableDate()
            )
        }

        val weightsDeferred = async { getWeightMeasurements(startDate = date, endDate = date) }

        syncGoogleFitData(
            GoogleFitSyncData(
                activitiesToSync = activitiesDeferred.await(),
                activitiesToDelete = emptyList(),
                weights = weightsDeferred.await()
            )
        )
    }

    /**
     * Empty activity and deletion lists are sent as null. Weights stay as they are: null stays
     * null and an empty list is sent empty. For example, 3 sessions and no deletions post 3
     * activity items with deletedActivities = null. Tracking always reports SyncType.DAY,
     * whichever caller started the sync.
     */
    internal suspend fun syncGoogleFitData(syncData: GoogleFitSyncData): GoogleFitSyncData {
        if (syncData.isNotEmpty()) {
            Timber.d(
                "Executing Google Fit sync. Sessions to send: ${syncData.activitiesToSync.size}.\n" +
                        "Sessions to delete: ${syncData.activitiesToDelete.size}" +
                        "\nWeights received: ${syncData.weights?.size ?: 0}"
            )
        }

        val activitiesToSend = syncData.activitiesToSync.map {
            GoogleFitActivityItemPostModel
                .withGoogleFitActivityItem(it)
        }

        val activitiesToDelete = syncData.activitiesToDelete.map { it.externalId }

        val weights = syncData.weights?.map {
            BatchWeightApiPostModel(
                value = it.value,
                date = it.day.toApiPathDate()
            )
        }

        api.syncGoogleFit(
            GoogleFitSyncPostModel(
                activities = activitiesToSend.ifEmpty { null },
                deletedActivities = activitiesToDelete.ifEmpty { null },
                weights = weights
            )
        )

        tracking.trackGoogleFitSyncCompleted(
            syncType = GoogleFit.SyncType.DAY,
            syncData = syncData
        )

        return syncData
    }

    /**
     * Requires stored sync info, otherwise getSyncInfo throws before anything is read. Activities
     * and weights are both read from startedOn up to now, concurrently.
     */
    suspend fun runBatchSync() = coroutineScope {
        Timber.d("Running Google Fit batch sync")
        val now = Date.now()
        val googleFitSyncInfo = getSyncInfo()

        val activitiesdeferred = async {
            getExternalActivitiesSinceSyncStarted(
                startDate = googleFitSyncInfo.startedOn,
                endDate = now,
                syncInfo = googleFitSyncInfo
            )
        }

        val weightsDeferred = async {
            getWeightMeasurements(
                startDate = googleFitSyncInfo.startedOn,
                endDate = now,
                syncInfo = googleFitSyncInfo
            )
        }

        val syncData = GoogleFitSyncData(
            activitiesToSync = activitiesdeferred.await(),
            // Deleted activities are not synced
            activitiesToDelete = emptyList(),
            weights = weightsDeferred.await()
        )

        // Sync with backend
        if (syncData.isNotEmpty()) {
            syncGoogleFitData(syncData)
        }

        // Update sync info
        val lastSyncDate = if (syncData.isNotEmpty()) now else googleFitSyncInfo.lastSyncedOn
        val lastSyncSize = if (syncData.isNotEmpty()) {
            syncData.activitiesToSync.size + syncData.activitiesToDelete.size
        } else {
            googleFitSyncInfo.lastSyncSize
        }

        val updatedGoogleFitSyncInfo = googleFitSyncInfo.copy(
            lastSyncedOn = lastSyncDate,
            lastSyncSize = lastSyncSize,
            timesSynced = googleFitSyncInfo.timesSynced + 1
        )

        // Saving also moves startedOn to the current time, so this batch's end becomes the next
        // batch's start.
        saveSyncInfo(updatedGoogleFitSyncInfo)

        Timber.d("Google fit automatically synced")
        res.sendBroadcast(Intent("ship.google.fit.autosync.completed"))
    }

    /**
     * Reads the exact range given, with no clamping against the sync info.
     */
    suspend fun getExternalActivities(
        startDate: Date,
        endDate: Date
    ): List<ExternalActivityItem> {
        Timber.d("Fetching external activities between $startDate and $endDate ")

        return getSessions(
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Sums every field of every point in the first non-empty distance dataset of each one-day
     * bucket. A session that crosses midnight spans two buckets, and both are added together.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun getDistanceInMeters(account: GoogleSignInAccount, dateTime: DateTime, endDateTime: DateTime): Float {
        val readRequest: DataReadRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
            .setTimeRange(dateTime.millis, endDateTime.millis, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        val response = Tasks.await(Fitness.getHistoryClient(context, account).readData(readRequest))

        var kcal = 0f
        for (dataBuck in response.buckets) {
            dataBuck.dataSets
                .filter { it.dataPoints.isNotEmpty() }
                .firstOrNull { set -> set.dataType.name == DataType.TYPE_DISTANCE_DELTA.name }
                ?.let {
                    for (dp in it.dataPoints) {
                        for (field in dp.dataType.fields) {
                            val fieldValue = dp.getValue(field).asFloat()
                            kcal += fieldValue
                        }
                    }
                }
        }

        return kcal
    }

    /**
     * The effective start is the later of startDate and syncInfo.startedOn, so nothing before the
     * sync began is read. If endDate is not after that start, no request is made and the list is
     * empty.
     */
    suspend fun getExternalActivitiesSinceSyncStarted(
        startDate: Date,
        endDate: Date,
        syncInfo: GoogleFitSyncInfo,
    ): List<ExternalActivityItem> {
        val actualStartDate = when {
            startDate.isAfter(syncInfo.startedOn) -> startDate
            else -> syncInfo.startedOn
        }

        return if (!endDate.isAfter(actualStartDate)) {
            emptyList()
        } else {
            Timber.d("Fetching external activities between $actualStartDate and $endDate ")

            getSessions(
                startDate = actualStartDate,
                endDate = endDate
            ).toList()
        }
    }

    /**
     * Same bucket walk as getDistanceInMeters, but over calories. The float total is rounded at
     * the end, so 152.6 becomes 153.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun getKcal(
        account: GoogleSignInAccount,
        dateTime: DateTime,
        endDateTime: DateTime
    ): Int {
        val readRequest: DataReadRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
            .setTimeRange(dateTime.millis, endDateTime.millis, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        val response = Tasks.await(Fitness.getHistoryClient(context, account).readData(readRequest))

        var distance = 0f
        for (dataBuck in response.buckets) {
            dataBuck.dataSets
                .filter { it.dataPoints.isNotEmpty() }
                .firstOrNull { set -> set.dataType.name == "com.google.calories.expended" }
                ?.let {
                    for (dp in it.dataPoints) {
                        for (field in dp.dataType.fields) {
                            val fieldValue = dp.getValue(field).asFloat()
                            distance += fieldValue
                        }
                    }
                }
        }

        return distance.roundToInt()
    }

    /**
     * filterSameDayMeasurements sorts by time, so this is the earliest weight of that day, or null
     * if there is none.
     */
    suspend fun getWeightMeasurementForDay(
        date: Date,
    ) = getWeightMeasurements(
        startDate = date,
        endDate = date
    ).firstOrNull()

    suspend fun getWeightMeasurements(
        startDate: Date,
        endDate: Date,
        syncInfo: GoogleFitSyncInfo? = null
    ): List<Weight> {
        val startOfDay = startDate.dateTime.withTimeAtStartOfDay()
        // Here the earlier of the two times wins. In runBatchSync, startDate is startedOn itself,
        // so a startedOn of 14:30 gives a start of 00:00 that day, and the whole day's weights are
        // read again.
        val actualStartDate = when {
            syncInfo != null && startOfDay.isAfter(syncInfo.startedOn.dateTime) -> syncInfo.startedOn.dateTime
            else -> startOfDay
        }

        val endDateTime = endDate.dateTime.withTimeAtEndOfDay()

        val account = getConnectedGoogleFitSignInAccount(true)

        // With no connected account, or an empty range, an empty list comes back without any
        // request.
        val shouldFetch = endDateTime.isAfter(actualStartDate) && account != null

        return if (shouldFetch) {
            val logPrefix = "Fetching Google Fit weight measurements"

            try {
                Timber.d(logPrefix)

                val readRequest = DataReadRequest.Builder()
                    .setTimeRange(actualStartDate.millis, endDateTime.millis, TimeUnit.MILLISECONDS)
                    .read(DataType.TYPE_WEIGHT)
                    .build()

                val response = Tasks.await(Fitness.getHistoryClient(context, account!!).readData(readRequest))
                val dataSets = response.dataSets

                if (dataSets.isEmpty()) {
                    emptyList()
                } else {
                    val weightMeasurements = mutableListOf<Weight>()

                    for (dataSet in dataSets) {
                        for (dp in dataSet.dataPoints) {
                            // Only the field named weight is read from each point, and its
                            // timestamp becomes the measurement's day.
                            for (field in dp.dataType.fields.filter { it.name == "weight" }) {
                                val weight = dp.getValue(field).asFloat()
                                val measurementDate =
                                    Date(dp.getTimestamp(TimeUnit.MILLISECONDS))

                                weightMeasurements.add(Weight(weight, measurementDate))
                            }
                        }
                    }

                    // Several readings on one day collapse to the earliest one.
                    filterSameDayMeasurements(weightMeasurements)
                }
            } catch (e: Error) {
                Timber.e(e)
                throw e
            }
        } else {
            emptyList()
        }
    }

    /**
     * Sums the steps of every point in every bucket of the day. Returns 0 when no account is
     * connected.
     */
    suspend fun getDailySteps(date: Date): Int =
        withContext(Dispatchers.IO) {
            val account = getConnectedGoogleFitSignInAccount() ?: return@withContext 0

            val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(
                    date.dateTime.withTimeAtStartOfDay().millis,
                    date.dateTime.withTimeAtEndOfDay().millis,
                    TimeUnit.MILLISECONDS
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .build()

            Tasks.await(Fitness.getHistoryClient(context, account).readData(readRequest))
                .buckets
                .flatMap { it.dataSets }
                .flatMap { it.dataPoints }
                .sumOf { it.getValue(Field.FIELD_STEPS).asInt() }
        }

    /**
     * Returns 0f when no account is connected. Otherwise it reads from the start to the end of the
     * given day.
     */
    suspend fun getDailyDistanceInMeters(date: Date): Float = withContext(Dispatchers.IO) {
        getConnectedGoogleFitSignInAccount()?.let { account ->
            getDistanceInMeters(
                account,
                date.dateTime.withTimeAtStartOfDay(),
                date.dateTime.withTimeAtEndOfDay()
            )
        } ?: 0f
    }

    /**
     * A missing connected account gives an empty list. Any other failure is logged and rethrown,
     * so callers can tell "no sessions" from "read failed".
     */
    @SuppressLint("BinaryOperationInTimber", "DefaultLocale")
    private suspend fun getSessions(
        startDate: Date,
        endDate: Date
    ): List<ExternalActivityItem> =
        try {
            // Permissions are required here, so a missing Android permission also yields an empty
            // list rather than an error.
            val account = getConnectedGoogleFitSignInAccount(requireGrantedAndroidPermissions = true)
                ?: return emptyList()

            Timber.d("Fetching Google Fit sessions")

            val sessionReadRequest =
                SessionReadRequest.Builder()
                    .setTimeInterval(startDate.milliseconds, endDate.milliseconds, TimeUnit.MILLISECONDS)
                    .read(DataType.TYPE_WORKOUT_EXERCISE)
                    .readSessionsFromAllApps()
                    .enableServerQueries()
                    .build()

            // Sessions whose activity is sleep are dropped before any further reads.
            val sessions =
                Tasks.await(Fitness.getSessionsClient(context, account).readSession(sessionReadRequest))
                    .sessions
                    .filterNot { it.activity == "sleep" }

            if (sessions.isEmpty()) {
                emptyList()
            } else {
                buildList {
                    sessions.forEach { session ->
                        session.also { mSession ->
                            val startDateTime =
                                DateTime(mSession.getStartTime(TimeUnit.MILLISECONDS))
                            val endDateTime =
                                DateTime(mSession.getEndTime(TimeUnit.MILLISECONDS))

                            // Each session costs two more blocking history reads, one for distance
                            // and one for calories, over exactly its own start and end time.
                            val meters =
                                getDistanceInMeters(account, startDateTime, endDateTime)

                            add(
                                session.run {
                                    // A missing name or source package falls back to a fixed
                                    // label. The activity type is lowercased with the default
                                    // locale.
                                    ExternalActivityItem(
                                        externalId = identifier,
                                        name = name ?: "Google Fit session",
                                        activityType = activity.lowercase(Locale.getDefault()),
                                        startTime = startDateTime.toParcelableDate(),
                                        endTime = endDateTime.toParcelableDate(),
                                        sourcePlatform = "google-fit",
                                        source = appPackageName ?: "google.fit.unknown.source",
                                        kcal = getKcal(
                                            account,
                                            startDateTime,
                                            endDateTime
                                        ),
                                        distanceInMeters = meters.roundToInt()
                                    )
                                }
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            throw e
        }

    /**
     * The flag is written with commit = true, so it is on disk when the call returns. Nothing here
     * ever sets it back to false.
     */
    @SuppressLint("ApplySharedPref")
    fun setLogbookInfoDismissed() {
        res.sharedPreferences.edit(commit = true) {
            putBoolean("ship.GOOGLE_FIT_SYNC_LOGBOOK_INFO_DISMISSED", true)
        }
    }

    /**
     * Defaults to false until setLogbookInfoDismissed has run.
     */
    fun isLogbookInfoDismissed() = res.sharedPreferences.getBoolean("ship.GOOGLE_FIT_SYNC_LOGBOOK_INFO_DISMISSED", false)

    /**
     * The given weight is always returned unchanged, whether it was written or not. With no
     * connected account the failure is only logged, and nothing is thrown.
     */
    suspend fun writeWeight(weight: Weight): Weight {
        Timber.d("Writing weight to Google Fit. Weight: $weight")

        val account = getConnectedGoogleFitSignInAccount(true)

        if (account != null) {
            val dataSource = DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setType(DataSource.TYPE_RAW)
                .build()

            // The start and end are both weight.day, so the weight is recorded as a single
            // instant.
            val dataPoint = DataPoint.builder(dataSource)
                .setTimeInterval(weight.day.milliseconds, weight.day.milliseconds, TimeUnit.MILLISECONDS)
                .setFloatValues(weight.value)
                .build()

            val dataSet = DataSet.builder(dataSource)
                .add(dataPoint)
                .build()

            Tasks.await(Fitness.getHistoryClient(context, account).insertData(dataSet))
        } else {
            Timber.e(Exception("User not connected to Google Fit. getConnectedGoogleFitSignInAccount returned null."))
        }

        return weight
    }

    companion object {
        /**
         * The list is sorted by time, so readings from one day sit next to each other and only the
         * first of each run is kept. For example, [day B 08:00 80.1, day A 21:00 81.0, day A 07:00
         * 80.5] becomes [day A 80.5, day B 80.1]. Days are compared as yyyyMMdd strings in the
         * Date's own formatting.
         */
        fun filterSameDayMeasurements(weightMeasurements: List<Weight>): List<Weight> =
            buildList {
                var previous: String? = null
                weightMeasurements.toMutableList()
                    .also { list -> if (list.size > 1) list.sortWith(compareBy { it.day.milliseconds }) }
                    .forEach { measurement ->
                        val current = measurement.day.format("yyyyMMdd")

                        if (previous != current) {
                            add(Weight(measurement.value, measurement.day))
                        }

                        previous = current
                    }
            }
    }
}
