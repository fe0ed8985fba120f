/*
 * Returns a new WeeklyInsightsViewModel on every call, reading nothing from the Koin scope or from
 * the parameters holder.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel

internal object WeeklyInsightsViewModelDefinition : Function2<Scope, ParametersHolder, WeeklyInsightsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeeklyInsightsViewModel =
        WeeklyInsightsViewModel()
}
