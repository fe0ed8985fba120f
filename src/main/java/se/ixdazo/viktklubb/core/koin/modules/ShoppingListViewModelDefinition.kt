/*
 * Builds a ShoppingListViewModel on top of the ShoppingListRepository bound in the Koin scope; the
 * singleton object is the function Koin calls to create each instance.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListRepository
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel

internal object ShoppingListViewModelDefinition : Function2<Scope, ParametersHolder, ShoppingListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShoppingListViewModel =
        ShoppingListViewModel(
            scope.get<ShoppingListRepository>(),
        )
}
