/*
 * Koin definition, written as a (Scope, ParametersHolder) function, that builds the activity
 * search view model.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchViewModel

internal object ActivitySearchViewModelDefinition :
    Function2<Scope, ParametersHolder, ActivitySearchViewModel> {

    /**
     * It takes nothing from the scope, and every call returns a new instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ActivitySearchViewModel =
        ActivitySearchViewModel(
        )
}
