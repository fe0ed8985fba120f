/*
 * Creates a RecipeTagsRepository for Koin; its constructor takes no arguments, so nothing is
 * resolved from the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.create.recipe.tags.RecipeTagsRepository

internal object RecipeTagsRepositoryFactory : Function2<Scope, ParametersHolder, RecipeTagsRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeTagsRepository {
        return RecipeTagsRepository()
    }
}
