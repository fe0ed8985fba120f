/*
 * Koin definition for the cardio activity search results view model, which wires in searchRepo and
 * utils from the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel

internal object CardioActivitySearchResultsViewModelDefinition :
    Function2<Scope, ParametersHolder, CardioActivitySearchResultsViewModel> {

    /**
     * The arguments are named, so reordering the constructor parameters does not break this, and
     * their types pick each binding.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CardioActivitySearchResultsViewModel =
        CardioActivitySearchResultsViewModel(
            searchRepo = scope.get(),
            utils = scope.get()
        )
}
