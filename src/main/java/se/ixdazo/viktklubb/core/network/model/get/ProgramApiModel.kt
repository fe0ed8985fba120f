/*
 * Immutable data model for a weight program in the network layer, holding calorie targets,
 * restriction days, start measurements and dates; nullable fields may be absent, and only
 * expectedEndDate is a Joda DateTime.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so their names
 * stay intact for reflection-based mapping.
 */
@Keep
data class ProgramApiModel(
  val calRestricted: Boolean,
  val calRestrictedDays: List<String>?,
  val calRestrictedDaysStarts: List<CalRestrictedDaysStartApiModel>?,
  val calRestrictedKcalPerDay: Float,
  val calculateDeltaOnRegistrationData: Boolean,
  val desiredKeepWeightWarningKg: Int?,
  val expectedEndDate: DateTime,
  val height: Int,
  val keepWeight: Boolean,
  val keepWeightKcalPerDay: Float,
  val loseWeightKcalPerDay: Float,
  val physicalActivityLevelAtWork: String?,
  val physicalActivityLevelSpareTime: String?,
  val startWaist: Float,
  val startWeight: Float,
  val weightProgramStartDate: String,
  val pacePerWeekInKilos: Float?
)
