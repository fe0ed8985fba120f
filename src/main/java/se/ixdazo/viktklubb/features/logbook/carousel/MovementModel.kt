/*
 * Parcelable step and distance figures for the movement page, plus a flag for the Google Fit
 * connection.
 */
package se.ixdazo.viktklubb.features.logbook.carousel

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class MovementModel(
	val googleFitConnected: Boolean,
	val dataLoaded: Boolean = false,
	val steps: Int,
	val distanceInMeters: Int
) : Parcelable {
	companion object {
		/**
		 * Zeroed placeholder with dataLoaded false, shown until real figures arrive.
		 */
		fun loading(googleFitConnected: Boolean) = MovementModel(googleFitConnected, dataLoaded = false, steps = 0, distanceInMeters = 0)
	}
}
