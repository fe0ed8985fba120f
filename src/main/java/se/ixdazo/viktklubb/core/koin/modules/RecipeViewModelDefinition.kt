/*
 * Builds a RecipeViewModel from a FoodRepository, ShoppingListRepository, ImagesManager and
 * UnitsProvider, each resolved by type from the Koin scope passed to invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.recipe.RecipeViewModel
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListRepository

internal object RecipeViewModelDefinition : Function2<Scope, ParametersHolder, RecipeViewModel> {
    /**
     * The four lookups must follow the constructor's parameter order, and a missing binding for
     * any of them makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeViewModel =
        RecipeViewModel(
            scope.get<FoodRepository>(),
            scope.get<ShoppingListRepository>(),
            scope.get<ImagesManager>(),
            scope.get<UnitsProvider>(),
        )
}
