/*
 * Builds a MealSummaryRepository for Koin from a ContextResourcesProvider and an ApiService
 * resolved from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryRepository

internal object MealSummaryRepositoryFactory : Function2<Scope, ParametersHolder, MealSummaryRepository> {
    /**
     * The arguments follow the constructor's order, with resources first and the API second.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealSummaryRepository =
        MealSummaryRepository(
            scope.get<ContextResourcesProvider>(),
            scope.get<ApiService>(),
        )
}
