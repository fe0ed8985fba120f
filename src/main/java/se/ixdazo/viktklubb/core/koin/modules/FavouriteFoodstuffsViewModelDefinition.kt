/*
 * Koin definition that builds the favourite foodstuffs view model from two dependencies resolved
 * in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel

internal object FavouriteFoodstuffsViewModelDefinition :
    Function2<Scope, ParametersHolder, FavouriteFoodstuffsViewModel> {

    /**
     * Both get() calls must find a binding for their parameter type, or Koin throws when this view
     * model is requested.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FavouriteFoodstuffsViewModel =
        FavouriteFoodstuffsViewModel(
            repository = scope.get(),
            utils = scope.get()
        )
}
