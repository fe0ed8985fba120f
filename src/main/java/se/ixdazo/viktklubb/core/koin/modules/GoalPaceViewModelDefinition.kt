/*
 * Builds a GoalPaceViewModel for Koin from a GoalPaceRepository and a UnitFormatter resolved in
 * the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object GoalPaceViewModelDefinition :
        Function2<Scope, ParametersHolder, GoalPaceViewModel> {
    /**
     * A new view model per call; the repository is resolved before the formatter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoalPaceViewModel =
            GoalPaceViewModel(scope.get<GoalPaceRepository>(), scope.get<UnitFormatter>())
}
