/*
 * Parcelable wrapper that carries a list of measurement results as a single value.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeasurementResults(val results: List<MeasurementResult>) : Parcelable
