/*
 * Builds an ArticlesSectionViewModel for Koin from one dependency resolved in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.articles.ArticlesRepository
import se.ixdazo.viktklubb.features.articles.ArticlesSectionViewModel

internal object ArticlesSectionViewModelDefinition : (Scope, ParametersHolder) -> ArticlesSectionViewModel {

    /**
     * Each call constructs a new instance, with the repository looked up by type in the given
     * scope.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ArticlesSectionViewModel(scope.get<ArticlesRepository>())

}
