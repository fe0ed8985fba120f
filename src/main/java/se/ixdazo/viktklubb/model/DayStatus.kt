/*
 * Parcelable marker telling whether a day is logged or planned.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DayStatus: Parcelable {
  LOGGED,
  PLANNED;
}
