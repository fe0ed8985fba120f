package se.ixdazo.viktklubb.core.extensions

import kotlin.math.roundToInt

/**
 * Truncates toward zero, e.g. -3.7 gives -3.
 */
fun intPart(value: Float): Int {
    return value.toString().split(".").toTypedArray()[0].toInt()
}

// returns single digit
// e.g. 4.64 -> 6
fun singleDigitFractionPart(value: Float): Int {
    return (value * 10).roundToInt().div(10f).toString().split(".").toTypedArray()[1].toInt()
}

fun notZero(number: Float): Boolean {
    return number != 0.0f
}
