/*
 * Builds a PlannedFoodRepository for Koin by resolving a DiaryRepository and a UtilsRepository
 * from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodRepository

internal object PlannedFoodRepositoryFactory : Function2<Scope, ParametersHolder, PlannedFoodRepository> {
    /**
     * Injection parameters are ignored; both dependencies come only from scope lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlannedFoodRepository =
        PlannedFoodRepository(
            scope.get<DiaryRepository>(),
            scope.get<UtilsRepository>(),
        )
}
