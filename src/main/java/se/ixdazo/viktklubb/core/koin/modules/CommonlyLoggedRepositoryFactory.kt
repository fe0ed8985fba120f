/*
 * Builds a CommonlyLoggedRepository for Koin from an ApiService, a UtilsRepository and a
 * ContextResourcesProvider, all resolved from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedRepository

/**
 * The Function2<Scope, ParametersHolder, T> shape is the same function type as a Koin definition
 * lambda, so the object itself can be handed to factory().
 */
internal object CommonlyLoggedRepositoryFactory : Function2<Scope, ParametersHolder, CommonlyLoggedRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonlyLoggedRepository =
        CommonlyLoggedRepository(
            scope.get<ApiService>(),
            scope.get<UtilsRepository>(),
            scope.get<ContextResourcesProvider>(),
        )
}
