/*
 * Turns a link into navigation: each DeepLink subtype holds the values one destination needs, and
 * its goTo first opens the home NavigationActivity on a tab tag and then, for most subtypes,
 * starts one more screen with those values. The base class keeps the Uri only for toString, so no
 * navigation step reads it. The subtypes share no state and hold only the read-only values given
 * to their constructors, so a link is built once and then goTo is called with a live Activity.
 * Being sealed, the set of subtypes is closed, so a when over DeepLink can be exhaustive.
 */
package se.ixdazo.viktklubb.features.deeplink

import android.app.Activity
import android.net.Uri

import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.goal.pace.ChangeGoalPaceActivity
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.logging.copy.CopyMealActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.waist.LogWaistActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.features.profile.overview.activitylogging.ActivityLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.partialgoals.PartialGoalsActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchActivity
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.favourites.FavouritesActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.useritems.UserFoodActivity
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsActivity
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsModel
import se.ixdazo.viktklubb.features.weightplan.WeightPlanActivity
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * The uri is private and read only by toString; payloads such as recipe, day or query never appear
 * in the printed form.
 */
sealed class DeepLink(private val uri: Uri) {

    /**
     * Every implementation starts activities from the given Activity, so it needs one that can
     * still start activities; the overrides rename the parameter to activity, which Kotlin
     * accepts.
     */
    abstract fun goTo(baseActivity: Activity)

    /**
     * javaClass is the runtime subclass, so a Settings link prints "Settings", a space and the
     * uri's string form, not "DeepLink".
     */
    override fun toString() = "${javaClass.simpleName} $uri"

    /**
     * Shared first step of every goTo: opens NavigationActivity with a tab tag. The tags used in
     * this file are "LOGBOOK", "RECIPES" and "PROFILE"; a new tag has to be one NavigationActivity
     * handles, as nothing here checks it.
     */
    internal fun startHomeScreenOnTab(activity: Activity, navigationTabTag: String) {
        NavigationActivity.start(activity, tabToShow = navigationTabTag)
    }

