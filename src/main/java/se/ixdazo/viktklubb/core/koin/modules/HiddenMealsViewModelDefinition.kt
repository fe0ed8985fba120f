/*
 * Builds a HiddenMealsViewModel for Koin from the settings repository held in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.settings.SettingsRepository
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsViewModel

internal object HiddenMealsViewModelDefinition : (Scope, ParametersHolder) -> HiddenMealsViewModel {

    /**
     * Each call constructs a new view model around the scope's repository.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = HiddenMealsViewModel(scope.get<SettingsRepository>())

}
