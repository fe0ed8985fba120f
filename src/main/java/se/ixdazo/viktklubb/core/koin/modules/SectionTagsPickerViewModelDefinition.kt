/*
 * Creates a SectionTagsPickerViewModel from a DefaultDataBindingAdapter and a FoodRepository
 * resolved in the Koin scope, packaged as a function object matching Koin's definition signature.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerViewModel

internal object SectionTagsPickerViewModelDefinition : Function2<Scope, ParametersHolder, SectionTagsPickerViewModel> {
    /**
     * The adapter is resolved first to match the constructor's parameter order, and a missing
     * binding for either makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SectionTagsPickerViewModel =
        SectionTagsPickerViewModel(
            scope.get<DefaultDataBindingAdapter>(),
            scope.get<FoodRepository>(),
        )
}
