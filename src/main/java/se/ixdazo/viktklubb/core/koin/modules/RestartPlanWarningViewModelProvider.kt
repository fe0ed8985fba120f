/*
 * Builds a RestartPlanWarningViewModel as a Koin factory function, resolving its single
 * constructor dependency from the scope by the type the constructor expects there.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningViewModel

internal object RestartPlanWarningViewModelProvider :
    Function2<Scope, ParametersHolder, RestartPlanWarningViewModel> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): RestartPlanWarningViewModel =
        RestartPlanWarningViewModel(
            viewModel.get()
        )
}
