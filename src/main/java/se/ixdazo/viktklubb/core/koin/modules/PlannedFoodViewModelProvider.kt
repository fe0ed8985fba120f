/*
 * Builds a PlannedFoodViewModel as a Koin factory function, taking all three constructor arguments
 * from the scope, where each get() is resolved by its parameter type.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel

internal object PlannedFoodViewModelProvider : Function2<Scope, ParametersHolder, PlannedFoodViewModel> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): PlannedFoodViewModel = PlannedFoodViewModel(
        viewModel.get(),
        viewModel.get(),
        viewModel.get()
    )
}
