/*
 * Builds a FirstGoalOverviewViewModel for Koin from two scope lookups, a StartWeightPlanRepository
 * and a UnitFormatter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object FirstGoalOverviewViewModelDefinition :
        Function2<Scope, ParametersHolder, FirstGoalOverviewViewModel> {
    /**
     * Kotlin evaluates arguments left to right, so the repository resolves first; if either lookup
     * throws, no view model is built.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): FirstGoalOverviewViewModel =
            FirstGoalOverviewViewModel(scope.get<StartWeightPlanRepository>(), scope.get<UnitFormatter>())
}
