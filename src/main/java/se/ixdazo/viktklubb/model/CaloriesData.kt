/*
 * Holds one day's recommended, burned and eaten kcal, and checks intake against the recommendation
 * with a 100 kcal margin.
 */
package se.ixdazo.viktklubb.model

import java.io.Serializable
import org.joda.time.DateTime

data class CaloriesData(val day: DateTime,
                        var recommendedKcal: Float = 0f,
                        var burnedKcal: Float = 0f,
                        var intakeKcal: Float = 0f) : Serializable {

    fun isWithinRecommendedLimits(): Boolean {
        // For example, with recommended 2000, an intake of 2100 is within limits and 2101 is
        // above.
        return Math.abs(recommendedKcal - intakeKcal) <= 100
    }

    fun isAboveRecommendedLimit(): Boolean {
        return intakeKcal - recommendedKcal > 100
    }
}
