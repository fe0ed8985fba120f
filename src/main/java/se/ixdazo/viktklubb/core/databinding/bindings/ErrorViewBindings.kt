/*
 * Binding adapters that turn four ErrorView layout attributes into calls on the view, one
 * attribute per adapter.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.view.error.ErrorView

class ErrorViewBindings {
    @BindingAdapter("exception")
    fun ErrorView.setException(exception: LocalizedException?) {
        // A null exception hides the view; any other is shown with its message and actions.
        if (exception != null) handleException(exception) else hide()
    }

    /**
     * Stores the callback as given; binding null clears any earlier one.
     */
    @BindingAdapter("onActionClicked")
    fun ErrorView.setOnActionClicked(onClicked: (() -> Unit)?) {
        onActionClicked = onClicked
    }

    /**
     * Takes a plain Boolean and passes both true and false straight to showActionButton.
     */
    @BindingAdapter("showActionButton")
    fun ErrorView.setShowActionButton(show: Boolean) {
        showActionButton(show)
    }

    /**
     * Like showActionButton, this forwards the flag unchanged to the view.
     */
    @BindingAdapter("showIcon")
    fun ErrorView.setShowIcon(show: Boolean) {
        showIcon(show)
    }
}
