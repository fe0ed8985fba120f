/*
 * Constructs a UserRepository for Koin around the ApiService resolved from the requesting scope; a
 * missing ApiService definition makes resolution throw.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.UserRepository

internal object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository {
        val apiService: ApiService = scope.get()
        return UserRepository(apiService)
    }
}
