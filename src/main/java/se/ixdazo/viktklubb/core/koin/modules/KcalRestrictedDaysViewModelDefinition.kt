/*
 * Creates a KcalRestrictedDaysViewModel for Koin with its no-argument constructor, so it needs
 * nothing from the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel

internal object KcalRestrictedDaysViewModelDefinition :
        Function2<Scope, ParametersHolder, KcalRestrictedDaysViewModel> {
    override
    /**
     * Returns a new instance on each call.
     */
    fun invoke(scope: Scope, parameters: ParametersHolder): KcalRestrictedDaysViewModel =
            KcalRestrictedDaysViewModel()
}
