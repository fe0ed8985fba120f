/*
 * Builds a MacronutrientsViewModel for Koin whose only dependency is the unit formatter from the
 * scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object MacronutrientsViewModelDefinition : (Scope, ParametersHolder) -> MacronutrientsViewModel {

    /**
     * A fresh view model is created on every call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MacronutrientsViewModel(
        scope.get<UnitFormatter>()
    )

}
