/*
 * Creates a SocialViewModel for Koin from an ArticlesRepository and a UtilsRepository resolved in
 * the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.articles.ArticlesRepository
import se.ixdazo.viktklubb.features.social.SocialViewModel

internal object SocialViewModelDefinition : Function2<Scope, ParametersHolder, SocialViewModel> {
    /**
     * The articles repository resolves first; a failed lookup throws before construction.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): SocialViewModel = SocialViewModel(
            scope.get<ArticlesRepository>(),
            scope.get<UtilsRepository>()
            )
}
