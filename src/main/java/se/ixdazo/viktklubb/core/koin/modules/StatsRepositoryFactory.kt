/*
 * Creates a StatsRepository for Koin, backed by the ApiService found in the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.StatsRepository

internal object StatsRepositoryFactory : Function2<Scope, ParametersHolder, StatsRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StatsRepository {
        // Koin resolves get() by the declared ApiService type and throws if no such definition
        // exists.
        val apiService: ApiService = scope.get()
        return StatsRepository(apiService)
    }
}
