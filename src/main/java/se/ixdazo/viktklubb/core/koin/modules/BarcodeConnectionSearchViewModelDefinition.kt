/*
 * Koin definition that builds the barcode connection search view model from three dependencies
 * resolved in the scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchViewModel

internal object BarcodeConnectionSearchViewModelDefinition :
    Function2<Scope, ParametersHolder, BarcodeConnectionSearchViewModel> {

    /**
     * Each get() resolves the type of the constructor parameter it fills, and an unbound type
     * makes Koin throw when this runs.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): BarcodeConnectionSearchViewModel =
        BarcodeConnectionSearchViewModel(
            foodRepo = scope.get(),
            searchRepo = scope.get(),
            utils = scope.get()
        )
}
