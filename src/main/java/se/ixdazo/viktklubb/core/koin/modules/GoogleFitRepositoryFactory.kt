/*
 * Builds a GoogleFitRepository for Koin by combining the Android context registered with Koin with
 * six further dependencies, each resolved by type from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository

internal object GoogleFitRepositoryFactory : Function2<Scope, ParametersHolder, GoogleFitRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GoogleFitRepository {

        return GoogleFitRepository(
            context = scope.androidContext(),
            res = scope.get(),
            api = scope.get(),
            gsonProvider = scope.get(),
            googleFitSyncRequestBuilder = scope.get(),
            workManager = scope.get(),
            tracking = scope.get()
        )

    }
}
