/*
 * Formats numbers with a localized unit suffix for minutes, kilocalories, centimetres, grams,
 * kilograms, metres and kilometres. Each unit has one Double method that hands the number, a
 * fraction-digit limit and the unit string read from the held context's resources to a new
 * NumberFormatter. The Float and Int overloads only widen the value to Double and forward to it.
 */
package se.ixdazo.viktklubb.utils

import android.content.Context
import se.ixdazo.viktklubb.loggbok.R

/**
 * The unit strings come from this context, so they follow its locale and resources.
 */
class UnitFormatter(private val context: Context) : NumberFormatter() {
    private companion object

    /**
     * The Double overloads have no default for decimals, so callers must choose the precision;
     * only the Int and Float forms supply one.
     */
    fun min(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_min)
    )

    fun min(input: Int, decimals: Int = 0): String = min(input.toDouble(), decimals)
    fun kcal(input: Double, decimals: Int = 0): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_kcal)
    )

    fun kcal(input: Float, decimals: Int = 0): String = kcal(input.toDouble(), decimals)
    fun kcal(input: Int, decimals: Int = 0): String = kcal(input.toDouble(), decimals)
    fun cm(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_cm)
    )

    fun cm(input: Float, decimals: Int = 0): String = cm(input.toDouble(), decimals)
    fun cm(input: Int, decimals: Int = 0): String = cm(input.toDouble(), decimals)
    fun g(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_g)
    )

    fun g(input: Float, decimals: Int = 0): String = g(input.toDouble(), decimals)
    fun g(input: Int, decimals: Int = 0): String = g(input.toDouble(), decimals)
    fun kg(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_kg)
    )

    /**
     * Kilogram and kilometre overloads default to one fraction digit while the other units default
     * to zero; for example kg(72) forwards as kg(72.0, 1).
     */
    fun kg(input: Float, decimals: Int = 1): String = kg(input.toDouble(), decimals)
    fun kg(input: Int, decimals: Int = 1): String = kg(input.toDouble(), decimals)
    fun m(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_m)
    )

    fun m(input: Int, decimals: Int = 0): String = m(input.toDouble(), decimals)
    fun km(input: Double, decimals: Int): String = NumberFormatter().formatNumber(
            number = input, maxFractionDigits = decimals,
            unit = context.getString(R.string.generic_unit_km)
    )

    fun km(input: Float, decimals: Int = 1): String = km(input.toDouble(), decimals)
}
