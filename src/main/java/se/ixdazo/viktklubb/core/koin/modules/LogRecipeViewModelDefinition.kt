/*
 * Assembles a LogRecipeViewModel from five dependencies, four repositories or managers and a
 * UnitFormatter, each resolved by type from the Koin scope at the moment Koin calls invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object LogRecipeViewModelDefinition : Function2<Scope, ParametersHolder, LogRecipeViewModel> {
    /**
     * Lookups run in constructor order, and any missing binding makes Koin throw before the view
     * model exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogRecipeViewModel =
        LogRecipeViewModel(
            scope.get<FoodRepository>(),
            scope.get<DiaryRepository>(),
            scope.get<ImagesManager>(),
            scope.get<UtilsRepository>(),
            scope.get<UnitFormatter>(),
        )
}
