/*
 * Declares the Koin dependency-injection module that tells Koin how to construct the app's screen
 * ViewModels. Each viewModel block is a factory that Koin runs when an Android component asks for
 * that ViewModel. Every get() inside a block resolves one constructor argument by its expected
 * type, using definitions registered in other modules.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import se.ixdazo.viktklubb.features.articles.article.ArticleViewModel
import se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel
import se.ixdazo.viktklubb.features.profile.ProfileViewModel
import se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel
import se.ixdazo.viktklubb.features.recipes.user.RecipesUserRecipesViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel
import se.ixdazo.viktklubb.features.search.recipes.filters.FiltersPickerViewModel
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel

/**
 * Exposes the module through a computed property, so callers read get to obtain a module to load
 * into Koin.
 */
object ViewModelModule {

	// A new module is built on every access.
	val get: Module
		get() = module {

			// Factories without get() calls need nothing from the container. The others fail at
			// creation time if any argument type has no registered definition.
			viewModel { CommonlyLoggedViewModel() }

			viewModel { CommonlyLoggedFoodViewModel(get(), get(), get()) }

			viewModel { CommonlyLoggedActivitiesViewModel(get(), get(), get()) }

			viewModel { LoggingHqViewModel(get(), get()) }

			viewModel { RecipesUserRecipesViewModel(get(), get(), get()) }

			viewModel { FavoriteRecipesViewModel(get(), get()) }

			viewModel { FiltersPickerViewModel() }

			viewModel { MealSummaryViewModel(get(), get(), get()) }

			viewModel { ActivitySummaryViewModel(get(), get(), get(), get(), get()) }

			viewModel { ExternalActivityViewModel(get()) }

			viewModel { ProfileViewModel(get()) }

			viewModel { StartWeightPlanViewModel(get(), get(), get()) }

			viewModel { StatisticsPageViewModel(get()) }

			viewModel { ArticleViewModel(get()) }

			// Is handed the module still under construction, after all the definitions above.
			ViewModelRegistration(this)
		}

}
