/*
 * Builds an UpcomingGoalViewModel from the UnitFormatter resolved in the Koin scope; the object
 * matches the function type Koin uses for definitions.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object UpcomingGoalViewModelDefinition : Function2<Scope, ParametersHolder, UpcomingGoalViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpcomingGoalViewModel =
        UpcomingGoalViewModel(
            scope.get<UnitFormatter>(),
        )
}
