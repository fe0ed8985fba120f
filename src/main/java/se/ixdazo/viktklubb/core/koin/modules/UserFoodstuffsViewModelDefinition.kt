package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.useritems.UserFoodstuffsViewModel

/**
 * Koin definition for the user foodstuffs view model, resolving repository, foodRepo and utils
 * from the scope.
 */
internal object UserFoodstuffsViewModelDefinition :
    Function2<Scope, ParametersHolder, UserFoodstuffsViewModel> {

    /**
     * Koin resolves each argument by type, so two parameters of the same type would receive the
     * same binding.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UserFoodstuffsViewModel =
        UserFoodstuffsViewModel(
            repository = scope.get(),
            foodRepo = scope.get(),
            utils = scope.get()
        )
}
