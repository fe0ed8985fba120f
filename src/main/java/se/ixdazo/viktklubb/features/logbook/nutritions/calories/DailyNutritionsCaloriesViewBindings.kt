package se.ixdazo.viktklubb.features.logbook.nutritions.calories

import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.model.Day

/**
 * A null day leaves the view as it is.
 */
class DailyNutritionsCaloriesViewBindings {
    @BindingAdapter("logbookDay")
    fun DailyNutritionsCaloriesView.setLogbookDay(logbookDay: Day?) {
        logbookDay?.let { update(it) }
    }
}
