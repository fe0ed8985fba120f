/*
 * Produces a ConsentRepository for Koin, with its single dependency resolved by type from the
 * scope that calls invoke.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.healthconsent.ConsentRepository

internal object ConsentRepositoryFactory : Function2<Scope, ParametersHolder, ConsentRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentRepository {
        return ConsentRepository(scope.get())
    }
}
