/*
 * Registers each feature's view model class with a Koin module as a factory in the root scope.
 * Invoking the object with a module runs invoke, which calls the private viewModel extension once
 * per class. That extension builds a BeanDefinition by hand, derives its index key, wraps it in a
 * FactoryInstanceFactory and writes that mapping straight into the module. Because every entry is
 * a factory, each resolution of one of these types runs its definition again and yields a fresh
 * instance. The definitions come from named objects, except NavigationViewModel's, which is an
 * inline lambda.
 */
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
import se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel
import se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffViewModel
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeViewModel
import se.ixdazo.viktklubb.features.logging.waist.LogWaistViewModel
import se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel
import se.ixdazo.viktklubb.features.navigation.NavigationViewModel
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsViewModel
import se.ixdazo.viktklubb.features.rating.RatingDialogViewModel
import se.ixdazo.viktklubb.features.recipe.RecipeViewModel
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel
import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchViewModel
import se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel
import se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel
import se.ixdazo.viktklubb.features.search.barcodeconnection.BarcodeConnectionSearchViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel
import se.ixdazo.viktklubb.features.search.favourites.FavouritesViewModel
import se.ixdazo.viktklubb.features.search.food.FoodSearchViewModel
import se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel
import se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodViewModel
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserFoodViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserFoodstuffsViewModel
import se.ixdazo.viktklubb.features.search.useritems.UserRecipesViewModel
import se.ixdazo.viktklubb.features.settings.SettingsViewModel
import se.ixdazo.viktklubb.features.settings.hiddenmeals.HiddenMealsViewModel
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel
import se.ixdazo.viktklubb.features.social.SocialViewModel
import se.ixdazo.viktklubb.features.startweightplan.RestartPlanWarningViewModel
import se.ixdazo.viktklubb.features.startweightplan.acceptabledelta.AcceptableWeightDeltaViewModel
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewViewModel
import se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewViewModel
import se.ixdazo.viktklubb.features.startweightplan.weight.WeightViewModel
import se.ixdazo.viktklubb.features.texteditor.TextEditorViewModel
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangesReviewViewModel
import se.ixdazo.viktklubb.features.weightplan.WeightPlanViewModel

/**
 * Implementing (Module) -> Unit lets this object be called or passed wherever a function taking a
 * Module is expected. It holds no state, so invoking it on another module repeats the same
 * registrations there.
 */
internal object ViewModelRegistration : (Module) -> Unit {

