/*
 * Builds a LogFoodstuffViewModel for Koin, drawing four dependencies from the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel

/**
 * This stateless object has the same shape as a Koin definition function, so it can be passed
 * where such a lambda is expected.
 */
internal object LogFoodstuffViewModelDefinition : (Scope, ParametersHolder) -> LogFoodstuffViewModel {

    /**
     * Each dependency is resolved by type and passed positionally, so the order food, diary,
     * units, utils must match the constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = LogFoodstuffViewModel(
        scope.get<FoodRepository>(),
        scope.get<DiaryRepository>(),
        scope.get<UnitsProvider>(),
        scope.get<UtilsRepository>()
    )

}
