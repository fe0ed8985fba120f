/*
 * Builds an ActivitySummaryRepository for Koin by resolving its ApiService,
 * ContextResourcesProvider and UnitsProvider from the scope that asks for it.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryRepository

internal object ActivitySummaryRepositoryFactory : Function2<Scope, ParametersHolder, ActivitySummaryRepository> {
    /**
     * Any parameters passed at injection time are ignored, and each get call throws if no
     * definition for its type can be reached from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivitySummaryRepository =
        ActivitySummaryRepository(
            scope.get<ApiService>(),
            scope.get<ContextResourcesProvider>(),
            scope.get<UnitsProvider>(),
        )
}
