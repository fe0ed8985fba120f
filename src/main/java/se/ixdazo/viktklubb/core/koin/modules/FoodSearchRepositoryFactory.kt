/*
 * Builds a FoodSearchRepository for Koin whose only dependency is the ContextResourcesProvider
 * from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.search.food.FoodSearchRepository

internal object FoodSearchRepositoryFactory : Function2<Scope, ParametersHolder, FoodSearchRepository> {
    /**
     * Registered as a factory, so each resolution creates a new repository around whatever
     * provider the scope returns.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FoodSearchRepository =
        FoodSearchRepository(
            scope.get<ContextResourcesProvider>(),
        )
}
