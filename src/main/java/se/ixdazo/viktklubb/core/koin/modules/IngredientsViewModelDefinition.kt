/*
 * Constructs an IngredientsViewModel from a UnitsProvider and a UtilsRepository, each looked up by
 * type in the Koin scope handed to invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsViewModel

internal object IngredientsViewModelDefinition : Function2<Scope, ParametersHolder, IngredientsViewModel> {
    /**
     * The parameters holder is not read, so values passed at injection have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IngredientsViewModel =
        IngredientsViewModel(
            scope.get<UnitsProvider>(),
            scope.get<UtilsRepository>(),
        )
}
