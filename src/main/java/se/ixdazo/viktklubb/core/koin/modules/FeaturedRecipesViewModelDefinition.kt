package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel

/**
 * Koin definition that builds the featured recipes view model with searchRepo and foodRepo taken
 * from the scope.
 */
internal object FeaturedRecipesViewModelDefinition :
    Function2<Scope, ParametersHolder, FeaturedRecipesViewModel> {

    /**
     * The arguments are named, so their order here need not match the constructor's.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FeaturedRecipesViewModel =
        FeaturedRecipesViewModel(
            searchRepo = scope.get(),
            foodRepo = scope.get()
        )
}
