/*
 * Builds a WelcomeViewModel as a Koin factory function, resolving all ten constructor arguments
 * from the scope; each get() infers its type from its position, so every argument's type must be
 * registered in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

internal object WelcomeViewModelProvider : Function2<Scope, ParametersHolder, WelcomeViewModel> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): WelcomeViewModel = WelcomeViewModel(
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get()
    )
}
