/*
 * Builds a SearchRepository for Koin, filling its four constructor parameters in order with
 * instances resolved by type from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.SearchRepository

internal object SearchRepositoryFactory : Function2<Scope, ParametersHolder, SearchRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchRepository {

        // Each get() takes its type from the parameter at its position, so reordering the
        // constructor changes what is resolved.
        return SearchRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()

        )

    }

}
