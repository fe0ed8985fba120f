/*
 * Wraps a localized error for a list row, with flags for the icon and action button, and forwards
 * button clicks to an optional callback.
 */
package se.ixdazo.viktklubb.core.databinding

import se.ixdazo.viktklubb.core.DefaultViewHolderModel
import se.ixdazo.viktklubb.core.errors.LocalizedException

class ErrorViewHolderModel(
    val exception: LocalizedException,
    val showIcon: Boolean,
    val showActionButton: Boolean
) : DefaultViewHolderModel() {

    var onActionClicked: (() -> Unit)? = null

    fun onActionClicked() {
        onActionClicked?.invoke()
    }

}
