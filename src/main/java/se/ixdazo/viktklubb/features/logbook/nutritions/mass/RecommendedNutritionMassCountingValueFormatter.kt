package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import kotlin.math.roundToInt
import se.ixdazo.viktklubb.core.view.CountingTextView

/**
 * The value is the grams the whole recommended kcal would give of one nutrient; the label shows the
 * recommended share of it as a range, e.g. 222.2 with 0.25 and 0.4 shows "56 - 89".
 */
class RecommendedNutritionMassCountingValueFormatter(
    private val minFactor: Float,
    private val maxFactor: Float
) : CountingTextView.ValueFormatter {
    override fun formatValue(value: Float): String =
        "${(value * minFactor).roundToInt()} - ${(value * maxFactor).roundToInt()}"
}
