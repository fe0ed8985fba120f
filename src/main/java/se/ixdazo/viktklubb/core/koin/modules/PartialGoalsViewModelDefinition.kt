/*
 * Builds a PartialGoalsViewModel for Koin from the partial goals repository and a unit formatter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsRepository
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object PartialGoalsViewModelDefinition : (Scope, ParametersHolder) -> PartialGoalsViewModel {

    /**
     * Both come from the scope by type, repository first to match the constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = PartialGoalsViewModel(
        scope.get<PartialGoalsRepository>(),
        scope.get<UnitFormatter>()
    )

}
