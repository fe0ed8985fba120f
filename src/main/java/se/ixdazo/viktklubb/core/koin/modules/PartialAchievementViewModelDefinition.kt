/*
 * Creates a PartialAchievementViewModel whose only dependency, a UnitFormatter, is resolved from
 * the Koin scope, so the singleton object acts as its definition function.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object PartialAchievementViewModelDefinition : Function2<Scope, ParametersHolder, PartialAchievementViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PartialAchievementViewModel =
        PartialAchievementViewModel(
            scope.get<UnitFormatter>(),
        )
}
