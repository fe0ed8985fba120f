/*
 * Builds a LogWaistViewModel with the BodyMeasurementRepository bound in the Koin scope; the
 * object is typed as a two-argument function so Koin can use it as a definition.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel

internal object LogWaistViewModelDefinition : Function2<Scope, ParametersHolder, LogWaistViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogWaistViewModel =
        LogWaistViewModel(
            scope.get<BodyMeasurementRepository>(),
        )
}
