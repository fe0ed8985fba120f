package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel

/**
 * Koin definition for the favourite recipes view model, which takes its repository and utils from
 * the scope that resolves it.
 */
internal object FavouriteRecipesViewModelDefinition :
    Function2<Scope, ParametersHolder, FavouriteRecipesViewModel> {

    /**
     * A new view model is built on every invocation.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FavouriteRecipesViewModel =
        FavouriteRecipesViewModel(
            repository = scope.get(),
            utils = scope.get()
        )
}
