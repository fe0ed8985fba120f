package se.ixdazo.viktklubb.features.logbook.mood

import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.features.mood.SmileyRating

/**
 * A null rating leaves the view as it is.
 */
class SmileyRatingViewBindings {
    @BindingAdapter("smileyRating")
    fun SmileyRatingView.setSmileyRating(rating: SmileyRating?) {
        rating?.let { setRating(it) }
    }
}
