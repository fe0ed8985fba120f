/*
 * Parcelable diet settings; Day subtracts intake from recommendedKcal.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Diet(val calorieRestricted: Boolean, val recommendedKcal: Float) : Parcelable
