package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel

/**
 * Koin definition that builds the recipe creator view model from three dependencies resolved in
 * the scope: foodRepo, recipeTags and unitFormatter.
 */
internal object RecipeCreatorViewModelDefinition :
    Function2<Scope, ParametersHolder, RecipeCreatorViewModel> {

    /**
     * Each get() infers the type it requests from the named constructor parameter it fills.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RecipeCreatorViewModel =
        RecipeCreatorViewModel(
            foodRepo = scope.get(),
            recipeTags = scope.get(),
            unitFormatter = scope.get()
        )
}
