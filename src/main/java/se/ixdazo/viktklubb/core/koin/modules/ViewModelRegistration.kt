package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel
import se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel
import se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel
import se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel
import se.ixdazo.viktklubb.features.articles.ArticlesSectionViewModel
import se.ixdazo.viktklubb.features.articles.article.ArticleViewModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel
import se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel
import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsViewModel
import se.ixdazo.viktklubb.features.create.recipe.ingredients.search.IngredientSearchViewModel
import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerViewModel
import se.ixdazo.viktklubb.features.create.recipe.tags.section.SectionTagsPickerViewModel
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivityViewModel
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel
import se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryViewModel
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel
import se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel
import se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel
import se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel
import se.ixdazo.viktklubb.features.navigation.NavigationViewModel
import se.ixdazo.viktklubb.features.profile.ProfileViewModel
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsViewModel
import se.ixdazo.viktklubb.features.rating.RatingDialogViewModel
import se.ixdazo.viktklubb.features.recipe.RecipeViewModel
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel
import se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel
import se.ixdazo.viktklubb.features.recipes.user.RecipesUserRecipesViewModel
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchViewModel
import se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel
import se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel
import se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel
import se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel
import se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel
import se.ixdazo.viktklubb.features.search.recipes.filters.FiltersPickerViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserFoodViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserFoodstuffsViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserRecipesViewModel
import se.ixdazo.viktklubb.features.settings.SettingsViewModel
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsViewModel
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel
import se.ixdazo.viktklubb.features.social.SocialViewModel
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningViewModel
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel
import se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel
import se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewViewModel
import se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel
import se.ixdazo.viktklubb.features.texteditor.TextEditorViewModel
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangesReviewViewModel
import se.ixdazo.viktklubb.features.weightplan.WeightPlanViewModel

/**
 * Applying this object to a Module adds one ViewModel factory for each type listed in invoke. It
 * is a plain function of Module, so applying it twice to the same module registers every type a
 * second time under the same keys.
 */
internal object ViewModelRegistration : (Module) -> Unit {

