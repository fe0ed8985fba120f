/*
 * Constructs a DiaryRepository for Koin around an ApiService taken from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.DiaryRepository

internal object DiaryRepositoryFactory : Function2<Scope, ParametersHolder, DiaryRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DiaryRepository {
        // The explicit type is what get() resolves by, since Koin looks definitions up by type.
        val apiService: ApiService = scope.get()
        return DiaryRepository(apiService)
    }
}
