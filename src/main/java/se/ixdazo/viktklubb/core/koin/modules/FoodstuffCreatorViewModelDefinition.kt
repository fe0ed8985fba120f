package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel

/**
 * Koin definition that creates the foodstuff creator view model, resolving foodRepo and units from
 * the scope.
 */
internal object FoodstuffCreatorViewModelDefinition :
    Function2<Scope, ParametersHolder, FoodstuffCreatorViewModel> {

    /**
     * Either get() makes Koin throw if its parameter type has no binding.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FoodstuffCreatorViewModel =
        FoodstuffCreatorViewModel(
            foodRepo = scope.get(),
            units = scope.get()
        )
}