    /**
     * Each line maps a class to its definition with no qualifier, so a class may appear here only
     * once; a second line for the same type would target a key that is already taken. The order
     * carries no meaning while the types stay distinct.
     */
    override fun invoke(module: Module) {
        module.viewModel<NavigationViewModel>(navigationViewModelDefinition)
        module.viewModel<ExternalActivityViewModel>(externalActivityViewModelDefinition)
        module.viewModel<LogbookViewModel>(logbookViewModelDefinition)
        module.viewModel<CalendarBarViewModel>(calendarBarViewModelDefinition)
        module.viewModel<FeaturedRecipesViewModel>(featuredRecipesViewModelDefinition)
        module.viewModel<ShoppingListViewModel>(shoppingListViewModelDefinition)
        module.viewModel<MacronutrientsViewModel>(macronutrientsViewModelDefinition)
        module.viewModel<PlannedFoodViewModel>(plannedFoodViewModelDefinition)
        module.viewModel<CopyMealViewModel>(copyMealViewModelDefinition)
        module.viewModel<MealSummaryViewModel>(mealSummaryViewModelDefinition)
        module.viewModel<ActivitySummaryViewModel>(activitySummaryViewModelDefinition)
        module.viewModel<LoggingHqViewModel>(loggingHqViewModelDefinition)
        module.viewModel<CommonlyLoggedActivitiesViewModel>(commonlyLoggedActivitiesViewModelDefinition)
        module.viewModel<ArticleViewModel>(articleViewModelDefinition)
        module.viewModel<FiltersPickerViewModel>(filtersPickerViewModelDefinition)
        module.viewModel<StatisticsPageViewModel>(statisticsPageViewModelDefinition)
        module.viewModel<CommonlyLoggedViewModel>(commonlyLoggedViewModelDefinition)
        module.viewModel<ProfileViewModel>(profileViewModelDefinition)
        module.viewModel<RecipesUserRecipesViewModel>(recipesUserRecipesViewModelDefinition)
        module.viewModel<FavoriteRecipesViewModel>(favoriteRecipesViewModelDefinition)
        module.viewModel<CommonlyLoggedFoodViewModel>(commonlyLoggedFoodViewModelDefinition)
        module.viewModel<StartWeightPlanViewModel>(startWeightPlanViewModelDefinition)
        module.viewModel<FirstGoalOverviewViewModel>(firstGoalOverviewViewModelDefinition)
        module.viewModel<WeightPlanReviewViewModel>(weightPlanReviewViewModelDefinition)
        module.viewModel<AcceptableWeightDeltaViewModel>(acceptableWeightDeltaViewModelDefinition)
        module.viewModel<GoalPaceViewModel>(goalPaceViewModelDefinition)
        module.viewModel<ChangeGoalPaceActivityViewModel>(changeGoalPaceActivityViewModelDefinition)
        module.viewModel<WeightPlanViewModel>(weightPlanViewModelDefinition)
        module.viewModel<KcalRestrictedDaysViewModel>(kcalRestrictedDaysViewModelDefinition)
        module.viewModel<ChangeKcalRestrictedDaysViewModel>(changeKcalRestrictedDaysViewModelDefinition)
        module.viewModel<KeepWeightPaceViewModel>(keepWeightPaceViewModelDefinition)
        module.viewModel<WeightViewModel>(weightViewModelDefinition)
        module.viewModel<SocialViewModel>(socialViewModelDefinition)
        module.viewModel<FoodSearchViewModel>(foodSearchViewModelDefinition)
        module.viewModel<FoodstuffSearchResultsViewModel>(foodstuffSearchResultsViewModelDefinition)
        module.viewModel<RecipeSearchResultsViewModel>(recipeSearchResultsViewModelDefinition)
        module.viewModel<ActivitySearchViewModel>(activitySearchViewModelDefinition)
        module.viewModel<CardioActivitySearchResultsViewModel>(cardioActivitySearchResultsViewModelDefinition)
        module.viewModel<StrengthActivitySearchResultsViewModel>(strengthActivitySearchResultsViewModelDefinition)
        module.viewModel<BarcodeConnectionSearchViewModel>(barcodeConnectionSearchViewModelDefinition)
        module.viewModel<UserFoodViewModel>(userFoodViewModelDefinition)
        module.viewModel<UserFoodstuffsViewModel>(userFoodstuffsViewModelDefinition)
        module.viewModel<UserRecipesViewModel>(userRecipesViewModelDefinition)
        module.viewModel<FavouritesViewModel>(favouritesViewModelDefinition)
        module.viewModel<FavouriteFoodstuffsViewModel>(favouriteFoodstuffsViewModelDefinition)
        module.viewModel<FavouriteRecipesViewModel>(favouriteRecipesViewModelDefinition)
        module.viewModel<RecipesSearchViewModel>(recipesSearchViewModelDefinition)
        module.viewModel<FoodstuffCreatorViewModel>(foodstuffCreatorViewModelDefinition)
        module.viewModel<RecipeCreatorViewModel>(recipeCreatorViewModelDefinition)
        module.viewModel<TagsPickerViewModel>(tagsPickerViewModelDefinition)
        module.viewModel<SectionTagsPickerViewModel>(sectionTagsPickerViewModelDefinition)
        module.viewModel<IngredientsViewModel>(ingredientsViewModelDefinition)
        module.viewModel<IngredientSearchViewModel>(ingredientSearchViewModelDefinition)
        module.viewModel<TextEditorViewModel>(textEditorViewModelDefinition)
        module.viewModel<RecipeInstructionsViewModel>(recipeInstructionsViewModelDefinition)
        module.viewModel<WeeklyInsightsViewModel>(weeklyInsightsViewModelDefinition)
        module.viewModel<LogWeightViewModel>(logWeightViewModelDefinition)
        module.viewModel<LogWaistViewModel>(logWaistViewModelDefinition)
        module.viewModel<AchievementFlowViewModel>(achievementFlowViewModelDefinition)
        module.viewModel<PartialAchievementViewModel>(partialAchievementViewModelDefinition)
        module.viewModel<FinalAchievementViewModel>(finalAchievementViewModelDefinition)
        module.viewModel<UpcomingGoalViewModel>(upcomingGoalViewModelDefinition)
        module.viewModel<RecipeViewModel>(recipeViewModelDefinition)
        module.viewModel<LogRecipeViewModel>(logRecipeViewModelDefinition)
        module.viewModel<RatingDialogViewModel>(ratingDialogViewModelDefinition)
        module.viewModel<LogFoodstuffViewModel>(logFoodstuffViewModelDefinition)
        module.viewModel<IngredientViewModel>(ingredientViewModelDefinition)
        module.viewModel<LogQuickKcalViewModel>(logQuickKcalViewModelDefinition)
        module.viewModel<LogTrainingSessionViewModel>(logTrainingSessionViewModelDefinition)
        module.viewModel<HealthConsentViewModel>(healthConsentViewModelDefinition)
        module.viewModel<ArticlesSectionViewModel>(articlesSectionViewModelDefinition)
        module.viewModel<ReportFoodstuffViewModel>(reportFoodstuffViewModelDefinition)
        module.viewModel<SettingsViewModel>(settingsViewModelDefinition)
        module.viewModel<HiddenMealsViewModel>(hiddenMealsViewModelDefinition)
        module.viewModel<PartialGoalsViewModel>(partialGoalsViewModelDefinition)
        module.viewModel<StartWeightChangeViewModel>(startWeightChangeViewModelDefinition)
        module.viewModel<StartWeightChangesReviewViewModel>(startWeightChangesReviewViewModelDefinition)
        module.viewModel<StartWaistChangeViewModel>(startWaistChangeViewModelDefinition)
        module.viewModel<WelcomeViewModel>(welcomeViewModelDefinition)
        module.viewModel<RestartPlanWarningViewModel>(restartPlanWarningViewModelDefinition)
    }

