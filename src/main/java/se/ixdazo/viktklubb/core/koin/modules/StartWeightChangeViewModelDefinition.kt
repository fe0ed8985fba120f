/*
 * Builds a StartWeightChangeViewModel for Koin from the user repository in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel

internal object StartWeightChangeViewModelDefinition : (Scope, ParametersHolder) -> StartWeightChangeViewModel {

    /**
     * A new instance is built on each call around the scope's user repository.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = StartWeightChangeViewModel(
        scope.get<UserRepository>()
    )

}
