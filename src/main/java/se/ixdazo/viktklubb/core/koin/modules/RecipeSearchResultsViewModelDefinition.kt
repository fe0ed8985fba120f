/*
 * Builds a RecipeSearchResultsViewModel for Koin from the same three repositories the foodstuff
 * results definition uses, each resolved from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.search.food.FoodSearchRepository
import se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel

internal object RecipeSearchResultsViewModelDefinition : Function2<Scope, ParametersHolder, RecipeSearchResultsViewModel> {
    /**
     * A new instance is created per call; an unregistered repository makes scope.get throw.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): RecipeSearchResultsViewModel = RecipeSearchResultsViewModel(
            scope.get<FoodSearchRepository>(),
            scope.get<SearchRepository>(),
            scope.get<UtilsRepository>()
            )
}
