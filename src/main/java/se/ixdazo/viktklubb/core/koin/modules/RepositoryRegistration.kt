/*
 * Adds Koin definitions to a given Module when invoked. Singles yield one shared instance per Koin
 * container, while factories build a new instance on every lookup. Koin resolves definitions
 * lazily at lookup time, so their order here does not constrain dependencies.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.module.Module

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.utils.UnitFormatter

// Registers the repositories in the root scope: the first five as singletons, the rest as factories.
internal object RepositoryRegistration : (Module) -> Unit {
	override fun invoke(module: Module) {
		// Needs an android.content.Context definition in the same container, or resolution fails
		// at first lookup.
		module.single {
			UnitFormatter(this.get<android.content.Context>())
		}
		module.single {
			val contextResourcesProvider = this.get<ContextResourcesProvider>()
			// The second argument's type is inferred from UnitsProvider's second constructor
			// parameter.
			UnitsProvider(contextResourcesProvider, this.get())
		}
		module.single(definition = UtilsRepositorySingle)
		// Declared after UnitsProvider, yet usable by it, because dependencies resolve only when
		// first requested.
		module.single {
			val context = this.get<android.content.Context>()
			ContextResourcesProvider(context)
		}
		module.single(definition = ExceptionsProviderSingle)
		// Each get of these types returns a fresh instance, so callers never share their state.
		module.factory(definition = GoogleFitRepositoryFactory)
		module.factory(definition = SettingsRepositoryFactory)
		module.factory(definition = ArticlesRepositoryFactory)
		module.factory(definition = ShoppingListRepositoryFactory)
		module.factory(definition = ArticleRepositoryFactory)
		module.factory(definition = RecipeTagsRepositoryFactory)
		module.factory(definition = ActivityRepositoryFactory)
		module.factory(definition = ConsentRepositoryFactory)
		module.factory(definition = ReportFoodstuffRepositoryFactory)
		module.factory(definition = PartialGoalsRepositoryFactory)
		module.factory(definition = BodyMeasurementRepositoryFactory)
		module.factory(definition = FoodRepositoryFactory)
		module.factory(definition = DiaryRepositoryFactory)
		module.factory(definition = SearchRepositoryFactory)
		module.factory(definition = StatsRepositoryFactory)
		module.factory(definition = UserRepositoryFactory)
		module.factory(definition = ImagesManagerFactory)
	}
}
