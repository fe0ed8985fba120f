/*
 * Gives Koin a factory for ChangeKcalRestrictedDaysViewModel, passing it the
 * KcalRestrictedDaysRepository resolved from the given scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysRepository

internal object ChangeKcalRestrictedDaysViewModelDefinition :
        Function2<Scope, ParametersHolder, ChangeKcalRestrictedDaysViewModel> {
    /**
     * Creates a new instance per call; scope.get throws if the repository cannot be resolved.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): ChangeKcalRestrictedDaysViewModel =
            ChangeKcalRestrictedDaysViewModel(scope.get<KcalRestrictedDaysRepository>())
}
