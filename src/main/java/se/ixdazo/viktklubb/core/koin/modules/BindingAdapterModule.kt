/*
 * Registers data-binding adapters with Koin as factories, so each injection creates a new adapter
 * instead of sharing one instance.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter
import se.ixdazo.viktklubb.features.create.recipe.ingredients.CreateRecipeIngredientsAdapter
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.features.recipe.instructions.InstructionsStepsAdapter
import se.ixdazo.viktklubb.features.social.ArticlesSectionsAdapter

/**
 * Callers must load the returned module into Koin before any of these adapters can be injected.
 */
object BindingAdapterModule {
    // A new module is built on every access.
    val get: Module
        get() = module {
            // The bind adds BaseDataBindingAdapter as a second type for this definition, so a
            // request for the base type yields a DefaultDataBindingAdapter.
            factory { DefaultDataBindingAdapter() } bind BaseDataBindingAdapter::class
            // The remaining definitions are registered only under their own class, so requesting
            // them by a supertype finds no definition.
            factory { TagsPickerAdapter() }
            factory { RecipeAdapter() }
            factory { InstructionsStepsAdapter() }
            factory { RecipeCreatorAdapter() }
            factory { IngredientsAdapter() }
            factory { CreateRecipeIngredientsAdapter() }
            factory { FoodstuffCreatorAdapter() }
            factory { ArticlesSectionsAdapter() }
        }
}
