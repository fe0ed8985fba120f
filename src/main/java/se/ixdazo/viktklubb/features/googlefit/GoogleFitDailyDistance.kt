/*
 * Reads the total distance covered on one calendar day from the Google Fit history client and
 * returns it in meters. It builds an aggregated distance request for that day's time range with
 * one one-day bucket. It then bridges the task callbacks into the suspending call: on success it
 * sums the distance field of every data point in every bucket, and on failure it rethrows the
 * task's error to the caller.
 */
package se.ixdazo.viktklubb.features.googlefit

import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import se.ixdazo.viktklubb.model.Date
import timber.log.Timber
import java.util.concurrent.TimeUnit

suspend fun GoogleFitRepository.getDailyDistanceInMeters(day: Date): Float {
    Timber.d("Reading distance for day: $day")

    // Throws a NullPointerException before any request is made if no connected sign-in account is
    // available.
    val signInAccount = getConnectedGoogleFitSignInAccount()!!

    val startCount = day.dateTime.withMillisOfDay(0)
    // The end is one millisecond before the next midnight, so the range runs from 00:00:00.000 to
    // 23:59:59.999 of the given day.
    val endCount = day.dateTime.withMillisOfDay(0).plusDays(1).minusMillis(1)
    val request =
        DataReadRequest.Builder()
            .aggregate(DataType.TYPE_DISTANCE_DELTA)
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

                // If no buckets or data points come back, the result stays 0f rather than failing.
                var distance = 0f
                for (dp in dataPoints) {
                    distance += (dp.getValue(Field.FIELD_DISTANCE).asFloat())
                }

                Timber.d("Daily distance = $distance")

                cont.resume(distance)
            }
            .addOnFailureListener { error ->
                cont.resumeWithException(error)
            }
    }
}
