/*
 * Formats numbers with the default locale's number format, HALF_UP rounding and an optional unit
 * suffix; the Float and Int overloads widen to Double and delegate, and formatRemoveFraction
 * builds on them for whole-number display.
 */
package se.ixdazo.viktklubb.utils

import java.math.RoundingMode
import java.text.NumberFormat

open class NumberFormatter {

    fun formatNumber(
        number: Double,
        maxFractionDigits: Int = 0,
        minFractionDigits: Int = 0,
        unit: String? = null
    ): String {
        // A new formatter is built per call, so fraction-digit settings never carry over between
        // calls; grouping follows the locale, e.g. 1234.5 with maxFractionDigits 1 gives 1,234.5
        // in an English locale.
        val format = NumberFormat.getNumberInstance().apply {
            this.maximumFractionDigits = maxFractionDigits
            this.minimumFractionDigits = minFractionDigits
            roundingMode = RoundingMode.HALF_UP
        }
        // A null or blank unit adds nothing, so no trailing space appears.
        return if (unit.isNullOrBlank()) {
            format.format(number)
        } else {
            format.format(number) + " $unit"
        }
    }

    fun formatNumber(
        number: Float,
        maxFractionDigits: Int = 0,
        minFractionDigits: Int = 0,
        unit: String? = null
    ): String {
        return formatNumber(number.toDouble(), maxFractionDigits, minFractionDigits, unit)
    }

    fun formatNumber(
        number: Int,
        maxFractionDigits: Int = 0,
        minFractionDigits: Int = 0,
        unit: String? = null
    ): String {
        return formatNumber(number.toDouble(), maxFractionDigits, minFractionDigits, unit)
    }

    // Format number to integer
    // 5.3 -> 5
    // 22.6 -> 23
    // 0.3 -> < 1
    // 0.7 -> 1
    // 0.0 -> 0
    fun formatRemoveFraction(number: Float): String {
        if (number >= 1f) {
            return formatNumber(number)
        }
        val value = number.toDouble()
        // Negative numbers fail both tests and give "0".
        return when {
            value >= 0.5 -> "1"
            number > 0f && value < 0.5 -> "< 1"
            else -> "0"
        }
    }
}
