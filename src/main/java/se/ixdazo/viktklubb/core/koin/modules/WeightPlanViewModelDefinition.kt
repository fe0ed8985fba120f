/*
 * Creates a WeightPlanViewModel for Koin from a UserRepository and a UnitFormatter taken from the
 * calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.weightplan.WeightPlanViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object WeightPlanViewModelDefinition :
        Function2<Scope, ParametersHolder, WeightPlanViewModel> {
    /**
     * A new view model per call, with the repository resolved before the formatter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeightPlanViewModel =
            WeightPlanViewModel(scope.get<UserRepository>(), scope.get<UnitFormatter>())
}
