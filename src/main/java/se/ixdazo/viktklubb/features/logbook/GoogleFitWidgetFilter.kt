/*
 * Predicate that matches only Google Fit widget models, for use wherever a ViewHolderModel filter
 * is expected.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

internal object GoogleFitWidgetFilter : (ViewHolderModel) -> Boolean {
    override fun invoke(it: ViewHolderModel): Boolean {
        return it is LogbookAdapter.GoogleFitWidgetModel
    }
}
