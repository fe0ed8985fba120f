/*
 * Creates a SettingsRepository for Koin by pulling a ContextResourcesProvider, a RetrofitClient
 * typed to ShipApi and an ApiService from the scope, ignoring the parameters holder.
 */
package se.ixdazo.viktklubb.core.koin.modules

import com.oblera.account.webflows.client.RetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.settings.SettingsRepository

internal object SettingsRepositoryFactory : Function2<Scope, ParametersHolder, SettingsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepository {
        // The arguments are positional, so this order must match the SettingsRepository
        // constructor.
        return SettingsRepository(
            scope.get<ContextResourcesProvider>(),
            scope.get<RetrofitClient<ShipApi>>(),
            scope.get<ApiService>()
        )
    }
}
