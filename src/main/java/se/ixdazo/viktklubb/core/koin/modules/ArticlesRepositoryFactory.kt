/*
 * Builds an ArticlesRepository for Koin from the ApiService and ContextResourcesProvider already
 * registered in the scope; the parameters holder is ignored, so every call yields a repository
 * wired the same way.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.articles.ArticlesRepository

internal object ArticlesRepositoryFactory : Function2<Scope, ParametersHolder, ArticlesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticlesRepository {
        return ArticlesRepository(
            scope.get<ApiService>(),
            scope.get<ContextResourcesProvider>()
        )
    }
}
