/*
 * Supplies Koin with a new TagsPickerViewModel on each call; since it takes no dependencies,
 * neither the scope nor the parameters holder is read.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerViewModel

internal object TagsPickerViewModelDefinition : Function2<Scope, ParametersHolder, TagsPickerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagsPickerViewModel =
        TagsPickerViewModel()
}
