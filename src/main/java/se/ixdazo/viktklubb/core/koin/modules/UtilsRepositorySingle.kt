/*
 * Builds a UtilsRepository for Koin from the Android context registered with Koin plus a unit
 * formatter, resources and an exceptions object, each resolved by type from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.UtilsRepository

internal object UtilsRepositorySingle : Function2<Scope, ParametersHolder, UtilsRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UtilsRepository {

        return UtilsRepository(
            context = scope.androidContext(),
            unitFormatter = scope.get(),
            resources = scope.get(),
            exceptions = scope.get()
        )

    }

}
