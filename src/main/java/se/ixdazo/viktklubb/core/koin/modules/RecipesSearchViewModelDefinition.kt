package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel

/**
 * Koin definition that builds the recipes search view model from foodRepo, searchRepo and utils,
 * resolved in the given scope.
 */
internal object RecipesSearchViewModelDefinition :
    Function2<Scope, ParametersHolder, RecipesSearchViewModel> {

    /**
     * Every invocation builds a new view model with its dependencies looked up again.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RecipesSearchViewModel =
        RecipesSearchViewModel(
            foodRepo = scope.get(),
            searchRepo = scope.get(),
            utils = scope.get()
        )
}
