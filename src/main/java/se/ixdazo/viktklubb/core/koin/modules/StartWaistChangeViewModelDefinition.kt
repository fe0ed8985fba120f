/*
 * Builds a StartWaistChangeViewModel for Koin from the user repository in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel

internal object StartWaistChangeViewModelDefinition : (Scope, ParametersHolder) -> StartWaistChangeViewModel {

    /**
     * Each call constructs a new view model, and only the repository comes from the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = StartWaistChangeViewModel(
        scope.get<UserRepository>()
    )

}
