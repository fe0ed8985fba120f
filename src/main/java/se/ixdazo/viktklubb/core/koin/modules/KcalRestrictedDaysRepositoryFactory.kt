/*
 * Builds a KcalRestrictedDaysRepository for Koin, handing it the UserRepository resolved from the
 * requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysRepository

internal object KcalRestrictedDaysRepositoryFactory : Function2<Scope, ParametersHolder, KcalRestrictedDaysRepository> {
    /**
     * Resolution fails with an exception if no UserRepository definition is visible from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): KcalRestrictedDaysRepository =
        KcalRestrictedDaysRepository(
            scope.get<UserRepository>(),
        )
}
