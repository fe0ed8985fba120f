/*
 * Maps a fully qualified adapter class name to the data binding adapter that Koin resolves for
 * that class. The single method compares the name against a fixed set of adapter classes. When
 * none match, it falls back to whatever Koin provides for the base adapter type.
 */
package se.ixdazo.viktklubb.core.koin

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter
import se.ixdazo.viktklubb.features.create.recipe.ingredients.CreateRecipeIngredientsAdapter
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.features.recipe.instructions.InstructionsStepsAdapter
import se.ixdazo.viktklubb.features.social.ArticlesSectionsAdapter

/**
 * Retrieves data binding adapters from Koin by their qualified class name.
 */
internal object Adapters : KoinComponent {
	fun adapterFromClassName(className: String): BaseDataBindingAdapter {
		// Each branch yields a lazy Koin lookup, so nothing is resolved until the adapter is read
		// on return. Matching is exact string equality against the qualified name, so a simple
		// class name or a subclass name falls to the base-type fallback.
		val adapter by when (className) {
			TagsPickerAdapter::class.qualifiedName -> inject<TagsPickerAdapter>()
			RecipeAdapter::class.qualifiedName -> inject<RecipeAdapter>()
			RecipeCreatorAdapter::class.qualifiedName -> inject<RecipeCreatorAdapter>()
			InstructionsStepsAdapter::class.qualifiedName -> inject<InstructionsStepsAdapter>()
			IngredientsAdapter::class.qualifiedName -> inject<IngredientsAdapter>()
			CreateRecipeIngredientsAdapter::class.qualifiedName -> inject<CreateRecipeIngredientsAdapter>()
			FoodstuffCreatorAdapter::class.qualifiedName -> inject<FoodstuffCreatorAdapter>()
			ArticlesSectionsAdapter::class.qualifiedName -> inject<ArticlesSectionsAdapter>()
			else -> inject<BaseDataBindingAdapter>()
		}
		return adapter
	}
}
