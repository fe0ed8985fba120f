package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel

/**
 * Koin definition that builds the favourites view model, which takes no constructor arguments.
 */
internal object FavouritesViewModelDefinition :
    Function2<Scope, ParametersHolder, FavouritesViewModel> {

    /**
     * It resolves nothing from the scope, and each call returns a new instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FavouritesViewModel =
        FavouritesViewModel(
        )
}
