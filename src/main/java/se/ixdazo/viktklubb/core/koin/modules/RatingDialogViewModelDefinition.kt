/*
 * Builds a RatingDialogViewModel for Koin.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.rating.RatingDialogViewModel

internal object RatingDialogViewModelDefinition : (Scope, ParametersHolder) -> RatingDialogViewModel {

    /**
     * The view model takes no constructor arguments, so nothing is resolved from the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = RatingDialogViewModel()

}
