/*
 * Renders a float as a whole number when exact, else with fixed decimals.
 */
package se.ixdazo.viktklubb.utils

class FormatUtils {

    companion object {
        private const val FORMAT = "#.##"
        fun trimmedFloat(float: Float, maxDecimals: Int): String {
            val intPart = float.toInt()

            // 3.0 gives "3", while 3.456 at two decimals gives 3.46.
            return if (float == intPart.toFloat()) {
                String.format("%d", intPart)
            } else {
                String.format("%.${maxDecimals}f", float)
            }
        }
    }
}