    /**
     * Each call names a different view model class as the type argument, so each registration gets
     * its own index key and their order does not change what gets resolved. T fixes both the class
     * the Definition must return and the key it is stored under, so the type in angle brackets
     * must match what the definition object builds.
     */
    override fun invoke(module: Module) {
        // The constructor takes no arguments, so this definition ignores both the scope and any
        // parameters passed when the view model is resolved.
        module.viewModel<NavigationViewModel> { NavigationViewModel() }
        module.viewModel<LogbookViewModel>(LogbookViewModelDefinition)
        module.viewModel<CalendarBarViewModel>(CalendarBarViewModelDefinition)
        module.viewModel<FeaturedRecipesViewModel>(FeaturedRecipesViewModelDefinition)
        module.viewModel<ShoppingListViewModel>(ShoppingListViewModelDefinition)
        module.viewModel<MacronutrientsViewModel>(MacronutrientsViewModelDefinition)
        // Objects named Provider are passed exactly like the ones named Definition; the extension
        // only needs each of them to be a Definition of the given type.
        module.viewModel<PlannedFoodViewModel>(PlannedFoodViewModelProvider)
        module.viewModel<CopyMealViewModel>(CopyMealViewModelProvider)
        module.viewModel<FirstGoalOverviewViewModel>(FirstGoalOverviewViewModelDefinition)
        module.viewModel<WeightPlanReviewViewModel>(WeightPlanReviewViewModelDefinition)
        module.viewModel<AcceptableWeightDeltaViewModel>(AcceptableWeightDeltaViewModelDefinition)
        module.viewModel<GoalPaceViewModel>(GoalPaceViewModelDefinition)
        module.viewModel<ChangeGoalPaceActivityViewModel>(ChangeGoalPaceActivityViewModelDefinition)
        module.viewModel<WeightPlanViewModel>(WeightPlanViewModelDefinition)
        module.viewModel<KcalRestrictedDaysViewModel>(KcalRestrictedDaysViewModelDefinition)
        module.viewModel<ChangeKcalRestrictedDaysViewModel>(ChangeKcalRestrictedDaysViewModelDefinition)
        module.viewModel<KeepWeightPaceViewModel>(KeepWeightPaceViewModelDefinition)
        module.viewModel<WeightViewModel>(WeightViewModelDefinition)
        module.viewModel<SocialViewModel>(SocialViewModelDefinition)
        module.viewModel<FoodSearchViewModel>(FoodSearchViewModelDefinition)
        module.viewModel<FoodstuffSearchResultsViewModel>(FoodstuffSearchResultsViewModelDefinition)
        module.viewModel<RecipeSearchResultsViewModel>(RecipeSearchResultsViewModelDefinition)
        module.viewModel<ActivitySearchViewModel>(ActivitySearchViewModelDefinition)
        module.viewModel<CardioActivitySearchResultsViewModel>(CardioActivitySearchResultsViewModelDefinition)
        module.viewModel<StrengthActivitySearchResultsViewModel>(StrengthActivitySearchResultsViewModelDefinition)
        module.viewModel<BarcodeConnectionSearchViewModel>(BarcodeConnectionSearchViewModelDefinition)
        module.viewModel<UserFoodViewModel>(UserFoodViewModelDefinition)
        module.viewModel<UserFoodstuffsViewModel>(UserFoodstuffsViewModelDefinition)
        module.viewModel<UserRecipesViewModel>(UserRecipesViewModelDefinition)
        module.viewModel<FavouritesViewModel>(FavouritesViewModelDefinition)
        module.viewModel<FavouriteFoodstuffsViewModel>(FavouriteFoodstuffsViewModelDefinition)
        module.viewModel<FavouriteRecipesViewModel>(FavouriteRecipesViewModelDefinition)
        module.viewModel<RecipesSearchViewModel>(RecipesSearchViewModelDefinition)
        module.viewModel<FoodstuffCreatorViewModel>(FoodstuffCreatorViewModelDefinition)
        module.viewModel<RecipeCreatorViewModel>(RecipeCreatorViewModelDefinition)
        module.viewModel<TagsPickerViewModel>(TagsPickerViewModelDefinition)
        module.viewModel<SectionTagsPickerViewModel>(SectionTagsPickerViewModelDefinition)
        module.viewModel<IngredientsViewModel>(IngredientsViewModelDefinition)
        module.viewModel<IngredientSearchViewModel>(IngredientSearchViewModelDefinition)
        module.viewModel<TextEditorViewModel>(TextEditorViewModelDefinition)
        module.viewModel<RecipeInstructionsViewModel>(RecipeInstructionsViewModelDefinition)
        module.viewModel<WeeklyInsightsViewModel>(WeeklyInsightsViewModelDefinition)
        module.viewModel<LogWeightViewModel>(LogWeightViewModelDefinition)
        module.viewModel<LogWaistViewModel>(LogWaistViewModelDefinition)
        module.viewModel<AchievementFlowViewModel>(AchievementFlowViewModelDefinition)
        module.viewModel<PartialAchievementViewModel>(PartialAchievementViewModelDefinition)
        module.viewModel<FinalAchievementViewModel>(FinalAchievementViewModelDefinition)
        module.viewModel<UpcomingGoalViewModel>(UpcomingGoalViewModelDefinition)
        module.viewModel<RecipeViewModel>(RecipeViewModelDefinition)
        module.viewModel<LogRecipeViewModel>(LogRecipeViewModelDefinition)
        module.viewModel<RatingDialogViewModel>(RatingDialogViewModelDefinition)
        module.viewModel<LogFoodstuffViewModel>(LogFoodstuffViewModelDefinition)
        module.viewModel<IngredientViewModel>(IngredientViewModelDefinition)
        module.viewModel<LogQuickKcalViewModel>(LogQuickKcalViewModelDefinition)
        module.viewModel<LogTrainingSessionViewModel>(LogTrainingSessionViewModelDefinition)
        module.viewModel<HealthConsentViewModel>(HealthConsentViewModelDefinition)
        module.viewModel<ArticlesSectionViewModel>(ArticlesSectionViewModelDefinition)
        module.viewModel<ReportFoodstuffViewModel>(ReportFoodstuffViewModelDefinition)
        module.viewModel<SettingsViewModel>(SettingsViewModelDefinition)
        module.viewModel<HiddenMealsViewModel>(HiddenMealsViewModelDefinition)
        module.viewModel<PartialGoalsViewModel>(PartialGoalsViewModelDefinition)
        module.viewModel<StartWeightChangeViewModel>(StartWeightChangeViewModelDefinition)
        module.viewModel<StartWeightChangesReviewViewModel>(StartWeightChangesReviewViewModelDefinition)
        module.viewModel<StartWaistChangeViewModel>(StartWaistChangeViewModelDefinition)
        module.viewModel<WelcomeViewModel>(WelcomeViewModelProvider)
        module.viewModel<RestartPlanWarningViewModel>(RestartPlanWarningViewModelProvider)
    }

    // Registers the definition as a factory in the root scope, keyed by its primary type
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private inline fun <reified T : Any> Module.viewModel(
        noinline definition: Definition<T>
    ): Pair<Module, FactoryInstanceFactory<T>> {
        // The same root scope qualifier goes into both the BeanDefinition and the index key. As a
        // result, the definition is found by lookups made against the root scope.
        val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
        // The arguments, in order, are the scope qualifier, the reified class as primary type, no
        // qualifier, the definition, Kind.Factory so no instance is kept, and an empty list of
        // secondary types. With no secondary types, the class resolves only by its exact type, not
        // by a supertype or interface it implements.
        val beanDefinition = BeanDefinition(
            rootScopeQualifier,
            T::class,
            null,
            definition,
            Kind.Factory,
            emptyList()
        )
        // The key combines the primary type's full name, the null qualifier and the root scope
        // qualifier. For example, for LogbookViewModel it joins that class's fully qualified name,
        // an empty qualifier part and the root scope's qualifier. That is the key a plain,
        // unqualified request for LogbookViewModel from the root scope looks up.
        val mapping = indexKey(beanDefinition.primaryType, null, rootScopeQualifier)
        // This factory runs the definition on every get instead of keeping the first instance it
        // creates.
        val factory = FactoryInstanceFactory(beanDefinition)
        // saveMapping is a member Koin does not expose publicly, which is why the Suppress
        // annotation above is present. It stores the factory in the module's mappings under the
        // key, and the factory becomes resolvable once the module is loaded into Koin.
        saveMapping(mapping, factory)
        // The pair hands back the receiving module together with the created factory; invoke
        // discards this result for every registration.
        return Pair(this, factory)
    }
}
