/*
 * Creates an ImagesManager for Koin, handing it a Context resolved from the calling scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ImagesManager

internal object ImagesManagerFactory : Function2<Scope, ParametersHolder, ImagesManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ImagesManager {
        // Unlike androidContext(), this looks Context up as an ordinary Koin definition of that
        // type.
        return ImagesManager(scope.get<Context>())
    }
}
