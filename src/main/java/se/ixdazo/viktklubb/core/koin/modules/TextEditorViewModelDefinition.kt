/*
 * Creates a TextEditorViewModel with no injected dependencies, so invoke reads neither the Koin
 * scope nor the parameters holder.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.texteditor.TextEditorViewModel

internal object TextEditorViewModelDefinition : Function2<Scope, ParametersHolder, TextEditorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextEditorViewModel =
        TextEditorViewModel()
}
