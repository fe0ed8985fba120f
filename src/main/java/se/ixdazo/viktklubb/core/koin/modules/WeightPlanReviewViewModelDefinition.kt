/*
 * Builds a WeightPlanReviewViewModel for Koin around a StartWeightPlanRepository resolved from the
 * calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewViewModel

internal object WeightPlanReviewViewModelDefinition :
        Function2<Scope, ParametersHolder, WeightPlanReviewViewModel> {
    /**
     * Returns a fresh instance per call; scope.get throws if the repository is not registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeightPlanReviewViewModel =
            WeightPlanReviewViewModel(scope.get<StartWeightPlanRepository>())
}
