/*
 * Builds an IngredientViewModel for Koin from a unit formatter and the food repository.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object IngredientViewModelDefinition : (Scope, ParametersHolder) -> IngredientViewModel {

    /**
     * Arguments are resolved by type and must stay in the constructor's order: formatter first,
     * then repository.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = IngredientViewModel(
        scope.get<UnitFormatter>(),
        scope.get<FoodRepository>()
    )

}
