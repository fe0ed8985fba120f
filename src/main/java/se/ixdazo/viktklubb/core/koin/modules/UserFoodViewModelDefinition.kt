package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.useritems.UserFoodViewModel

/**
 * Koin definition that builds the user food view model with no dependencies.
 */
internal object UserFoodViewModelDefinition :
    Function2<Scope, ParametersHolder, UserFoodViewModel> {

    /**
     * It takes nothing from the scope and returns a new instance on each call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UserFoodViewModel =
        UserFoodViewModel(
        )
}
