/*
 * Click callback that, only when the view model has a selected category, tracks a browse-recipes
 * analytics event and then sends a handpicked-browse event carrying that category and the view
 * model's day date.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseHandpickedClicked
import se.ixdazo.viktklubb.core.analytics.events.trackBrowse52DietRecipesClicked

internal class FastingDaySuggestionHandpickedClick(private val viewModel: LoggingHqViewModel) : () -> Unit {
    override fun invoke() = sendHandpicked()

    private fun sendHandpicked() {
        viewModel.selectedCategory?.let {
            viewModel.tracking.trackBrowse52DietRecipesClicked()
            viewModel.sendEvent(FastingDaySuggestionBrowseHandpickedClicked(it, viewModel.dayDate))
        }
    }
}
