package se.ixdazo.viktklubb.features.googlefit

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

object GoogleFit {

    /**
     * The data the app reads from Google Fit (sessions, calories, steps, distance, weights) and the
     * weights it writes there.
     */
    val FITNESS_OPTIONS: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * What started a sync: the background worker, the user, or opening a logbook day.
     */
    enum class SyncType { AUTO, MANUAL, DAY }
}
