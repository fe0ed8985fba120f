/*
 * Builds a ShortcutsRepository for Koin from the Android Context registered when Koin was started.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository

internal object ShortcutsRepositoryFactory : Function2<Scope, ParametersHolder, ShortcutsRepository> {
    /**
     * androidContext() throws if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShortcutsRepository =
        ShortcutsRepository(
            scope.androidContext(),
        )
}
