/*
 * Formats gram values for CountingTextView labels.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.view.CountingTextView

/**
 * Whole grams, e.g. 12.6 shows as "13".
 */
class DailyNutritionsMassValueFormatter : CountingTextView.ValueFormatter {
    /**
     * Ties round toward positive infinity: 12.5 gives "13" and -2.5 gives "-2". NaN throws.
     */
    override fun formatValue(value: Float): String = "${value.roundToInt()}"
}
