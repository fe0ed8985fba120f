/*
 * Builds a KeepWeightPaceViewModel for Koin from a GoalPaceRepository and a UnitFormatter resolved
 * in the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository
import se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object KeepWeightPaceViewModelDefinition :
        Function2<Scope, ParametersHolder, KeepWeightPaceViewModel> {
    /**
     * Each call yields a new instance; scope.get throws if either type is unregistered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeepWeightPaceViewModel =
            KeepWeightPaceViewModel(scope.get<GoalPaceRepository>(), scope.get<UnitFormatter>())
}
