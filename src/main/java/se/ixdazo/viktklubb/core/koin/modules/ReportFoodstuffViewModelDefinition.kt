/*
 * Builds a ReportFoodstuffViewModel for Koin from the report repository and a unit formatter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffRepository
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object ReportFoodstuffViewModelDefinition : (Scope, ParametersHolder) -> ReportFoodstuffViewModel {

    /**
     * Both are resolved by type from the scope and passed in constructor order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ReportFoodstuffViewModel(
        scope.get<ReportFoodstuffRepository>(),
        scope.get<UnitFormatter>()
    )

}
