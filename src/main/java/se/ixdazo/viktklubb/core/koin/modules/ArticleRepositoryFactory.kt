/*
 * Supplies Koin with a new ArticleRepository on each call, taking its only constructor argument
 * from the calling scope by type.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.articles.article.ArticleRepository

internal object ArticleRepositoryFactory : Function2<Scope, ParametersHolder, ArticleRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleRepository {
        return ArticleRepository(scope.get())
    }
}
