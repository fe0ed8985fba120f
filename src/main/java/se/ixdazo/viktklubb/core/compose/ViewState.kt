/*
 * Screen states: content with a model, progress, or an error with a retry action.
 */
package se.ixdazo.viktklubb.core.compose

import se.ixdazo.viktklubb.core.errors.LocalizedException

sealed class ViewState {
    class Content(
        private val model: Any?,
    ) : ViewState() {
        /**
         * The cast is unchecked, so the caller must ask for the type that was stored.
         */
        fun <T> getUIModel() = model as T

        companion object
    }

    class Progress(
        private val type: Int = 0,
    ) : ViewState() {
        companion object
    }

    class Error(
        val exception: LocalizedException,
        val actionTitle: String,
        val onErrorActionClicked: () -> Unit,
    ) : ViewState()
}
