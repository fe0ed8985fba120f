package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.useritems.UserRecipesViewModel

/**
 * Koin definition that builds the user recipes view model from repository, searchRepo and utils
 * held by the scope.
 */
internal object UserRecipesViewModelDefinition :
    Function2<Scope, ParametersHolder, UserRecipesViewModel> {

    /**
     * Any parameter type without a binding makes Koin throw when this runs.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UserRecipesViewModel =
        UserRecipesViewModel(
            repository = scope.get(),
            searchRepo = scope.get(),
            utils = scope.get()
        )
}
