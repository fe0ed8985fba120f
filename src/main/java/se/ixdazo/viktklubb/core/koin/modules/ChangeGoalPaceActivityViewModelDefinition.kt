/*
 * Creates a ChangeGoalPaceActivityViewModel for Koin around a GoalPaceRepository taken from the
 * calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository

internal object ChangeGoalPaceActivityViewModelDefinition :
        Function2<Scope, ParametersHolder, ChangeGoalPaceActivityViewModel> {
    override
    /**
     * Returns a fresh view model per call; scope.get throws if no GoalPaceRepository is
     * registered.
     */
    fun invoke(scope: Scope, parameters: ParametersHolder): ChangeGoalPaceActivityViewModel =
            ChangeGoalPaceActivityViewModel(scope.get<GoalPaceRepository>())
}
