/*
 * Creates a FinalAchievementViewModel from the UnitsProvider found in the given Koin scope, so
 * Koin can invoke the object as a definition function.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel

internal object FinalAchievementViewModelDefinition : Function2<Scope, ParametersHolder, FinalAchievementViewModel> {
    /**
     * The result depends only on the scope, and the parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FinalAchievementViewModel =
        FinalAchievementViewModel(
            scope.get<UnitsProvider>(),
        )
}
