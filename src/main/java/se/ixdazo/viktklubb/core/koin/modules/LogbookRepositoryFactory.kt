/*
 * Builds a LogbookRepository for Koin from four dependencies resolved out of the requesting scope:
 * the ApiService, GoogleFitRepository, UnitsProvider and ContextResourcesProvider.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.LogbookRepository

internal object LogbookRepositoryFactory : Function2<Scope, ParametersHolder, LogbookRepository> {
    /**
     * Each get is resolved in argument order; if one type has no definition, the exception stops
     * construction before later dependencies are looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogbookRepository =
        LogbookRepository(
            scope.get<ApiService>(),
            scope.get<GoogleFitRepository>(),
            scope.get<UnitsProvider>(),
            scope.get<ContextResourcesProvider>(),
        )
}
