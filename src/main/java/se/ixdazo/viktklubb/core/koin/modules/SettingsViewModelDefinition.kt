/*
 * Builds a SettingsViewModel for Koin from the settings and Google Fit repositories, the
 * ShipApiUrl value and the session's logout helper.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.core.network.ShipApiUrl
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.settings.SettingsRepository
import se.ixdazo.viktklubb.features.settings.SettingsViewModel

internal object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {

    /**
     * All four are resolved by type from the scope and passed in constructor order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = SettingsViewModel(
        scope.get<SettingsRepository>(),
        scope.get<GoogleFitRepository>(),
        scope.get<ShipApiUrl>(),
        scope.get<Session.LogoutHelper>()
    )

}
