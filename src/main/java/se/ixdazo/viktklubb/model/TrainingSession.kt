/*
 * Abstract parcelable training session exposing id, name, duration in minutes and kcal.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
abstract class TrainingSession : Parcelable {
    abstract val id: Long
    abstract val name: String
    abstract val durationMinutes: Int
    abstract val kcal: Float
}
