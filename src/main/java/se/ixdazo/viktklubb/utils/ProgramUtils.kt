/*
 * Computes BMI and the weight needed for a BMI at a given height, and tells whether a new weight
 * or waist entry would fall on the same day as the latest one.
 */
package se.ixdazo.viktklubb.utils

import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import org.joda.time.DateTime
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.Weight

class ProgramUtils {

    companion object {
        /**
         * @param weight in kilos
         * @param height in centimeter
         * @return BMI
         */
        fun calculateBMI(weight: Float, height: Int): Float {
            val standingHeightInMeters = height.toFloat() / 100
            // E.g. 70 kg at 175 cm: 70 / 3.0625 ≈ 22.86.
            return weight / standingHeightInMeters.toDouble().pow(2.0).toFloat()
        }

        /**
         * @param height in centimeter
         * @param BMI
         * @return weight in kilos, rounded up to the nearest integer
         */
        fun calculateLowestWeightForGivenBMI(height: Int, BMI: Int): Float {
            val standingHeightInMeters = height.toFloat() / 100
            // E.g. 175 cm and BMI 20: 20 × 3.0625 = 61.25, ceiled to 62.
            return ceil(BMI * standingHeightInMeters.toDouble().pow(2.0)).toFloat()
        }

        fun calculateLowestKilosForGivenBMI(height: Int, BMI: Int): Int {
            val standingHeightInMeters = height.toFloat() / 100
            val lowestWeightForGivenBMI = BMI.toFloat() * standingHeightInMeters.toDouble().pow(2.0).toFloat()
            val weightForGivenBMIRounded = lowestWeightForGivenBMI.roundToInt()
            // Check if BMI with the rounded weight is lower than 20.
            val targetBMI = calculateBMI(weightForGivenBMIRounded.toFloat(), height)
            // The check uses 20 whatever BMI is passed: 175 cm and BMI 20 give 61.25, rounded 61,
            // BMI 19.92, so 62 + 1 = 63; at 180 cm, 64.8 rounds to 65, BMI 20.06, so 66.
            return if (targetBMI < 20f) {
                ceil(lowestWeightForGivenBMI).toInt() + 1
            } else {
                weightForGivenBMIRounded + 1
            }
        }

        fun willOverrideWeight(latestWeight: Weight): Boolean {
            val currentDate = DateTime.now()
            // Both sides are set to the same time of day, so this is true when the latest entry is
            // dated today; Joda equality also requires matching zones.
            return latestWeight.dayDateTime.withMillisOfDay(1) ==
                currentDate.withMillisOfDay(1)
        }

        fun willOverrideWaist(latestWaist: Waist): Boolean {
            val currentDate = org.joda.time.DateTime.now()
            return latestWaist.dayDateTime.withMillisOfDay(1) ==
                currentDate.withMillisOfDay(1)
        }
    }
}
