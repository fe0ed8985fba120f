/*
 * Reads the step count for one calendar day from the Google Fit history client. It aggregates from
 * one derived step stream over that day's time range, with one one-day bucket. It then bridges the
 * task callbacks into the suspending call: on success it adds up the steps field of every data
 * point in every bucket, and on failure it rethrows the task's error to the caller.
 */
package se.ixdazo.viktklubb.features.googlefit

import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import se.ixdazo.viktklubb.model.Date
import timber.log.Timber
import java.util.concurrent.TimeUnit

suspend fun GoogleFitRepository.getDailySteps(day: Date): Int {
    Timber.d("Reading steps for day: $day")

    // Throws a NullPointerException before the request is built if no connected sign-in account is
    // available.
    val signInAccount = getConnectedGoogleFitSignInAccount()!!

    val startCount = day.dateTime.withMillisOfDay(0)
    // The end is the last millisecond of the day, so the window covers 00:00:00.000 through
    // 23:59:59.999.
    val endCount = day.dateTime.withMillisOfDay(0).plusDays(1).minusMillis(1)
    // Aggregates the derived "estimated_steps" stream published under the Google Play services
    // package, rather than the bare step-count data type.
    val source =
        DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()
    val request =
        DataReadRequest.Builder()
            .aggregate(source)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startCount.millis, endCount.millis, TimeUnit.MILLISECONDS)
            .build()

    return suspendCoroutine { cont ->
        Fitness.getHistoryClient(context, signInAccount)
            .readData(request)
            .addOnSuccessListener { response ->
                val dataSets: MutableList<DataSet> = ArrayList()
                for (bucket in response.buckets) {
                    dataSets.addAll(bucket.dataSets)
                }

                val dataPoints: MutableList<DataPoint> = ArrayList()
                for (dataSet in dataSets) {
                    dataPoints.addAll(dataSet.dataPoints)
                }

                // If nothing is returned, the result is 0.
                var steps = 0
                for (dp in dataPoints) {
                    steps += (dp.getValue(Field.FIELD_STEPS).asInt())
                }

                Timber.d("Daily steps = $steps")

                cont.resume(steps)
            }
            .addOnFailureListener { error ->
                cont.resumeWithException(error)
            }
    }
}
