/*
 * Supplies Koin with a PartialGoalsRepository whose single constructor argument is resolved by
 * type from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsRepository

internal object PartialGoalsRepositoryFactory : Function2<Scope, ParametersHolder, PartialGoalsRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PartialGoalsRepository {

        return PartialGoalsRepository(
            scope.get()
        )
    }
}
