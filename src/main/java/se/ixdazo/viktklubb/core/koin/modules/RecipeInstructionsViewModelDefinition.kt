/*
 * Builds a RecipeInstructionsViewModel around the UtilsRepository bound in the Koin scope, exposed
 * as a singleton function object that Koin can call as a definition.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel

internal object RecipeInstructionsViewModelDefinition : Function2<Scope, ParametersHolder, RecipeInstructionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeInstructionsViewModel =
        RecipeInstructionsViewModel(
            scope.get<UtilsRepository>(),
        )
}
