/*
 * Builds a UserFoodRepository for Koin whose only dependency is the ContextResourcesProvider from
 * the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.search.useritems.UserFoodRepository

internal object UserFoodRepositoryFactory : Function2<Scope, ParametersHolder, UserFoodRepository> {
    /**
     * Parameters supplied at injection time are ignored, and a fresh repository is built on each
     * call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFoodRepository =
        UserFoodRepository(
            scope.get<ContextResourcesProvider>(),
        )
}
