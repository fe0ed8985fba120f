/*
 * Builds a StartWeightPlanRepository for Koin, handing it the UserRepository resolved from the
 * requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository

internal object StartWeightPlanRepositoryFactory : Function2<Scope, ParametersHolder, StartWeightPlanRepository> {
    /**
     * Registered as a factory, so every injection returns a new repository instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartWeightPlanRepository =
        StartWeightPlanRepository(
            scope.get<UserRepository>(),
        )
}
