/*
 * Builds a WeightViewModel for Koin from the UnitFormatter resolved in the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object WeightViewModelDefinition :
        Function2<Scope, ParametersHolder, WeightViewModel> {
    /**
     * Constructs a new instance on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeightViewModel =
            WeightViewModel(scope.get<UnitFormatter>())
}
