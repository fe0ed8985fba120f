/*
 * Constructs an IngredientSearchViewModel by resolving a SearchRepository and a UtilsRepository
 * from the Koin scope and passing them by position to its constructor.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.create.recipe.ingredients.search.IngredientSearchViewModel

internal object IngredientSearchViewModelDefinition : Function2<Scope, ParametersHolder, IngredientSearchViewModel> {
    /**
     * Each get call resolves by its type argument, so both types must be bound or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IngredientSearchViewModel =
        IngredientSearchViewModel(
            scope.get<SearchRepository>(),
            scope.get<UtilsRepository>(),
        )
}
