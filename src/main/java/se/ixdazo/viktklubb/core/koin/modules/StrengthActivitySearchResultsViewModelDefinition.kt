package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel

/**
 * Koin definition for the strength activity search results view model, which is given a repository
 * and utils from the scope.
 */
internal object StrengthActivitySearchResultsViewModelDefinition :
    Function2<Scope, ParametersHolder, StrengthActivitySearchResultsViewModel> {

    /**
     * Each get() resolves the type of its constructor parameter, so changing that type changes
     * which binding is used.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StrengthActivitySearchResultsViewModel =
        StrengthActivitySearchResultsViewModel(
            repository = scope.get(),
            utils = scope.get()
        )
}
