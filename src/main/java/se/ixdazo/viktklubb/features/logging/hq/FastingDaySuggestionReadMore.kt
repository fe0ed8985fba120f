/*
 * Callback for the read-more action on a fasting-day suggestion: each invocation records an
 * analytics event and then sends FastingDaySuggestionReadMoreClicked through the view model.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.core.FastingDaySuggestionReadMoreClicked
import se.ixdazo.viktklubb.core.analytics.events.trackRead52DietTipsClicked

internal class FastingDaySuggestionReadMore(
    private val viewModel: LoggingHqViewModel
) : () -> Unit {
    override fun invoke() {
        onReadMoreClicked()
    }

    private fun onReadMoreClicked() {
        with(viewModel) {
            tracking.trackRead52DietTipsClicked()
            sendEvent(FastingDaySuggestionReadMoreClicked)
        }
    }
}