    // Registers the definition as a factory in the root scope, keyed by its primary type
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private inline fun <reified T : Any> Module.viewModel(
        noinline definition: Definition<T>
    ): Pair<Module, FactoryInstanceFactory<T>> {
        // The suppression above lets this body call Koin members that are not visible outside the
        // library. BeanDefinition, indexKey and saveMapping are used directly in place of the
        // usual DSL. Every definition goes into the root scope rather than a feature-specific
        // scope.
        val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
        // T must be reified because T::class becomes the primary type, which forces the function
        // to be inline. The definition is noinline because the BeanDefinition keeps the lambda for
        // later calls. Kind.Factory makes Koin run the definition on every lookup and keep no
        // instance. The null qualifier means only unnamed lookups match. The empty list of
        // secondary types means a request for a supertype such as ViewModel finds none of these;
        // only the exact class T does.
        val beanDefinition = BeanDefinition(
            rootScopeQualifier,
            T::class,
            null,
            definition,
            Kind.Factory,
            emptyList()
        )
        // The key uses the same primary type, null qualifier and root scope as the definition. If
        // these drifted apart, the factory would be stored under a key that a lookup for T never
        // produces.
        val mapping = indexKey(beanDefinition.primaryType, null, rootScopeQualifier)
        // The factory creates a new instance on each resolution, which matches Kind.Factory above.
        val factory = FactoryInstanceFactory(beanDefinition)
        // This stores the factory under the key in this module's mappings. Nothing resolves until
        // the module is loaded into Koin.
        saveMapping(mapping, factory)
        // The pair hands back the module and the factory; invoke ignores it.
        return Pair(this, factory)
    }
}
