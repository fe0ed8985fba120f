/*
 * Builds a CopyMealViewModel as a Koin factory function, filling its three constructor arguments
 * from the given scope, each get() resolved by the parameter type it feeds.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel

internal object CopyMealViewModelProvider :
    Function2<Scope, ParametersHolder, CopyMealViewModel> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CopyMealViewModel =
        CopyMealViewModel(
            viewModel.get(),
            viewModel.get(),
            viewModel.get()
        )
}
