/*
 * Builds a HealthConsentViewModel for Koin, pairing the consent repository with the session's
 * logout helper.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.network.Session
import se.ixdazo.viktklubb.features.healthconsent.ConsentRepository
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel

internal object HealthConsentViewModelDefinition : (Scope, ParametersHolder) -> HealthConsentViewModel {

    /**
     * Both dependencies are resolved by type from the scope and passed positionally in constructor
     * order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = HealthConsentViewModel(
        scope.get<ConsentRepository>(),
        scope.get<Session.LogoutHelper>()
    )

}
