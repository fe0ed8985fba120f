/*
 * Creates a ShoppingListRepository for Koin whose only dependency, a ContextResourcesProvider, is
 * resolved from the scope; the parameters holder goes unused.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListRepository

internal object ShoppingListRepositoryFactory : Function2<Scope, ParametersHolder, ShoppingListRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShoppingListRepository {
        return ShoppingListRepository(
            scope.get<ContextResourcesProvider>()
        )
    }
}
