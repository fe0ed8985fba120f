/*
 * Creates a FoodSearchViewModel for Koin through its no-argument constructor, so nothing is looked
 * up in the scope and each call returns a new instance.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel

internal object FoodSearchViewModelDefinition :
        Function2<Scope, ParametersHolder, FoodSearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FoodSearchViewModel =
            FoodSearchViewModel()
}
