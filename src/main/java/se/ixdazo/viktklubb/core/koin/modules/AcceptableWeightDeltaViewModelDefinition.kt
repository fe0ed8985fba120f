/*
 * Builds an AcceptableWeightDeltaViewModel for Koin from a UnitFormatter resolved in the calling
 * scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object AcceptableWeightDeltaViewModelDefinition :
        Function2<Scope, ParametersHolder, AcceptableWeightDeltaViewModel> {
    /**
     * Each call makes a new instance; scope.get throws when no UnitFormatter can be resolved.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): AcceptableWeightDeltaViewModel =
            AcceptableWeightDeltaViewModel(scope.get<UnitFormatter>())
}
