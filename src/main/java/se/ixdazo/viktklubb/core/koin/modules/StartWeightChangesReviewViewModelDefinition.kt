/*
 * Builds a StartWeightChangesReviewViewModel for Koin from the user repository and a unit
 * formatter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangesReviewViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object StartWeightChangesReviewViewModelDefinition : (Scope, ParametersHolder) -> StartWeightChangesReviewViewModel {

    /**
     * Both are resolved by type from the scope, repository first to match the constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = StartWeightChangesReviewViewModel(
        scope.get<UserRepository>(),
        scope.get<UnitFormatter>()
    )

}
