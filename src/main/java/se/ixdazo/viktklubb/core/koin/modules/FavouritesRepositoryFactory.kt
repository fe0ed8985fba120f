/*
 * Builds a FavouritesRepository for Koin, resolving a SearchRepository, UnitsProvider and
 * ContextResourcesProvider from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.search.favourites.FavouritesRepository

internal object FavouritesRepositoryFactory : Function2<Scope, ParametersHolder, FavouritesRepository> {
    /**
     * The explicit type argument on each get ties it to one constructor slot, so reordering these
     * calls without changing the constructor stops compilation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouritesRepository =
        FavouritesRepository(
            scope.get<SearchRepository>(),
            scope.get<UnitsProvider>(),
            scope.get<ContextResourcesProvider>(),
        )
}
