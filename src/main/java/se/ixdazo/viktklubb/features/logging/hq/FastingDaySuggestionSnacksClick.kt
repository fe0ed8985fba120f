/*
 * Click callback that, only when a category is selected, tracks a browse-snacks analytics event
 * and then sends a snacks-browse event with that category and the day date.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseSnacksClicked
import se.ixdazo.viktklubb.core.analytics.events.trackBrowse52DietSnacksClicked

internal class FastingDaySuggestionSnacksClick(private val viewModel: LoggingHqViewModel) : () -> Unit {
    override fun invoke() = sendSnacks()

    private fun sendSnacks() {
        viewModel.selectedCategory?.let {
            viewModel.tracking.trackBrowse52DietSnacksClicked()
            viewModel.sendEvent(FastingDaySuggestionBrowseSnacksClicked(it, viewModel.dayDate))
        }
    }
}
