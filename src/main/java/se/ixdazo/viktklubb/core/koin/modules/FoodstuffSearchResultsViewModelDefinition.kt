/*
 * Assembles a FoodstuffSearchResultsViewModel for Koin from three repositories,
 * FoodSearchRepository, SearchRepository and UtilsRepository, each resolved from the calling
 * scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.search.food.FoodSearchRepository
import se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel

internal object FoodstuffSearchResultsViewModelDefinition : Function2<Scope, ParametersHolder, FoodstuffSearchResultsViewModel> {
    /**
     * Lookups run in argument order and bind to the constructor's parameters by position; any
     * unresolved type makes scope.get throw before construction.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): FoodstuffSearchResultsViewModel = FoodstuffSearchResultsViewModel(
            scope.get<FoodSearchRepository>(),
            scope.get<SearchRepository>(),
            scope.get<UtilsRepository>()
            )
}
