/*
 * Builds an ExceptionsProvider for Koin from two dependencies resolved from the calling scope,
 * each chosen by the type of its named constructor parameter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.errors.ExceptionsProvider

internal object ExceptionsProviderSingle : Function2<Scope, ParametersHolder, ExceptionsProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ExceptionsProvider {
        return ExceptionsProvider(
            resources = scope.get(),
            gsonProvider = scope.get()
        )
    }

}
