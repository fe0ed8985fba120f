package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.module.Module

import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.StatsRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.articles.ArticlesRepository
import se.ixdazo.viktklubb.features.articles.article.ArticleRepository
import se.ixdazo.viktklubb.features.create.recipe.tags.RecipeTagsRepository
import se.ixdazo.viktklubb.features.deeplink.DeepLinksRepository
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceRepository
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.healthconsent.ConsentRepository
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysRepository
import se.ixdazo.viktklubb.features.logbook.LogbookRepository
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryRepository
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryRepository
import se.ixdazo.viktklubb.features.logging.activity.ActivityRepository
import se.ixdazo.viktklubb.features.profile.ProfileRepository
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsRepository
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffRepository
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedRepository
import se.ixdazo.viktklubb.features.search.favourites.FavouritesRepository
import se.ixdazo.viktklubb.features.search.food.FoodSearchRepository
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodRepository
import se.ixdazo.viktklubb.features.search.useritems.UserFoodRepository
import se.ixdazo.viktklubb.features.settings.SettingsRepository
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListRepository
import se.ixdazo.viktklubb.features.shortcuts.ShortcutsRepository
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageRepository
import se.ixdazo.viktklubb.utils.UnitFormatter

// Registers the repositories in the root scope: the first five as singletons, the rest as factories.
internal object RepositoryModuleGet1 : (Module) -> Unit {
	override fun invoke(module: Module) {
		// Koin only resolves get() when an instance is first requested, so UnitFormatter can be
		// declared before the UnitsProvider it needs. Reordering these definitions does not change
		// behaviour.
		module.single {
			// Because both are singletons, every UnitFormatter call shares the one UnitsProvider
			// instance, which in turn wraps the one ContextResourcesProvider.
			val unitsProvider = this.get<UnitsProvider>()
			UnitFormatter(unitsProvider)
		}
		module.single {
			val contextResourcesProvider = this.get<ContextResourcesProvider>()
			UnitsProvider(contextResourcesProvider)
		}
		module.single {
			UtilsRepository()
		}
		module.single {
			// Resolving Context throws at first use, not at registration, if the container has no
			// Context definition.
			val context = this.get<android.content.Context>()
			ContextResourcesProvider(context)
		}
		module.single {
			// ExceptionsProvider and ContextResourcesProvider each get their own reference to the
			// same container-provided Context.
			val context = this.get<android.content.Context>()
			ExceptionsProvider(context)
		}
		// Each get() on a factory builds a new instance, so callers never share state through
		// these repositories. State that must outlive one caller needs a single definition
		// instead.
		module.factory {
			GoogleFitRepository()
		}
		module.factory {
			SettingsRepository()
		}
		module.factory {
			ArticlesRepository()
		}
		module.factory {
			ShoppingListRepository()
		}
		module.factory {
			LogbookRepository()
		}
		module.factory {
			PlannedFoodRepository()
		}
		module.factory {
			MealSummaryRepository()
		}
		module.factory {
			ActivitySummaryRepository()
		}
		module.factory {
			StatisticsPageRepository()
		}
		module.factory {
			ProfileRepository()
		}
		module.factory {
			ShortcutsRepository()
		}
		module.factory {
			StartWeightPlanRepository()
		}
		module.factory {
			GoalPaceRepository()
		}
		module.factory {
			KcalRestrictedDaysRepository()
		}
		module.factory {
			CommonlyLoggedRepository()
		}
		module.factory {
			DeepLinksRepository()
		}
		module.factory {
			FoodSearchRepository()
		}
		module.factory {
			UserFoodRepository()
		}
		module.factory {
			FavouritesRepository()
		}
		module.factory {
			ArticleRepository()
		}
		module.factory {
			RecipeTagsRepository()
		}
		module.factory {
			ActivityRepository()
		}
		module.factory {
			ConsentRepository()
		}
		module.factory {
			ReportFoodstuffRepository()
		}
		module.factory {
			PartialGoalsRepository()
		}
		module.factory {
			BodyMeasurementRepository()
		}
		module.factory {
			FoodRepository()
		}
		module.factory {
			DiaryRepository()
		}
		module.factory {
			SearchRepository()
		}
		module.factory {
			StatsRepository()
		}
		// UserRepository is a factory, so two screens resolving it hold separate objects.
		module.factory {
			UserRepository()
		}
		module.factory {
			ImagesManager()
		}
	}
}
