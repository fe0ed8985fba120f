/*
 * Maps layout resource ids and root-view tags to the binding classes that wrap inflated views for
 * data binding. A static SparseIntArray turns each known layout id into a case number from 1 to
 * 166. getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string to a layout id,
 * through a HashMap in a nested holder class, and convertBrIdToString turns a variable id into its
 * name through a second holder. All tables are filled once in static initialisers and only read
 * after that, and collectDependencies hands back one further mapper from the data binding base
 * adapters library.
 */
package se.ixdazo.viktklubb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.ixdazo.viktklubb.databinding.ActivityAchievementFlowBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityActivitySearchBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityActivitySummaryBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityArticleBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityBarcodeConnectionSearchBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityChangeGoalPaceBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityChangeKcalRestrictedDaysBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityCommonlyLoggedBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityCopyMealBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityExternalActivityBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityFavouritesBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityFiltersPickerBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityFoodSearchBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityFoodstuffCreatorBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityHealthConsentBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityIngredientBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogFoodstuffBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogQuickKcalBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogRecipeBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogTrainingSessionBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogWaistBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLogWeightBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityLoggingHqBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityMealSummaryBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityPlannedMenuBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipeBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorIngredientSearchBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorIngredientsBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorInstructionsBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityRecipesSearchBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityReportFoodstuffBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivitySectionTagsPickerBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityShoppingListBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityStartWaistChangeBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityStartWeightChangeBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityStartWeightPlanBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityTagsPickerBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityTextEditorBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityUserFoodBindingImpl;
import se.ixdazo.viktklubb.databinding.ActivityWeeklyInsightsBindingImpl;
import se.ixdazo.viktklubb.databinding.DialogCreateFoodstuffMacronutrientsBindingImpl;
import se.ixdazo.viktklubb.databinding.DialogRatingBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentAcceptableWeightDeltaBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentBirthdayBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCalendarBarBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCardioActivitySearchResultsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedActivitiesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedFoodBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedFoodstuffsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentDietTypeBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFavoriteRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFavouriteFoodstuffsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFavouriteRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFeaturedRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFinalAchievementBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFinalGoalOverviewBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFirstGoalOverviewBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentFoodstuffSearchResultsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentGenderBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentGettingStartedBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentGoalPaceBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentGoalWeightBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentAreYouSureBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentGoodbyeBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentHeightBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentKcalRestrictedDaysBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentKeepWeightPaceBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentLogbookBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentLogbookKcalTrackBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentLogbookMovementBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentPartialAchievementBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentPlanFinishedWhatNowBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentProfileBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentRecipeSearchResultsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentRecipesUserRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentReportFoodstuffConfirmationBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentReportFoodstuffFormBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentSocialBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentStatisticsPageBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentStayStrongBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentStrengthActivitySearchResultsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentUpcomingGoalBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentUserFoodstuffsBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentUserRecipesBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentWaistBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentWeightBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentWeightPlanReviewBindingImpl;
import se.ixdazo.viktklubb.databinding.FragmentWeightPlanTypeBindingImpl;
import se.ixdazo.viktklubb.databinding.NoResultsLabelItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewActivityItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewActivitySearchResultItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewAddCustomShoppingItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewArrowButtonItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewArticleItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewArticlesSectionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCheckableFoodItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCheckboxItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewClickableRecipeTagBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCompactActivityItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCompactFoodItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCreateFoodstuffGramsPerMilliliterBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCreateFoodstuffGramsPerUnitBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewCreateFoodstuffMacronutrientsItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewDeletableRecipeFilterBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewDeletableRecipeTagBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewDividerItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewEmptyFilteredRecipesInfoBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewEmptyFilteredRecipesInfoBindingNoImpl;
import se.ixdazo.viktklubb.databinding.ViewEmptySpaceItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewEnergyDistributionKcalSectionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewErrorItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewFastingDayMenuSuggestionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewFeaturedRecipeBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewFoodItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewFoodSearchResultItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewHeadline3ItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewHeadline4ItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewHeadline5ItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewHolderEmptyViewItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewHolderSquareButtonBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewIndeterminateCheckboxItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewIngredientItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewIngredientsTableHeaderItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewIngredientsTableItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewIngredientsTableOverallKcalItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewKcalRestrictedWeekdayBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLabeledButtonItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLabeledDropdownItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLabeledTextFieldItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookActivitiesBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookEmptyActivitiesBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookEmptyMealBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookGoogleFitWidgetBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookMealBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookMeasurementReminderBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookMoodRatingBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookNoteBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookNutritionKcalBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewLogbookNutritionMassBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewMealMacronutrientsBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewNavigationButtonBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewNutritionsMassSectionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewPrimaryButtonItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewProgressItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCookingTimeAndRatingItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCreatorEmptySectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCreatorIngredientsSectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCreatorInstructionsItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCreatorInstructionsSectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeCreatorTagsSectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeIngredientsOverallKcalItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeIngredientsSectionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeInstructionsSectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeInstructionsStepItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeSearchResultItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewRecipeTagsItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewSecondaryButtonBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewSectionItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewShoppingListHeaderBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewShoppingListItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewTagsPickerEmptySectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewTagsPickerSectionBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewText2ItemBindingImpl;
import se.ixdazo.viktklubb.databinding.ViewUnderlinedSectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from the R class of the loggbok package, and values are case
   * numbers from 1 to 166 that the switch in getDataBinder reads. SparseIntArray.get returns 0 for
   * a key that was never put, so 0 means the layout does not belong to this mapper, and no real
   * entry may use it. The constructor argument 166 is the initial capacity and equals the number
   * of entries put below, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read the table.
    // Each put pairs one layout with a case number, and the numbers run from 1 to 166 without
    // gaps, in the listed order, which is ascending by layout name. A number only has meaning
    // inside this class, but it must equal a case label in the switch. A number with no case would
    // skip every block and end in the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_achievement_flow, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_activity_search, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_activity_summary, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_article, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_barcode_connection_search, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_change_goal_pace, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_change_kcal_restricted_days, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_commonly_logged, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_copy_meal, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_external_activity, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_favourites, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_filters_picker, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_food_search, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_foodstuff_creator, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_health_consent, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_ingredient, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_foodstuff, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_quick_kcal, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_recipe, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_training_session, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_waist, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_log_weight, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_logging_hq, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_meal_summary, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_planned_menu, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_ingredient_search, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_ingredients, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_instructions, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_recipes_search, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_report_foodstuff, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_section_tags_picker, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_shopping_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_start_waist_change, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_start_weight_change, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_start_weight_plan, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_tags_picker, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_text_editor, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_user_food, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.activity_weekly_insights, 41);
    // The two dialog_ layouts take 42 and 43, between the activity_ layouts at 1 to 41 and the
    // fragment_ layouts at 44 to 91. The switch treats them exactly like activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.dialog_create_foodstuff_macronutrients, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.dialog_rating, 43);
    // The fragment_ range starts here at 44 and ends with fragment_weight_plan_type at 91.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_acceptable_weight_delta, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_birthday, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_calendar_bar, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_cardio_activity_search_results, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_activities, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_food, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_foodstuffs, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_recipes, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_diet_type, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_favorite_recipes, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_favourite_foodstuffs, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_favourite_recipes, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_featured_recipes, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_final_achievement, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_final_goal_overview, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_first_goal_overview, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_foodstuff_search_results, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_gender, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_getting_started, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_goal_pace, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_goal_weight, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent_are_you_sure, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent_goodbye, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_height, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_kcal_restricted_days, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_keep_weight_pace, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook_kcal_track, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook_movement, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_partial_achievement, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_plan_finished_what_now, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_profile, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_recipe_search_results, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_recipes_user_recipes, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_report_foodstuff_confirmation, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_report_foodstuff_form, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_social, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_statistics_page, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_stay_strong, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_strength_activity_search_results, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_upcoming_goal, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_user_foodstuffs, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_user_recipes, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_waist, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight_plan_review, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight_plan_type, 91);
    // no_results_label_item is the only entry whose name has none of the activity_, dialog_,
    // fragment_ or view_ prefixes. In name order it falls between fragment_weight_plan_type at 91
    // and view_activity_item at 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.no_results_label_item, 92);
    // The view_ range runs from 93 to 166 and is the largest group, at 74 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_activity_item, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_activity_search_result_item, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_add_custom_shopping_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_arrow_button_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_article_item, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_articles_section_item, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_checkable_food_item, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_checkbox_item, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_clickable_recipe_tag, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_compact_activity_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_compact_food_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_grams_per_milliliter, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_grams_per_unit, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_macronutrients_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_deletable_recipe_filter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_deletable_recipe_tag, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_divider_item, 109);
    // Only one number is stored for view_empty_filtered_recipes_info, although two tag strings
    // lead to it. A SparseIntArray keyed by layout id can hold just one value per layout, so case
    // 110 tells the two variants apart by their tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_empty_filtered_recipes_info, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_empty_space_item, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_energy_distribution_kcal_section_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_error_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_fasting_day_menu_suggestion_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_featured_recipe, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_food_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_food_search_result_item, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_headline3_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_headline4_item, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_headline5_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_holder_empty_view_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_holder_square_button, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_indeterminate_checkbox_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_ingredient_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_header_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_overall_kcal_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_kcal_restricted_weekday, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_button_item, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_dropdown_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_text_field_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_activities, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_empty_activities, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_empty_meal, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_google_fit_widget, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_meal, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_measurement_reminder, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_mood_rating, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_note, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_nutrition_kcal, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_nutrition_mass, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_meal_macronutrients, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_navigation_button, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_nutritions_mass_section_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_primary_button_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_progress_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_cooking_time_and_rating_item, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_empty_section, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_ingredients_section, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_instructions_item, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_instructions_section, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_tags_section, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_ingredients_overall_kcal_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_ingredients_section_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_instructions_section, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_instructions_step_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_search_result_item, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_tags_item, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_secondary_button, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_section_item, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_shopping_list_header, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_shopping_list_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_tags_picker_empty_section, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_tags_picker_section, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_text2_item, 165);
    // This last put brings the table to exactly its initial capacity of 166, and 166 is also the
    // highest case label in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.ixdazo.viktklubb.loggbok.R.layout.view_underlined_section, 166);
  }

  /**
   * Builds the binding for a layout with a single root view. The layoutId is turned into a case
   * number, and for any number above 0 the view's tag must be the exact string recorded for that
   * layout before the matching binding class is built from component and view. A layout id missing
   * from the table returns null without reading the tag. For example, R.layout.fragment_weight
   * maps to 89, and a view tagged "layout/fragment_weight_0" yields a new
   * FragmentWeightBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0 from SparseIntArray.get, and the table stores no zero or negative values,
    // so the test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each comparison below calls equals on the string
      // literal, so a tag of another type simply fails the test and reaches the throw instead of
      // causing a ClassCastException.
      final Object tag = view.getTag();
      // Only known layouts reach this check, because an unknown layout returns null even when its
      // view has no tag. A known layout whose root carries no tag cannot be matched to a binding,
      // so the method stops here with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag recorded for its own layout. Take a view tagged
      // "layout/fragment_waist_0" passed with the fragment_weight id (89). It ends in an
      // IllegalArgumentException that names fragment_weight and quotes the received tag; it never
      // yields a binding of the wrong class.
      switch(localizedLayoutId) {
        // Case 1 is activity_achievement_flow, the first number in the static table. A view
        // inflated from that layout and tagged "layout/activity_achievement_flow_0" gets an
        // ActivityAchievementFlowBindingImpl built from the given component and view.
        case  1: {
          // The tag is known to be non-null here. String.equals returns false for any tag that is
          // not a String, which sends such a tag to the throw below.
          if ("layout/activity_achievement_flow_0".equals(tag)) {
            return new ActivityAchievementFlowBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was found. For example, an activity_article root passed with this layout id gives "The
          // tag for activity_achievement_flow is invalid. Received: layout/activity_article_0".
          throw new IllegalArgumentException("The tag for activity_achievement_flow is invalid. Received: " + tag);
        }
        // activity_activity_search is 2 and activity_activity_summary is 3, and their tags share
        // the prefix "layout/activity_activity_s". equals compares the whole string, so each tag
        // reaches only its own binding class.
        case  2: {
          if ("layout/activity_activity_search_0".equals(tag)) {
            return new ActivityActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_search is invalid. Received: " + tag);
        }
        // Case 3 needs "layout/activity_activity_summary_0". A root tagged for the search screen
        // at case 2 is rejected with a message naming activity_activity_summary.
        case  3: {
          if ("layout/activity_activity_summary_0".equals(tag)) {
            return new ActivityActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_summary is invalid. Received: " + tag);
        }
        // Case 4, activity_article, accepts only "layout/activity_article_0". A tag that is longer
        // or shorter by even one character fails the test.
        case  4: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        // Case 5, activity_barcode_connection_search. Like every case in this switch, its block
        // either returns a new binding or throws, so no break is needed and control cannot fall
        // into the next case.
        case  5: {
          if ("layout/activity_barcode_connection_search_0".equals(tag)) {
            return new ActivityBarcodeConnectionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_connection_search is invalid. Received: " + tag);
        }
        // activity_change_goal_pace (6) and activity_change_kcal_restricted_days (7) are separate
        // layouts with separate binding classes. A tag of one passed with the other's layout id
        // throws instead of binding.
        case  6: {
          if ("layout/activity_change_goal_pace_0".equals(tag)) {
            return new ActivityChangeGoalPaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_goal_pace is invalid. Received: " + tag);
        }
        // Case 7 is related by name to fragment_kcal_restricted_days at 69 and
        // view_kcal_restricted_weekday at 128. Each of the three has its own tag and binding
        // class.
        case  7: {
          if ("layout/activity_change_kcal_restricted_days_0".equals(tag)) {
            return new ActivityChangeKcalRestrictedDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_kcal_restricted_days is invalid. Received: " + tag);
        }
        // Case 8, activity_commonly_logged. The four fragment_commonly_logged_* layouts at 48 to
        // 51 have their own cases, and this case accepts only the activity's tag.
        case  8: {
          if ("layout/activity_commonly_logged_0".equals(tag)) {
            return new ActivityCommonlyLoggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commonly_logged is invalid. Received: " + tag);
        }
        // Case 9 builds ActivityCopyMealBindingImpl. The component argument is passed to the
        // constructor unchanged, as it is in every case.
        case  9: {
          if ("layout/activity_copy_meal_0".equals(tag)) {
            return new ActivityCopyMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_meal is invalid. Received: " + tag);
        }
        // Case 10, activity_external_activity. The word activity appears twice in the layout name,
        // and the tag spells out the full name, so "layout/activity_external_activity_0" is the
        // only value accepted.
        case  10: {
          if ("layout/activity_external_activity_0".equals(tag)) {
            return new ActivityExternalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_activity is invalid. Received: " + tag);
        }
        // Case 11, activity_favourites, spelled with "ou". Tags are compared character for
        // character, so a tag must use exactly the spelling listed here.
        case  11: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        // Case 12, activity_filters_picker. activity_section_tags_picker (33) and
        // activity_tags_picker (38) are different picker layouts with their own cases.
        case  12: {
          if ("layout/activity_filters_picker_0".equals(tag)) {
            return new ActivityFiltersPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters_picker is invalid. Received: " + tag);
        }
        // Case 13, activity_food_search. The other search layouts at 2, 5, 28 and 31 each keep
        // their own tag, so a root from one of them does not satisfy this case.
        case  13: {
          if ("layout/activity_food_search_0".equals(tag)) {
            return new ActivityFoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_search is invalid. Received: " + tag);
        }
        // Case 14, activity_foodstuff_creator, comes after activity_food_search at 13 because
        // "food_" sorts before "foods".
        case  14: {
          if ("layout/activity_foodstuff_creator_0".equals(tag)) {
            return new ActivityFoodstuffCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foodstuff_creator is invalid. Received: " + tag);
        }
        // Case 15 is the activity_health_consent layout. The fragment_health_consent family at 65
        // to 67 is matched by separate cases.
        case  15: {
          if ("layout/activity_health_consent_0".equals(tag)) {
            return new ActivityHealthConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_consent is invalid. Received: " + tag);
        }
        // Case 16, activity_ingredient. The view_ingredient_item row at 124 shares the word but
        // not the tag, so a row root passed with this activity's layout id throws.
        case  16: {
          if ("layout/activity_ingredient_0".equals(tag)) {
            return new ActivityIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ingredient is invalid. Received: " + tag);
        }
        // Cases 17 to 22 cover the activity_log_* layouts for foodstuff, quick kcal, recipe,
        // training session, waist and weight, with one binding class each.
        case  17: {
          if ("layout/activity_log_foodstuff_0".equals(tag)) {
            return new ActivityLogFoodstuffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_foodstuff is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_log_quick_kcal_0".equals(tag)) {
            return new ActivityLogQuickKcalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_quick_kcal is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_log_recipe_0".equals(tag)) {
            return new ActivityLogRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_recipe is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_log_training_session_0".equals(tag)) {
            return new ActivityLogTrainingSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_training_session is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_log_waist_0".equals(tag)) {
            return new ActivityLogWaistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_waist is invalid. Received: " + tag);
        }
        // Case 22, activity_log_weight, sorts before activity_logging_hq at 23 because "_" comes
        // before "g", and the numbering follows that name order.
        case  22: {
          if ("layout/activity_log_weight_0".equals(tag)) {
            return new ActivityLogWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_weight is invalid. Received: " + tag);
        }
        // Case 23, activity_logging_hq. Its tag shares "layout/activity_log" with cases 17 to 22,
        // and only the full string decides the match.
        case  23: {
          if ("layout/activity_logging_hq_0".equals(tag)) {
            return new ActivityLoggingHqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logging_hq is invalid. Received: " + tag);
        }
        // Case 24, activity_meal_summary. view_meal_macronutrients at 142 is a separate view
        // layout with its own binding class.
        case  24: {
          if ("layout/activity_meal_summary_0".equals(tag)) {
            return new ActivityMealSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_summary is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_planned_menu_0".equals(tag)) {
            return new ActivityPlannedMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planned_menu is invalid. Received: " + tag);
        }
        // Case 26, activity_recipe. The tags of cases 27 to 30 start with the same
        // "layout/activity_recipe" text and add more, so none of them equals this string.
        case  26: {
          if ("layout/activity_recipe_0".equals(tag)) {
            return new ActivityRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe is invalid. Received: " + tag);
        }
        // Cases 27 to 30 form the activity_recipe_creator group: the creator itself, its
        // ingredient search, its ingredients and its instructions.
        case  27: {
          if ("layout/activity_recipe_creator_0".equals(tag)) {
            return new ActivityRecipeCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_creator is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_recipe_creator_ingredient_search_0".equals(tag)) {
            return new ActivityRecipeCreatorIngredientSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_creator_ingredient_search is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_recipe_creator_ingredients_0".equals(tag)) {
            return new ActivityRecipeCreatorIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_creator_ingredients is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_recipe_creator_instructions_0".equals(tag)) {
            return new ActivityRecipeCreatorInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_creator_instructions is invalid. Received: " + tag);
        }
        // Case 31, activity_recipes_search, uses the plural "recipes". It follows the creator
        // group because "s" sorts after "_".
        case  31: {
          if ("layout/activity_recipes_search_0".equals(tag)) {
            return new ActivityRecipesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipes_search is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_report_foodstuff_0".equals(tag)) {
            return new ActivityReportFoodstuffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_foodstuff is invalid. Received: " + tag);
        }
        // Case 33, activity_section_tags_picker, sorts by its "section" prefix rather than next to
        // activity_tags_picker at 38, and the two tags never match each other.
        case  33: {
          if ("layout/activity_section_tags_picker_0".equals(tag)) {
            return new ActivitySectionTagsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_tags_picker is invalid. Received: " + tag);
        }
        // Case 34 builds ActivityShoppingListBindingImpl. The view_shopping_list_* layouts at 161
        // and 162 arrive with their own layout ids and are handled there.
        case  34: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new ActivityShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        // activity_start_waist_change (35), activity_start_weight_change (36) and
        // activity_start_weight_plan (37) share the "activity_start_" prefix. Only the rest of
        // each tag tells them apart.
        case  35: {
          if ("layout/activity_start_waist_change_0".equals(tag)) {
            return new ActivityStartWaistChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_waist_change is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_start_weight_change_0".equals(tag)) {
            return new ActivityStartWeightChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_weight_change is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_start_weight_plan_0".equals(tag)) {
            return new ActivityStartWeightPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_weight_plan is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_tags_picker_0".equals(tag)) {
            return new ActivityTagsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tags_picker is invalid. Received: " + tag);
        }
        // Case 39, activity_text_editor. As in every case, a new binding is constructed on each
        // call and this mapper caches nothing, so two calls with the same view return two distinct
        // binding objects.
        case  39: {
          if ("layout/activity_text_editor_0".equals(tag)) {
            return new ActivityTextEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_editor is invalid. Received: " + tag);
        }
        // Case 40, activity_user_food. fragment_user_foodstuffs at 86 is a different layout with
        // its own case.
        case  40: {
          if ("layout/activity_user_food_0".equals(tag)) {
            return new ActivityUserFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_food is invalid. Received: " + tag);
        }
        // Case 41 is the last activity_ layout, and the next two numbers go to the dialog_
        // layouts.
        case  41: {
          if ("layout/activity_weekly_insights_0".equals(tag)) {
            return new ActivityWeeklyInsightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_insights is invalid. Received: " + tag);
        }
        // Case 42, dialog_create_foodstuff_macronutrients. The related
        // view_create_foodstuff_macronutrients_item at 106 has a separate binding class, so a
        // dialog root and an item root cannot stand in for each other.
        case  42: {
          if ("layout/dialog_create_foodstuff_macronutrients_0".equals(tag)) {
            return new DialogCreateFoodstuffMacronutrientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_foodstuff_macronutrients is invalid. Received: " + tag);
        }
        // Case 43, dialog_rating, is handled like any other layout: one tag, one binding class and
        // a throw on a mismatch.
        case  43: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        // Case 44 opens the fragment_ cases, which continue through case 91.
        case  44: {
          if ("layout/fragment_acceptable_weight_delta_0".equals(tag)) {
            return new FragmentAcceptableWeightDeltaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acceptable_weight_delta is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        // Case 46, fragment_calendar_bar, sorts before fragment_cardio_activity_search_results at
        // 47 because "cal" comes before "car".
        case  46: {
          if ("layout/fragment_calendar_bar_0".equals(tag)) {
            return new FragmentCalendarBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_bar is invalid. Received: " + tag);
        }
        // fragment_cardio_activity_search_results (47) and
        // fragment_strength_activity_search_results (84) share the ending
        // "_activity_search_results". They are still separate layouts with separate binding
        // classes.
        case  47: {
          if ("layout/fragment_cardio_activity_search_results_0".equals(tag)) {
            return new FragmentCardioActivitySearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardio_activity_search_results is invalid. Received: " + tag);
        }
        // Cases 48 to 51 are the commonly logged fragments. Food (49) and foodstuffs (50) differ
        // only by the trailing "stuffs", and that is enough for equals to keep them apart.
        case  48: {
          if ("layout/fragment_commonly_logged_activities_0".equals(tag)) {
            return new FragmentCommonlyLoggedActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonly_logged_activities is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_commonly_logged_food_0".equals(tag)) {
            return new FragmentCommonlyLoggedFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonly_logged_food is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_commonly_logged_foodstuffs_0".equals(tag)) {
            return new FragmentCommonlyLoggedFoodstuffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonly_logged_foodstuffs is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_commonly_logged_recipes_0".equals(tag)) {
            return new FragmentCommonlyLoggedRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonly_logged_recipes is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_diet_type_0".equals(tag)) {
            return new FragmentDietTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diet_type is invalid. Received: " + tag);
        }
        // Case 53 is fragment_favorite_recipes and case 55 is fragment_favourite_recipes. The two
        // spellings are two layouts with two binding classes, and each tag matches only its own
        // case.
        case  53: {
          if ("layout/fragment_favorite_recipes_0".equals(tag)) {
            return new FragmentFavoriteRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_recipes is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_favourite_foodstuffs_0".equals(tag)) {
            return new FragmentFavouriteFoodstuffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_foodstuffs is invalid. Received: " + tag);
        }
        // Case 55 uses the "ou" spelling. Its neighbour fragment_favourite_foodstuffs at 54 shares
        // that spelling but ends differently.
        case  55: {
          if ("layout/fragment_favourite_recipes_0".equals(tag)) {
            return new FragmentFavouriteRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_recipes is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_featured_recipes_0".equals(tag)) {
            return new FragmentFeaturedRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_recipes is invalid. Received: " + tag);
        }
        // Cases 57 and 74 build the final and partial achievement fragments, and cases 58 and 59
        // build the final and first goal overviews.
        case  57: {
          if ("layout/fragment_final_achievement_0".equals(tag)) {
            return new FragmentFinalAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_achievement is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_final_goal_overview_0".equals(tag)) {
            return new FragmentFinalGoalOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_goal_overview is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_first_goal_overview_0".equals(tag)) {
            return new FragmentFirstGoalOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_goal_overview is invalid. Received: " + tag);
        }
        // Case 60, fragment_foodstuff_search_results. The recipe search results at 77 and the two
        // activity search result fragments at 47 and 84 are separate cases.
        case  60: {
          if ("layout/fragment_foodstuff_search_results_0".equals(tag)) {
            return new FragmentFoodstuffSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foodstuff_search_results is invalid. Received: " + tag);
        }
        // Cases 61 to 68 include single-topic fragments such as gender, goal pace, goal weight and
        // height. Each still needs its exact tag to bind.
        case  61: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_getting_started_0".equals(tag)) {
            return new FragmentGettingStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_getting_started is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_goal_pace_0".equals(tag)) {
            return new FragmentGoalPaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_pace is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_goal_weight_0".equals(tag)) {
            return new FragmentGoalWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_weight is invalid. Received: " + tag);
        }
        // Case 65, fragment_health_consent. Cases 66 and 67 add "_are_you_sure" and "_goodbye" to
        // this name, and since their tags differ from this one, each reaches only its own binding.
        case  65: {
          if ("layout/fragment_health_consent_0".equals(tag)) {
            return new FragmentHealthConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_consent is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_health_consent_are_you_sure_0".equals(tag)) {
            return new FragmentHealthConsentAreYouSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_consent_are_you_sure is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_health_consent_goodbye_0".equals(tag)) {
            return new FragmentHealthConsentGoodbyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_consent_goodbye is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        // Case 69, fragment_kcal_restricted_days, comes before fragment_keep_weight_pace at 70
        // because "kc" sorts before "ke".
        case  69: {
          if ("layout/fragment_kcal_restricted_days_0".equals(tag)) {
            return new FragmentKcalRestrictedDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kcal_restricted_days is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_keep_weight_pace_0".equals(tag)) {
            return new FragmentKeepWeightPaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keep_weight_pace is invalid. Received: " + tag);
        }
        // Case 71, fragment_logbook. The sub-fragments at 72 and 73 have longer tags, and the
        // view_logbook_* rows starting at 132 have their own cases.
        case  71: {
          if ("layout/fragment_logbook_0".equals(tag)) {
            return new FragmentLogbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logbook is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_logbook_kcal_track_0".equals(tag)) {
            return new FragmentLogbookKcalTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logbook_kcal_track is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_logbook_movement_0".equals(tag)) {
            return new FragmentLogbookMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logbook_movement is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_partial_achievement_0".equals(tag)) {
            return new FragmentPartialAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partial_achievement is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_plan_finished_what_now_0".equals(tag)) {
            return new FragmentPlanFinishedWhatNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_finished_what_now is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_recipe_search_results_0".equals(tag)) {
            return new FragmentRecipeSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_search_results is invalid. Received: " + tag);
        }
        // Case 78 is fragment_recipes_user_recipes and case 87 is fragment_user_recipes. Despite
        // similar names, they are different layouts and binding classes.
        case  78: {
          if ("layout/fragment_recipes_user_recipes_0".equals(tag)) {
            return new FragmentRecipesUserRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes_user_recipes is invalid. Received: " + tag);
        }
        // Cases 79 and 80 are the report foodstuff confirmation and form fragments.
        // activity_report_foodstuff has its own case at 32.
        case  79: {
          if ("layout/fragment_report_foodstuff_confirmation_0".equals(tag)) {
            return new FragmentReportFoodstuffConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_foodstuff_confirmation is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_report_foodstuff_form_0".equals(tag)) {
            return new FragmentReportFoodstuffFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_foodstuff_form is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new FragmentSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_statistics_page_0".equals(tag)) {
            return new FragmentStatisticsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_page is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_stay_strong_0".equals(tag)) {
            return new FragmentStayStrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stay_strong is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_strength_activity_search_results_0".equals(tag)) {
            return new FragmentStrengthActivitySearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_activity_search_results is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_upcoming_goal_0".equals(tag)) {
            return new FragmentUpcomingGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_goal is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_user_foodstuffs_0".equals(tag)) {
            return new FragmentUserFoodstuffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_foodstuffs is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_user_recipes_0".equals(tag)) {
            return new FragmentUserRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_recipes is invalid. Received: " + tag);
        }
        // Case 88, fragment_waist. Its tag has the same length pattern as fragment_weight at 89,
        // but the letters differ, so neither tag passes the other's test.
        case  88: {
          if ("layout/fragment_waist_0".equals(tag)) {
            return new FragmentWaistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waist is invalid. Received: " + tag);
        }
        // Worked through: R.layout.fragment_weight maps to 89, the tag "layout/fragment_weight_0"
        // matches here, and a FragmentWeightBindingImpl is returned. The tag
        // "layout/fragment_waist_0" would instead throw with a message naming fragment_weight.
        case  89: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        // Case 90, fragment_weight_plan_review, and case 91, fragment_weight_plan_type, differ
        // only in their last word.
        case  90: {
          if ("layout/fragment_weight_plan_review_0".equals(tag)) {
            return new FragmentWeightPlanReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_plan_review is invalid. Received: " + tag);
        }
        // Case 91 is the last fragment_ layout, and 92 goes to no_results_label_item.
        case  91: {
          if ("layout/fragment_weight_plan_type_0".equals(tag)) {
            return new FragmentWeightPlanTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_plan_type is invalid. Received: " + tag);
        }
        // Case 92, no_results_label_item, is matched the same way as the prefixed layouts around
        // it.
        case  92: {
          if ("layout/no_results_label_item_0".equals(tag)) {
            return new NoResultsLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_results_label_item is invalid. Received: " + tag);
        }
        // Case 93 starts the view_ cases, which run to 166.
        case  93: {
          if ("layout/view_activity_item_0".equals(tag)) {
            return new ViewActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_item is invalid. Received: " + tag);
        }
        // Case 94, view_activity_search_result_item. The food search row at 117 and the recipe
        // search row at 157 are separate layouts with their own bindings.
        case  94: {
          if ("layout/view_activity_search_result_item_0".equals(tag)) {
            return new ViewActivitySearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_search_result_item is invalid. Received: " + tag);
        }
        // Case 95, view_add_custom_shopping_item. It is a different layout from the shopping list
        // header and row at 161 and 162.
        case  95: {
          if ("layout/view_add_custom_shopping_item_0".equals(tag)) {
            return new ViewAddCustomShoppingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_custom_shopping_item is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/view_arrow_button_item_0".equals(tag)) {
            return new ViewArrowButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_arrow_button_item is invalid. Received: " + tag);
        }
        // view_article_item (97) and view_articles_section_item (98) differ by the "s" and the
        // section suffix, and each tag matches only its own case.
        case  97: {
          if ("layout/view_article_item_0".equals(tag)) {
            return new ViewArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_article_item is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/view_articles_section_item_0".equals(tag)) {
            return new ViewArticlesSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_articles_section_item is invalid. Received: " + tag);
        }
        // view_checkable_food_item (99) sorts before view_checkbox_item (100) because "a" comes
        // before "b" after "check". view_indeterminate_checkbox_item is a further layout at 123.
        case  99: {
          if ("layout/view_checkable_food_item_0".equals(tag)) {
            return new ViewCheckableFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkable_food_item is invalid. Received: " + tag);
        }
        // Case 100, view_checkbox_item. A root tagged for view_indeterminate_checkbox_item, passed
        // with this layout id, throws here.
        case  100: {
          if ("layout/view_checkbox_item_0".equals(tag)) {
            return new ViewCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkbox_item is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/view_clickable_recipe_tag_0".equals(tag)) {
            return new ViewClickableRecipeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clickable_recipe_tag is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/view_compact_activity_item_0".equals(tag)) {
            return new ViewCompactActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_compact_activity_item is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/view_compact_food_item_0".equals(tag)) {
            return new ViewCompactFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_compact_food_item is invalid. Received: " + tag);
        }
        // Cases 104 to 106 are the view_create_foodstuff_* parts: grams per milliliter, grams per
        // unit and the macronutrients item.
        case  104: {
          if ("layout/view_create_foodstuff_grams_per_milliliter_0".equals(tag)) {
            return new ViewCreateFoodstuffGramsPerMilliliterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_create_foodstuff_grams_per_milliliter is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/view_create_foodstuff_grams_per_unit_0".equals(tag)) {
            return new ViewCreateFoodstuffGramsPerUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_create_foodstuff_grams_per_unit is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/view_create_foodstuff_macronutrients_item_0".equals(tag)) {
            return new ViewCreateFoodstuffMacronutrientsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_create_foodstuff_macronutrients_item is invalid. Received: " + tag);
        }
        // Case 107 is view_deletable_recipe_filter and case 108 is view_deletable_recipe_tag.
        // view_clickable_recipe_tag at 101 is a third tag-like layout with its own binding.
        case  107: {
          if ("layout/view_deletable_recipe_filter_0".equals(tag)) {
            return new ViewDeletableRecipeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_deletable_recipe_filter is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/view_deletable_recipe_tag_0".equals(tag)) {
            return new ViewDeletableRecipeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_deletable_recipe_tag is invalid. Received: " + tag);
        }
        // Case 109 builds ViewDividerItemBindingImpl, following the same pattern of one layout,
        // one tag and one class as the activity cases.
        case  109: {
          if ("layout/view_divider_item_0".equals(tag)) {
            return new ViewDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_divider_item is invalid. Received: " + tag);
        }
        // Only this case accepts two tags, because the same layout id is reached from a layout-no
        // variant and a plain variant. The variant checked first builds
        // ViewEmptyFilteredRecipesInfoBindingNoImpl, and the plain tag builds
        // ViewEmptyFilteredRecipesInfoBindingImpl. Since both share one layout id, the tag alone
        // decides which class is created.
        case  110: {
          if ("layout-no/view_empty_filtered_recipes_info_0".equals(tag)) {
            return new ViewEmptyFilteredRecipesInfoBindingNoImpl(component, view);
          }
          // A tag can equal at most one of the two strings, so the order of the two checks does
          // not change the result.
          if ("layout/view_empty_filtered_recipes_info_0".equals(tag)) {
            return new ViewEmptyFilteredRecipesInfoBindingImpl(component, view);
          }
          // This line is reached only when the tag matches neither variant. The message names the
          // layout once, even though two tags were acceptable.
          throw new IllegalArgumentException("The tag for view_empty_filtered_recipes_info is invalid. Received: " + tag);
        }
        // Case 111, view_empty_space_item, comes after view_empty_filtered_recipes_info at 110
        // because "f" comes before "s".
        case  111: {
          if ("layout/view_empty_space_item_0".equals(tag)) {
            return new ViewEmptySpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_space_item is invalid. Received: " + tag);
        }
        // Cases 112 and 144 are section items for the kcal energy distribution and for nutrition
        // mass. They are different layouts with separate binding classes.
        case  112: {
          if ("layout/view_energy_distribution_kcal_section_item_0".equals(tag)) {
            return new ViewEnergyDistributionKcalSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_energy_distribution_kcal_section_item is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/view_error_item_0".equals(tag)) {
            return new ViewErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_item is invalid. Received: " + tag);
        }
        // Case 114, view_fasting_day_menu_suggestion_item, has a single tag and a single binding
        // class like its neighbours.
        case  114: {
          if ("layout/view_fasting_day_menu_suggestion_item_0".equals(tag)) {
            return new ViewFastingDayMenuSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fasting_day_menu_suggestion_item is invalid. Received: " + tag);
        }
        // Case 115, view_featured_recipe, is a view layout. The fragment_featured_recipes layout
        // at 56 is bound by its own case.
        case  115: {
          if ("layout/view_featured_recipe_0".equals(tag)) {
            return new ViewFeaturedRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_featured_recipe is invalid. Received: " + tag);
        }
        // view_food_item (116) and view_food_search_result_item (117) share the prefix
        // "layout/view_food_". view_compact_food_item (103) and view_checkable_food_item (99) are
        // further food rows with their own cases.
        case  116: {
          if ("layout/view_food_item_0".equals(tag)) {
            return new ViewFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_food_item is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/view_food_search_result_item_0".equals(tag)) {
            return new ViewFoodSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_food_search_result_item is invalid. Received: " + tag);
        }
        // Cases 118 to 120 differ only in the digit after "view_headline". A tag with a 4, passed
        // with the view_headline3_item layout id, throws here rather than yielding
        // ViewHeadline4ItemBindingImpl.
        case  118: {
          if ("layout/view_headline3_item_0".equals(tag)) {
            return new ViewHeadline3ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_headline3_item is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/view_headline4_item_0".equals(tag)) {
            return new ViewHeadline4ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_headline4_item is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/view_headline5_item_0".equals(tag)) {
            return new ViewHeadline5ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_headline5_item is invalid. Received: " + tag);
        }
        // Cases 121 and 122 are the view_holder_* layouts, placed after the headlines because "ho"
        // sorts after "he".
        case  121: {
          if ("layout/view_holder_empty_view_item_0".equals(tag)) {
            return new ViewHolderEmptyViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_empty_view_item is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/view_holder_square_button_0".equals(tag)) {
            return new ViewHolderSquareButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_square_button is invalid. Received: " + tag);
        }
        // Case 123, view_indeterminate_checkbox_item. It is separate from view_checkbox_item at
        // 100 and has its own binding class.
        case  123: {
          if ("layout/view_indeterminate_checkbox_item_0".equals(tag)) {
            return new ViewIndeterminateCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_indeterminate_checkbox_item is invalid. Received: " + tag);
        }
        // view_ingredient_item (124) sorts ahead of view_ingredients_table_header_item (125)
        // because "_" comes before "s". The ingredients table then has header, row and overall
        // kcal layouts at 125 to 127.
        case  124: {
          if ("layout/view_ingredient_item_0".equals(tag)) {
            return new ViewIngredientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ingredient_item is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/view_ingredients_table_header_item_0".equals(tag)) {
            return new ViewIngredientsTableHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ingredients_table_header_item is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/view_ingredients_table_item_0".equals(tag)) {
            return new ViewIngredientsTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ingredients_table_item is invalid. Received: " + tag);
        }
        // Case 127, view_ingredients_table_overall_kcal_item, and case 153,
        // view_recipe_ingredients_overall_kcal_item, are distinct layouts, and each tag is
        // accepted only by its own case.
        case  127: {
          if ("layout/view_ingredients_table_overall_kcal_item_0".equals(tag)) {
            return new ViewIngredientsTableOverallKcalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ingredients_table_overall_kcal_item is invalid. Received: " + tag);
        }
        // Case 128, view_kcal_restricted_weekday, is a row layout separate from the kcal
        // restricted days screens at 7 and 69.
        case  128: {
          if ("layout/view_kcal_restricted_weekday_0".equals(tag)) {
            return new ViewKcalRestrictedWeekdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kcal_restricted_weekday is invalid. Received: " + tag);
        }
        // Cases 129 to 131 are the labelled rows for a button, a dropdown and a text field.
        case  129: {
          if ("layout/view_labeled_button_item_0".equals(tag)) {
            return new ViewLabeledButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_labeled_button_item is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/view_labeled_dropdown_item_0".equals(tag)) {
            return new ViewLabeledDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_labeled_dropdown_item is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/view_labeled_text_field_item_0".equals(tag)) {
            return new ViewLabeledTextFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_labeled_text_field_item is invalid. Received: " + tag);
        }
        // Cases 132 to 141 are the view_logbook_* rows. The empty variants at 133 and 134 are
        // separate layouts from the filled ones at 132 and 136, so an empty-meal root cannot be
        // bound with the meal's layout id.
        case  132: {
          if ("layout/view_logbook_activities_0".equals(tag)) {
            return new ViewLogbookActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_activities is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/view_logbook_empty_activities_0".equals(tag)) {
            return new ViewLogbookEmptyActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_empty_activities is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/view_logbook_empty_meal_0".equals(tag)) {
            return new ViewLogbookEmptyMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_empty_meal is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/view_logbook_google_fit_widget_0".equals(tag)) {
            return new ViewLogbookGoogleFitWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_google_fit_widget is invalid. Received: " + tag);
        }
        // Case 136, view_logbook_meal. The tag for case 134 inserts "empty_" before "meal" and so
        // never equals this one.
        case  136: {
          if ("layout/view_logbook_meal_0".equals(tag)) {
            return new ViewLogbookMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_meal is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/view_logbook_measurement_reminder_0".equals(tag)) {
            return new ViewLogbookMeasurementReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_measurement_reminder is invalid. Received: " + tag);
        }
        // Case 138, view_logbook_mood_rating, is a view row and is not related in this mapper to
        // dialog_rating at 43.
        case  138: {
          if ("layout/view_logbook_mood_rating_0".equals(tag)) {
            return new ViewLogbookMoodRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_mood_rating is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/view_logbook_note_0".equals(tag)) {
            return new ViewLogbookNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_note is invalid. Received: " + tag);
        }
        // view_logbook_nutrition_kcal (140) and view_logbook_nutrition_mass (141) differ only in
        // the last word of the tag.
        case  140: {
          if ("layout/view_logbook_nutrition_kcal_0".equals(tag)) {
            return new ViewLogbookNutritionKcalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_nutrition_kcal is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/view_logbook_nutrition_mass_0".equals(tag)) {
            return new ViewLogbookNutritionMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logbook_nutrition_mass is invalid. Received: " + tag);
        }
        // Case 142, view_meal_macronutrients, is separate from both activity_meal_summary at 24
        // and the create-foodstuff macronutrients layouts at 42 and 106.
        case  142: {
          if ("layout/view_meal_macronutrients_0".equals(tag)) {
            return new ViewMealMacronutrientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_macronutrients is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/view_navigation_button_0".equals(tag)) {
            return new ViewNavigationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_button is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/view_nutritions_mass_section_item_0".equals(tag)) {
            return new ViewNutritionsMassSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nutritions_mass_section_item is invalid. Received: " + tag);
        }
        // view_primary_button_item (145) ends in "_item" while view_secondary_button (159) does
        // not, and each tag must carry exactly its own form.
        case  145: {
          if ("layout/view_primary_button_item_0".equals(tag)) {
            return new ViewPrimaryButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_primary_button_item is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/view_progress_item_0".equals(tag)) {
            return new ViewProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_item is invalid. Received: " + tag);
        }
        // Case 147, view_recipe_cooking_time_and_rating_item, is the longest-named recipe row and
        // opens the view_recipe_* run that continues to 158.
        case  147: {
          if ("layout/view_recipe_cooking_time_and_rating_item_0".equals(tag)) {
            return new ViewRecipeCookingTimeAndRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_cooking_time_and_rating_item is invalid. Received: " + tag);
        }
        // Cases 148 to 152 are the view_recipe_creator_* sections: empty, ingredients,
        // instructions item, instructions section and tags.
        case  148: {
          if ("layout/view_recipe_creator_empty_section_0".equals(tag)) {
            return new ViewRecipeCreatorEmptySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_creator_empty_section is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/view_recipe_creator_ingredients_section_0".equals(tag)) {
            return new ViewRecipeCreatorIngredientsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_creator_ingredients_section is invalid. Received: " + tag);
        }
        // Case 150 is the instructions item and case 151 is the instructions section. They share
        // the text up to "instructions_", which does not let one tag pass the other's test.
        case  150: {
          if ("layout/view_recipe_creator_instructions_item_0".equals(tag)) {
            return new ViewRecipeCreatorInstructionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_creator_instructions_item is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/view_recipe_creator_instructions_section_0".equals(tag)) {
            return new ViewRecipeCreatorInstructionsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_creator_instructions_section is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/view_recipe_creator_tags_section_0".equals(tag)) {
            return new ViewRecipeCreatorTagsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_creator_tags_section is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/view_recipe_ingredients_overall_kcal_item_0".equals(tag)) {
            return new ViewRecipeIngredientsOverallKcalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_ingredients_overall_kcal_item is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/view_recipe_ingredients_section_item_0".equals(tag)) {
            return new ViewRecipeIngredientsSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_ingredients_section_item is invalid. Received: " + tag);
        }
        // Cases 155 and 156 are the recipe instructions section and step item. They are separate
        // from the creator's instructions layouts at 150 and 151.
        case  155: {
          if ("layout/view_recipe_instructions_section_0".equals(tag)) {
            return new ViewRecipeInstructionsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_instructions_section is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/view_recipe_instructions_step_item_0".equals(tag)) {
            return new ViewRecipeInstructionsStepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_instructions_step_item is invalid. Received: " + tag);
        }
        // Case 157, view_recipe_search_result_item, is the third search result row, after the
        // activity row at 94 and the food row at 117.
        case  157: {
          if ("layout/view_recipe_search_result_item_0".equals(tag)) {
            return new ViewRecipeSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_search_result_item is invalid. Received: " + tag);
        }
        // Case 158, view_recipe_tags_item, is separate from the creator tags section at 152 and
        // the clickable and deletable tag views at 101 and 108.
        case  158: {
          if ("layout/view_recipe_tags_item_0".equals(tag)) {
            return new ViewRecipeTagsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recipe_tags_item is invalid. Received: " + tag);
        }
        // view_secondary_button (159) sorts before view_section_item (160) because "o" comes
        // before "t" after "sec".
        case  159: {
          if ("layout/view_secondary_button_0".equals(tag)) {
            return new ViewSecondaryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_secondary_button is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/view_section_item_0".equals(tag)) {
            return new ViewSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_item is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/view_shopping_list_header_0".equals(tag)) {
            return new ViewShoppingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_list_header is invalid. Received: " + tag);
        }
        // Cases 161 and 162 are the shopping list header and row views, both distinct from
        // view_add_custom_shopping_item at 95.
        case  162: {
          if ("layout/view_shopping_list_item_0".equals(tag)) {
            return new ViewShoppingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_list_item is invalid. Received: " + tag);
        }
        // view_tags_picker_empty_section (163) and view_tags_picker_section (164) follow the
        // logbook pattern: the empty variant is its own layout with its own binding.
        case  163: {
          if ("layout/view_tags_picker_empty_section_0".equals(tag)) {
            return new ViewTagsPickerEmptySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tags_picker_empty_section is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/view_tags_picker_section_0".equals(tag)) {
            return new ViewTagsPickerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tags_picker_section is invalid. Received: " + tag);
        }
        // Case 165, view_text2_item. The digit belongs to the layout name and appears in the tag
        // before the "_0" ending.
        case  165: {
          if ("layout/view_text2_item_0".equals(tag)) {
            return new ViewText2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text2_item is invalid. Received: " + tag);
        }
        // Case 166, view_underlined_section, is the highest number stored in the static table, and
        // no case label follows it.
        case  166: {
          if ("layout/view_underlined_section_0".equals(tag)) {
            return new ViewUnderlinedSectionBindingImpl(component, view);
          }
          // Like every other throw in this switch, this one ends the call, so control never passes
          // from a known case to the null return below.
          throw new IllegalArgumentException("The tag for view_underlined_section is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id was not in the table. Each of the 166 cases
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns
   * null, and for a known layout the first view must carry a tag or a RuntimeException is thrown.
   * After that check no case is tried, so every array that passes it returns null, whether the
   * layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view method: 0 for an unknown layout id, and
    // otherwise a number from 1 to 166.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other entries of the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id, returning 0 for a null or
   * unknown tag. Android resource ids are never 0, so 0 cannot be mistaken for a real layout. Both
   * "layout-no/view_empty_filtered_recipes_info_0" and "layout/view_empty_filtered_recipes_info_0"
   * give R.layout.view_empty_filtered_recipes_info.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag also avoids touching the holder class, so a null tag does not
    // trigger the static block of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so its 167
    // puts happen on the first call that gets here and are not repeated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary returns 0 for a missing key rather than unboxing null, which would throw a
    // NullPointerException. For example, "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. Any id not in the table returns null rather than throwing,
   * because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 are present: 1 gives "item", 5 gives "viewModel", and 6 or any negative id gives
    // null. The first call here also triggers the static block of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding one newly created mapper from
   * androidx.databinding.library.baseAdapters, so the mapper list is not shared between calls. The
   * capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, read only by convertBrIdToString. As a nested static class, it
   * is initialised when sKeys is first read, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six entries put below, ids 0 through 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". Ids 1 to 5 follow their names in ascending order: item,
      // parentActivityViewModel, parentFragmentViewModel, sharedViewModel, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "parentActivityViewModel");
      sKeys.put(3, "parentFragmentViewModel");
      sKeys.put(4, "sharedViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id map read only by getLayoutId. It holds 167 keys for 166 layouts because
   * view_empty_filtered_recipes_info is reached from two tag strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 167 makes HashMap size its table to 256 buckets. At the default load
     * factor of 0.75 that gives a resize threshold of 192, so the 167 puts cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(167);

    static {
      // Each key is the exact tag string compared in the matching case of getDataBinder, and each
      // value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. Round trip:
      // this tag gives R.layout.activity_achievement_flow, which the SparseIntArray maps to case
      // 1, where the same tag builds the binding.
      sKeys.put("layout/activity_achievement_flow_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_achievement_flow);
      sKeys.put("layout/activity_activity_search_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_activity_search);
      sKeys.put("layout/activity_activity_summary_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_activity_summary);
      sKeys.put("layout/activity_article_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_article);
      sKeys.put("layout/activity_barcode_connection_search_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_barcode_connection_search);
      sKeys.put("layout/activity_change_goal_pace_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_change_goal_pace);
      sKeys.put("layout/activity_change_kcal_restricted_days_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_change_kcal_restricted_days);
      sKeys.put("layout/activity_commonly_logged_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_commonly_logged);
      sKeys.put("layout/activity_copy_meal_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_copy_meal);
      sKeys.put("layout/activity_external_activity_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_external_activity);
      sKeys.put("layout/activity_favourites_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_favourites);
      sKeys.put("layout/activity_filters_picker_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_filters_picker);
      sKeys.put("layout/activity_food_search_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_food_search);
      sKeys.put("layout/activity_foodstuff_creator_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_foodstuff_creator);
      sKeys.put("layout/activity_health_consent_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_health_consent);
      sKeys.put("layout/activity_ingredient_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_ingredient);
      sKeys.put("layout/activity_log_foodstuff_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_foodstuff);
      sKeys.put("layout/activity_log_quick_kcal_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_quick_kcal);
      sKeys.put("layout/activity_log_recipe_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_recipe);
      sKeys.put("layout/activity_log_training_session_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_training_session);
      sKeys.put("layout/activity_log_waist_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_waist);
      sKeys.put("layout/activity_log_weight_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_log_weight);
      sKeys.put("layout/activity_logging_hq_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_logging_hq);
      sKeys.put("layout/activity_meal_summary_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_meal_summary);
      sKeys.put("layout/activity_planned_menu_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_planned_menu);
      sKeys.put("layout/activity_recipe_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe);
      sKeys.put("layout/activity_recipe_creator_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator);
      sKeys.put("layout/activity_recipe_creator_ingredient_search_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_ingredient_search);
      sKeys.put("layout/activity_recipe_creator_ingredients_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_ingredients);
      sKeys.put("layout/activity_recipe_creator_instructions_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipe_creator_instructions);
      sKeys.put("layout/activity_recipes_search_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_recipes_search);
      sKeys.put("layout/activity_report_foodstuff_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_report_foodstuff);
      sKeys.put("layout/activity_section_tags_picker_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_section_tags_picker);
      sKeys.put("layout/activity_shopping_list_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_shopping_list);
      sKeys.put("layout/activity_start_waist_change_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_start_waist_change);
      sKeys.put("layout/activity_start_weight_change_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_start_weight_change);
      sKeys.put("layout/activity_start_weight_plan_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_start_weight_plan);
      sKeys.put("layout/activity_tags_picker_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_tags_picker);
      sKeys.put("layout/activity_text_editor_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_text_editor);
      sKeys.put("layout/activity_user_food_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_user_food);
      sKeys.put("layout/activity_weekly_insights_0", se.ixdazo.viktklubb.loggbok.R.layout.activity_weekly_insights);
      // The dialog tags follow the same "layout/<name>_0" pattern as the activity tags, so
      // getLayoutId needs no special handling for them.
      sKeys.put("layout/dialog_create_foodstuff_macronutrients_0", se.ixdazo.viktklubb.loggbok.R.layout.dialog_create_foodstuff_macronutrients);
      sKeys.put("layout/dialog_rating_0", se.ixdazo.viktklubb.loggbok.R.layout.dialog_rating);
      sKeys.put("layout/fragment_acceptable_weight_delta_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_acceptable_weight_delta);
      sKeys.put("layout/fragment_birthday_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_birthday);
      sKeys.put("layout/fragment_calendar_bar_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_calendar_bar);
      sKeys.put("layout/fragment_cardio_activity_search_results_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_cardio_activity_search_results);
      sKeys.put("layout/fragment_commonly_logged_activities_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_activities);
      sKeys.put("layout/fragment_commonly_logged_food_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_food);
      sKeys.put("layout/fragment_commonly_logged_foodstuffs_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_foodstuffs);
      sKeys.put("layout/fragment_commonly_logged_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_commonly_logged_recipes);
      sKeys.put("layout/fragment_diet_type_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_diet_type);
      sKeys.put("layout/fragment_favorite_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_favorite_recipes);
      sKeys.put("layout/fragment_favourite_foodstuffs_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_favourite_foodstuffs);
      sKeys.put("layout/fragment_favourite_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_favourite_recipes);
      sKeys.put("layout/fragment_featured_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_featured_recipes);
      sKeys.put("layout/fragment_final_achievement_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_final_achievement);
      sKeys.put("layout/fragment_final_goal_overview_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_final_goal_overview);
      sKeys.put("layout/fragment_first_goal_overview_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_first_goal_overview);
      sKeys.put("layout/fragment_foodstuff_search_results_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_foodstuff_search_results);
      sKeys.put("layout/fragment_gender_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_gender);
      sKeys.put("layout/fragment_getting_started_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_getting_started);
      sKeys.put("layout/fragment_goal_pace_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_goal_pace);
      sKeys.put("layout/fragment_goal_weight_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_goal_weight);
      sKeys.put("layout/fragment_health_consent_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent);
      sKeys.put("layout/fragment_health_consent_are_you_sure_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent_are_you_sure);
      sKeys.put("layout/fragment_health_consent_goodbye_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_health_consent_goodbye);
      sKeys.put("layout/fragment_height_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_height);
      sKeys.put("layout/fragment_kcal_restricted_days_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_kcal_restricted_days);
      sKeys.put("layout/fragment_keep_weight_pace_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_keep_weight_pace);
      sKeys.put("layout/fragment_logbook_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook);
      sKeys.put("layout/fragment_logbook_kcal_track_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook_kcal_track);
      sKeys.put("layout/fragment_logbook_movement_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_logbook_movement);
      sKeys.put("layout/fragment_partial_achievement_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_partial_achievement);
      sKeys.put("layout/fragment_plan_finished_what_now_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_plan_finished_what_now);
      sKeys.put("layout/fragment_profile_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recipe_search_results_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_recipe_search_results);
      sKeys.put("layout/fragment_recipes_user_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_recipes_user_recipes);
      sKeys.put("layout/fragment_report_foodstuff_confirmation_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_report_foodstuff_confirmation);
      sKeys.put("layout/fragment_report_foodstuff_form_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_report_foodstuff_form);
      sKeys.put("layout/fragment_social_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_social);
      sKeys.put("layout/fragment_statistics_page_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_statistics_page);
      sKeys.put("layout/fragment_stay_strong_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_stay_strong);
      sKeys.put("layout/fragment_strength_activity_search_results_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_strength_activity_search_results);
      sKeys.put("layout/fragment_upcoming_goal_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_upcoming_goal);
      sKeys.put("layout/fragment_user_foodstuffs_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_user_foodstuffs);
      sKeys.put("layout/fragment_user_recipes_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_user_recipes);
      sKeys.put("layout/fragment_waist_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_waist);
      sKeys.put("layout/fragment_weight_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight);
      sKeys.put("layout/fragment_weight_plan_review_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight_plan_review);
      sKeys.put("layout/fragment_weight_plan_type_0", se.ixdazo.viktklubb.loggbok.R.layout.fragment_weight_plan_type);
      // no_results_label_item also follows the "layout/<name>_0" pattern, even though its name has
      // none of the usual prefixes.
      sKeys.put("layout/no_results_label_item_0", se.ixdazo.viktklubb.loggbok.R.layout.no_results_label_item);
      sKeys.put("layout/view_activity_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_activity_item);
      sKeys.put("layout/view_activity_search_result_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_activity_search_result_item);
      sKeys.put("layout/view_add_custom_shopping_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_add_custom_shopping_item);
      sKeys.put("layout/view_arrow_button_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_arrow_button_item);
      sKeys.put("layout/view_article_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_article_item);
      sKeys.put("layout/view_articles_section_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_articles_section_item);
      sKeys.put("layout/view_checkable_food_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_checkable_food_item);
      sKeys.put("layout/view_checkbox_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_checkbox_item);
      sKeys.put("layout/view_clickable_recipe_tag_0", se.ixdazo.viktklubb.loggbok.R.layout.view_clickable_recipe_tag);
      sKeys.put("layout/view_compact_activity_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_compact_activity_item);
      sKeys.put("layout/view_compact_food_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_compact_food_item);
      sKeys.put("layout/view_create_foodstuff_grams_per_milliliter_0", se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_grams_per_milliliter);
      sKeys.put("layout/view_create_foodstuff_grams_per_unit_0", se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_grams_per_unit);
      sKeys.put("layout/view_create_foodstuff_macronutrients_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_create_foodstuff_macronutrients_item);
      sKeys.put("layout/view_deletable_recipe_filter_0", se.ixdazo.viktklubb.loggbok.R.layout.view_deletable_recipe_filter);
      sKeys.put("layout/view_deletable_recipe_tag_0", se.ixdazo.viktklubb.loggbok.R.layout.view_deletable_recipe_tag);
      sKeys.put("layout/view_divider_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_divider_item);
      // Two keys, one value: the layout-no variant and the plain layout both resolve to
      // R.layout.view_empty_filtered_recipes_info, matching the two tags accepted by case 110. The
      // keys are different strings, so neither put replaces the other.
      sKeys.put("layout-no/view_empty_filtered_recipes_info_0", se.ixdazo.viktklubb.loggbok.R.layout.view_empty_filtered_recipes_info);
      sKeys.put("layout/view_empty_filtered_recipes_info_0", se.ixdazo.viktklubb.loggbok.R.layout.view_empty_filtered_recipes_info);
      sKeys.put("layout/view_empty_space_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_empty_space_item);
      sKeys.put("layout/view_energy_distribution_kcal_section_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_energy_distribution_kcal_section_item);
      sKeys.put("layout/view_error_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_error_item);
      sKeys.put("layout/view_fasting_day_menu_suggestion_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_fasting_day_menu_suggestion_item);
      sKeys.put("layout/view_featured_recipe_0", se.ixdazo.viktklubb.loggbok.R.layout.view_featured_recipe);
      sKeys.put("layout/view_food_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_food_item);
      sKeys.put("layout/view_food_search_result_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_food_search_result_item);
      sKeys.put("layout/view_headline3_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_headline3_item);
      sKeys.put("layout/view_headline4_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_headline4_item);
      sKeys.put("layout/view_headline5_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_headline5_item);
      sKeys.put("layout/view_holder_empty_view_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_holder_empty_view_item);
      sKeys.put("layout/view_holder_square_button_0", se.ixdazo.viktklubb.loggbok.R.layout.view_holder_square_button);
      sKeys.put("layout/view_indeterminate_checkbox_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_indeterminate_checkbox_item);
      sKeys.put("layout/view_ingredient_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_ingredient_item);
      sKeys.put("layout/view_ingredients_table_header_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_header_item);
      sKeys.put("layout/view_ingredients_table_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_item);
      sKeys.put("layout/view_ingredients_table_overall_kcal_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_ingredients_table_overall_kcal_item);
      sKeys.put("layout/view_kcal_restricted_weekday_0", se.ixdazo.viktklubb.loggbok.R.layout.view_kcal_restricted_weekday);
      sKeys.put("layout/view_labeled_button_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_button_item);
      sKeys.put("layout/view_labeled_dropdown_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_dropdown_item);
      sKeys.put("layout/view_labeled_text_field_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_labeled_text_field_item);
      sKeys.put("layout/view_logbook_activities_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_activities);
      sKeys.put("layout/view_logbook_empty_activities_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_empty_activities);
      sKeys.put("layout/view_logbook_empty_meal_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_empty_meal);
      sKeys.put("layout/view_logbook_google_fit_widget_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_google_fit_widget);
      sKeys.put("layout/view_logbook_meal_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_meal);
      sKeys.put("layout/view_logbook_measurement_reminder_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_measurement_reminder);
      sKeys.put("layout/view_logbook_mood_rating_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_mood_rating);
      sKeys.put("layout/view_logbook_note_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_note);
      sKeys.put("layout/view_logbook_nutrition_kcal_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_nutrition_kcal);
      sKeys.put("layout/view_logbook_nutrition_mass_0", se.ixdazo.viktklubb.loggbok.R.layout.view_logbook_nutrition_mass);
      sKeys.put("layout/view_meal_macronutrients_0", se.ixdazo.viktklubb.loggbok.R.layout.view_meal_macronutrients);
      sKeys.put("layout/view_navigation_button_0", se.ixdazo.viktklubb.loggbok.R.layout.view_navigation_button);
      sKeys.put("layout/view_nutritions_mass_section_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_nutritions_mass_section_item);
      sKeys.put("layout/view_primary_button_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_primary_button_item);
      sKeys.put("layout/view_progress_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_progress_item);
      sKeys.put("layout/view_recipe_cooking_time_and_rating_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_cooking_time_and_rating_item);
      sKeys.put("layout/view_recipe_creator_empty_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_empty_section);
      sKeys.put("layout/view_recipe_creator_ingredients_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_ingredients_section);
      sKeys.put("layout/view_recipe_creator_instructions_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_instructions_item);
      sKeys.put("layout/view_recipe_creator_instructions_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_instructions_section);
      sKeys.put("layout/view_recipe_creator_tags_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_creator_tags_section);
      sKeys.put("layout/view_recipe_ingredients_overall_kcal_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_ingredients_overall_kcal_item);
      sKeys.put("layout/view_recipe_ingredients_section_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_ingredients_section_item);
      sKeys.put("layout/view_recipe_instructions_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_instructions_section);
      sKeys.put("layout/view_recipe_instructions_step_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_instructions_step_item);
      sKeys.put("layout/view_recipe_search_result_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_search_result_item);
      sKeys.put("layout/view_recipe_tags_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_recipe_tags_item);
      sKeys.put("layout/view_secondary_button_0", se.ixdazo.viktklubb.loggbok.R.layout.view_secondary_button);
      sKeys.put("layout/view_section_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_section_item);
      sKeys.put("layout/view_shopping_list_header_0", se.ixdazo.viktklubb.loggbok.R.layout.view_shopping_list_header);
      sKeys.put("layout/view_shopping_list_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_shopping_list_item);
      sKeys.put("layout/view_tags_picker_empty_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_tags_picker_empty_section);
      sKeys.put("layout/view_tags_picker_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_tags_picker_section);
      sKeys.put("layout/view_text2_item_0", se.ixdazo.viktklubb.loggbok.R.layout.view_text2_item);
      // This is the last of the 167 entries. The map is not written after this static block, and
      // getLayoutId only reads it.
      sKeys.put("layout/view_underlined_section_0", se.ixdazo.viktklubb.loggbok.R.layout.view_underlined_section);
    }
  }
}
