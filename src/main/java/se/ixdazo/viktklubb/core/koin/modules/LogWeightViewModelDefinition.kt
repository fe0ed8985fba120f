/*
 * Supplies Koin with a LogWeightViewModel built from body measurement, user and GoogleFit
 * repositories plus a UnitFormatter, all fetched by type from the scope passed to invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object LogWeightViewModelDefinition : Function2<Scope, ParametersHolder, LogWeightViewModel> {
    /**
     * Values passed through the parameters holder are ignored, and only scope bindings feed the
     * constructor, in its parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogWeightViewModel =
        LogWeightViewModel(
            scope.get<BodyMeasurementRepository>(),
            scope.get<UserRepository>(),
            scope.get<GoogleFitRepository>(),
            scope.get<UnitFormatter>(),
        )
}
