/*
 * Creates a BodyMeasurementRepository for Koin, wired to the ApiService resolved from the
 * requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository

internal object BodyMeasurementRepositoryFactory : Function2<Scope, ParametersHolder, BodyMeasurementRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BodyMeasurementRepository {
        // The declared type drives Koin's lookup; resolution throws if no ApiService definition is
        // registered.
        val apiService: ApiService = scope.get()
        return BodyMeasurementRepository(apiService)
    }
}