    /**
     * Tab-only link: switches to the logbook tab and starts nothing more, like FeaturedRecipes and
     * Profile.
     */
    class Logbook(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            // with(activity) makes this the same object as activity, so subtypes that pass this
            // and those that pass activity hand over the same Activity.
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
            }
        }
    }

    /**
     * Tab-only link onto the recipes tab.
     */
    class FeaturedRecipes(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "RECIPES")
            }
        }
    }

    /**
     * Opens the recipes tab and then the recipe screen for the carried Recipe, wrapped in a
     * RecipeDetailsRequestedWithRecipe whose origin is the campaign origin.
     */
    class RecipeDetails(uri: Uri, private val recipe: Recipe) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                // The tab is started before the detail screen in every subtype, so the detail
                // screen is always the last activity launched by goTo.
                startHomeScreenOnTab(activity, "RECIPES")
                RecipeActivity.startWithPayload(
                    activity,
                    RecipeDetailsRequestedWithRecipe(recipe, eventOrigin = EventOrigin.campaign())
                )
            }
        }
    }

    /**
     * The food items are passed with the meal category as given; no check for an empty list
     * happens here.
     */
    class CopyMeal(uri: Uri, private val category: SectionCategory, private val foodItems: List<FoodItem>) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                CopyMealActivity.start(activity, category, foodItems)
            }
        }
    }

    /**
     * preselectedFilters may be null and is passed on unchanged. RecipesSearchActivity takes day
     * before category, the reverse of FoodSearchActivity, so keep the argument order when editing.
     */
    class SearchRecipe(uri: Uri, private val category: SectionCategory, private val day: Date, private val query: String, private val preselectedFilters: Filters?) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "RECIPES")
                RecipesSearchActivity.start(activity, day, category, query, EventOrigin.campaign(), preselectedFilters)
            }
        }
    }

    /**
     * Tab-only link onto the profile tab.
     */
    class Profile(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
            }
        }
    }

    /**
     * Opens the weight entry screen above the logbook tab, tagged with the campaign origin.
     */
    class LogWeight(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                LogWeightActivity.start(this, EventOrigin.campaign())
            }
        }
    }

    /**
     * Same pattern as LogWeight, but for the waist entry screen.
     */
    class LogWaist(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                LogWaistActivity.start(this, EventOrigin.campaign())
            }
        }
    }

    /**
     * The recipe creator opens above the logbook tab, not the recipes tab, with the meal category
     * and day it should create for.
     */
    class CreateRecipe(uri: Uri, private val category: SectionCategory, private val day: Date) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                RecipeCreatorActivity.startToCreate(this, category, day, EventOrigin.campaign())
            }
        }
    }

    /**
     * Passes category and day only; no event origin is given to LoggingHqActivity.
     */
    class LoggingHq(uri: Uri, private val category: SectionCategory, private val day: Date) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                LoggingHqActivity.start(this, category, day)
            }
        }
    }

    /**
     * Opens the summary for one meal category on the given day.
     */
    class MealSummary(uri: Uri, private val category: SectionCategory, private val day: Date) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                MealSummaryActivity.start(activity, category, day)
            }
        }
    }

    /**
     * Opens the activity summary for a single day; no category is involved.
     */
    class ActivitySummary(uri: Uri, private val day: Date) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                ActivitySummaryActivity.start(activity, day)
            }
        }
    }

    /**
     * articleUrl is handed to ArticleActivity as the raw string, without parsing here, and the
     * article opens above the logbook tab.
     */
    class Article(uri: Uri, private val articleUrl: String) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                ArticleActivity.start(activity, articleUrl)
            }
        }
    }

    /**
     * Favourites list for the given meal category and day, tagged with the campaign origin.
     */
    class FavouriteFood(uri: Uri, private val category: SectionCategory, private val day: Date) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                FavouritesActivity.start(activity, category, day, EventOrigin.campaign())
            }
        }
    }

    /**
     * The user's own food items for the given category and day, tagged with the campaign origin.
     */
    class UserFood(uri: Uri, private val category: SectionCategory, private val day: Date) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                UserFoodActivity.start(activity, category, day, EventOrigin.campaign())
            }
        }
    }

    /**
     * Opens the partial goals screen with no extra data.
     */
    class GoalsTimeline(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                PartialGoalsActivity.start(this)
            }
        }
    }

    /**
     * Opens CommonlyLoggedActivity for the category and day with the campaign origin.
     */
    class FrequentlyLogged(uri: Uri, private val category: SectionCategory, private val day: Date) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                CommonlyLoggedActivity.start(activity, category, day, EventOrigin.campaign())
            }
        }
    }

    /**
     * FoodSearchActivity receives category first, then day, then query.
     */
    class SearchFood(uri: Uri, private val category: SectionCategory, private val day: Date, private val query: String) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                FoodSearchActivity.start(activity, category, day, query)
            }
        }
    }

    /**
     * Despite sharing words with SearchFood, this subtype opens ActivitySearchActivity with only
     * day and query, and no category.
     */
    class FoodSearch(uri: Uri, private val day: Date, private val query: String) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                ActivitySearchActivity.start(activity, day, query)
            }
        }
    }

    /**
     * The settings screen opens above the profile tab with the campaign origin.
     */
    class Settings(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                SettingsActivity.start(activity, EventOrigin.campaign())
            }
        }
    }

    /**
     * The only subtype without a with block; the calls and their order match the others.
     */
    class Program(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            startHomeScreenOnTab(activity, "PROFILE")
            WeightPlanActivity.start(activity, EventOrigin.campaign())
        }
    }

    /**
     * origin is passed by name, so any parameters StartWeightPlanActivity.start declares before it
     * are left to their own values.
     */
    class StartProgram(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                StartWeightPlanActivity.start(activity, origin = EventOrigin.campaign())
            }
        }
    }

    /**
     * Opens the body statistics screen above the profile tab, with no data beyond the Activity.
     */
    class BodyStatistics(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                StatisticsActivity.start(activity)
            }
        }
    }

    /**
     * Opens the food logging overview above the profile tab.
     */
    class FoodLoggingStatistics(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                FoodLoggingOverviewActivity.start(activity)
            }
        }
    }

    /**
     * Opens the activity logging overview above the profile tab.
     */
    class ActivityLoggingStatistics(uri: Uri) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                ActivityLoggingOverviewActivity.start(activity)
            }
        }
    }

    /**
     * The pace is handed over as the Float it was built with, so a link made with 0.5f reaches
     * ChangeGoalPaceActivity as 0.5f, with no range check here.
     */
    class LoseWeightPace(uri: Uri, private val currentPaceKgPerWeek: Float) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "PROFILE")
                ChangeGoalPaceActivity.start(activity, currentPaceKgPerWeek, EventOrigin.campaign())
            }
        }
    }

    /**
     * Opens the planned food screen for the given day above the logbook tab.
     */
    class Menu(uri: Uri, private val day: Date) : DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                PlannedFoodActivity.start(activity, day, EventOrigin.campaign())
            }
        }
    }

    /**
     * The WeeklyInsightsModel is built before goTo and passed as is, so the screen gets data fixed
     * when the link was made.
     */
    class WeeklyInsights(uri: Uri, private val model: WeeklyInsightsModel) :
        DeepLink(uri) {
        override fun goTo(activity: Activity) {
            with(activity) {
                startHomeScreenOnTab(activity, "LOGBOOK")
                WeeklyInsightsActivity.start(this, model)
            }
        }
    }
}
