/*
 * Builds a StatisticsPageRepository for Koin from six dependencies resolved out of the requesting
 * scope, including a Retrofit client typed for ShipApi and a Tracking instance.
 */
package se.ixdazo.viktklubb.core.koin.modules

import com.oblera.account.webflows.client.RetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.ApiModelConverter
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageRepository

internal object StatisticsPageRepositoryFactory : Function2<Scope, ParametersHolder, StatisticsPageRepository> {
    /**
     * Koin looks up definitions by class with the generic argument erased, so the
     * RetrofitClient<ShipApi> request matches a RetrofitClient definition without checking
     * ShipApi. The six arguments keep the constructor's positional order, and any type without a
     * reachable definition makes this throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatisticsPageRepository =
        StatisticsPageRepository(
            scope.get<ApiModelConverter>(),
            scope.get<RetrofitClient<ShipApi>>(),
            scope.get<Tracking>(),
            scope.get<BodyMeasurementRepository>(),
            scope.get<ContextResourcesProvider>(),
            scope.get<UnitsProvider>(),
        )
}
