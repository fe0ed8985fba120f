/*
 * Float helpers that split a number into its whole part and a rounded first decimal digit, by
 * working on its text form.
 */
package se.ixdazo.viktklubb.core.extensions

import kotlin.math.roundToInt

fun Float.intPart(): Int {
    return toString().split(".").toTypedArray()[0].toInt()
}

// returns single digit
// e.g. 4.64 -> 6
fun Float.singleDigitFractionPart(): Int {
    // The digit is rounded, not cut off: 4.96 gives 49.6, which rounds to 50, then 5.0, then 0.
    return (this * 10).roundToInt().div(10f).toString().split(".").toTypedArray()[1].toInt()
}

fun notZero(number: Float): Boolean {
    return number != 0.0f
}
