/*
 * Builds a GoalPaceRepository for Koin around the UserRepository resolved from the requesting
 * scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository

internal object GoalPaceRepositoryFactory : Function2<Scope, ParametersHolder, GoalPaceRepository> {
    /**
     * The ParametersHolder is unused, so values passed with parametersOf have no effect here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoalPaceRepository =
        GoalPaceRepository(
            scope.get<UserRepository>(),
        )
}
