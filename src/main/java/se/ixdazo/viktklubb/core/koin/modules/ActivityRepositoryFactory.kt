/*
 * Builds an ActivityRepository for Koin by resolving its one constructor argument, by type, from
 * the scope that calls invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.logging.activity.ActivityRepository

internal object ActivityRepositoryFactory : Function2<Scope, ParametersHolder, ActivityRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityRepository {

        return ActivityRepository(scope.get())
    }
}
