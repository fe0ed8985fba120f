package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.model.Day

/**
 * A null day leaves the view as it is.
 */
class DailyNutritionsMassViewBindings {
    @BindingAdapter("logbookDay")
    fun DailyNutritionsMassView.setLogbookDay(logbookDay: Day?) {
        logbookDay?.let { update(it) }
    }
}
