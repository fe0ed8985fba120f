/*
 * Extension functions on WelcomeViewModel that turn an incoming deep-link Uri into a DeepLink
 * event (or ShowHomeScreen) passed to sendEvent. All but the last launch a coroutine on
 * viewModelScope with Dispatchers.Main plus deepLinkExceptionHandler, read values from the Uri,
 * fill in defaults, and switch to Dispatchers.IO for any loading before choosing which event to
 * send. Most of them parse the "day" and "category" query parameters the same way: a missing day
 * becomes Date.now(), and a missing category becomes the time-of-day category. Any parse or load
 * failure stops the coroutine before sendEvent, so no event is sent for that link.
 */
package se.ixdazo.viktklubb.features.deeplink

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ShowHomeScreen
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.toUpperCaseCurrentLocale
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.date.DateUtils

internal fun WelcomeViewModel.processRecipeDeepLink(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // The recipe id is the last path segment, e.g. .../123 gives 123L; a Uri with no path
        // segments fails the !! check, and a non-numeric segment makes toLong throw.
        val recipeId = uri.lastPathSegment!!.toLong()
        // The recipe is loaded on the IO dispatcher, and execution returns to Main before the
        // event is sent.
        val recipe = withContext(Dispatchers.IO) { loadRecipe(model = this@processRecipeDeepLink, recipeId = recipeId) }
        sendEvent(DeepLink.RecipeDetails(uri, recipe))
    }
}

internal fun WelcomeViewModel.processCopyMealDeepLink(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        // A present "day" value goes through DateUtils.parseApiDateTime and then toParcelableDate;
        // an absent one falls back to the current date.
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() } ?: Date.now()
        // The category is upper-cased so a lower-case query value can match an enum constant name;
        // SectionCategory.valueOf throws IllegalArgumentException for any unmatched name.
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        // The food items logged for the chosen category and date are loaded before the CopyMeal
        // event is built.
        val foodItems = withContext(Dispatchers.IO) { loadFoodItems(model = this@processCopyMealDeepLink, category = logCategory, date = date) }
        sendEvent(DeepLink.CopyMeal(uri, logCategory, foodItems))
    }
}

internal fun WelcomeViewModel.onLoggingHqDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() } ?: Date.now()
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        sendEvent(DeepLink.LoggingHq(uri, logCategory, date))
    }
}

internal fun WelcomeViewModel.onCategoryDaySummaryDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() } ?: Date.now()
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        // The IO check decides the screen: if anything is logged for this category and date, a
        // summary is shown; otherwise the link opens logging instead.
        if (withContext(Dispatchers.IO) { isAnythingLogged(model = this@onCategoryDaySummaryDeepLinkIntercepted, category = logCategory, date = date) }) {
            // MOTION is the single category routed to the activity summary; every other category
            // gets a meal summary.
            if (logCategory != SectionCategory.MOTION) {
                sendEvent(DeepLink.MealSummary(uri, logCategory, date))
            } else {
                sendEvent(DeepLink.ActivitySummary(uri, date))
            }
        } else {
            sendEvent(DeepLink.LoggingHq(uri, logCategory, date))
        }
    }
}

internal fun WelcomeViewModel.onFavouriteFoodDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
            ?: Date.now()
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        sendEvent(DeepLink.FavouriteFood(uri, logCategory, date))
    }
}

internal fun WelcomeViewModel.onUserFoodDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
            ?: Date.now()
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        sendEvent(DeepLink.UserFood(uri, logCategory, date))
    }
}

internal fun WelcomeViewModel.onArticleDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // Only article-style links are rebuilt into an in-app URL from the resource scheme and
        // host; any other Uri is forwarded as its own string.
        val url = if (deepLinks.isArticleUriDeepLink(uri)) {
            val articleId = uri.lastPathSegment
            val urlScheme = res.getString(R.string.deep_link_url_scheme)
            val urlHost = res.getString(R.string.deep_link_url_host)
            // The build variant picks between the two path patterns, and the article id always
            // fills the last placeholder before "/deeplink".
            if (BuildVariants.isSweden) {
                String.format("%s://%s/artikel/wellobe/%s/deeplink", urlScheme, urlHost, articleId)
            } else {
                String.format("%s://%s/artikkel/vektklubb/%s/deeplink", urlScheme, urlHost, articleId)
            }
        } else {
            uri.toString()
        }
        sendEvent(DeepLink.Article(uri, url))
    }
}

internal fun WelcomeViewModel.onGoalsTimelineDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // The user's profile must be loaded first, because the target screen depends on the plan
        // type.
        val profile = withContext(Dispatchers.IO) { loadUserProfile(model = this@onGoalsTimelineDeepLinkIntercepted) }
        if (profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT) {
            sendEvent(DeepLink.GoalsTimeline(uri))
        } else {
            // Users without a weight loss plan have no timeline; show the profile tab instead
            sendEvent(ShowHomeScreen("PROFILE"))
        }
    }
}

internal fun WelcomeViewModel.onFrequentlyLoggedDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
            ?: Date.now()
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        sendEvent(DeepLink.FrequentlyLogged(uri, logCategory, date))
    }
}

internal fun WelcomeViewModel.onFoodSearchDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val category = uri.getQueryParameter("category")
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
            ?: Date.now()
        // A missing query becomes an empty string, so the search event always receives a non-null
        // query.
        val query = uri.getQueryParameter("query") ?: ""
        val logCategory = category?.toUpperCaseCurrentLocale()?.let { SectionCategory.valueOf(it) } ?: CategoriesLocal.withCurrentTimeOfDay()
        sendEvent(DeepLink.SearchFood(uri, logCategory, date, query))
    }
}

internal fun WelcomeViewModel.onActivitySearchDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // This handler reads no category; only the date and query are taken from the Uri.
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
        val query = uri.getQueryParameter("query") ?: ""
        // The date defaults to now here, at send time, rather than in the parse chain.
        sendEvent(DeepLink.FoodSearch(uri, date ?: Date.now(), query))
    }
}

internal fun WelcomeViewModel.onLoseWeightPaceDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // The profile is loaded on IO to read the weight plan's type and its pace.
        val profile = withContext(Dispatchers.IO) { loadUserProfile(model = this@onLoseWeightPaceDeepLinkIntercepted) }
        if (profile.weightPlan.planType == WeightPlanType.LOSE_WEIGHT) {
            // The weekly pace is passed only for a LOSE_WEIGHT plan; every other plan type opens
            // the Profile link instead.
            sendEvent(DeepLink.LoseWeightPace(uri, profile.weightPlan.paceKgPerWeek))
        } else {
            sendEvent(DeepLink.Profile(uri))
        }
    }
}

internal fun WelcomeViewModel.onPlannedMenuDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val date = uri.getQueryParameter("day")?.let { DateUtils.parseApiDateTime(it).toParcelableDate() }
        sendEvent(DeepLink.Menu(uri, date ?: Date.now()))
    }
}

internal fun WelcomeViewModel.onRecipeSearchDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        val query = uri.getQueryParameter("query") ?: ""
        // Non-integer values are ignored, e.g. kcal=abc or rating=4.5 give null and add no filter.
        val maxKcal = uri.getQueryParameter("kcal")?.toIntOrNull()
        val minRating = uri.getQueryParameter("rating")?.toIntOrNull()
        // Recipe search ignores any "day" or "category" parameter and always uses the current date
        // and time-of-day category.
        val date = Date.now()
        val logCategory = CategoriesLocal.withCurrentTimeOfDay()
        val filterList = mutableListOf<Filter>()
        // The integer rating becomes a float minimum, e.g. rating=4 adds a min-rating filter of
        // 4.0f.
        minRating?.run { filterList.add(Filter.createMinRatingFilter(toFloat())) }
        maxKcal?.run { filterList.add(Filter.createMaxKcalFilter(this)) }
        // With neither filter present, null is sent rather than an empty Filters.
        val filters = if (filterList.isNotEmpty()) Filters(filterList) else null
        sendEvent(DeepLink.SearchRecipe(uri, logCategory, date, query, filters))
    }
}

internal fun WelcomeViewModel.onWeeklyInsightsDeepLinkIntercepted(uri: Uri) {
    viewModelScope.launch(Dispatchers.Main + deepLinkExceptionHandler) {
        // The three loads run one after another, each in its own IO switch, so the total wait is
        // their sum, and a failure in any of them stops the event.
        val userProfile = withContext(Dispatchers.IO) { loadUserProfile(model = this@onWeeklyInsightsDeepLinkIntercepted) }
        val calories = withContext(Dispatchers.IO) { loadCalorieTrends(model = this@onWeeklyInsightsDeepLinkIntercepted) }
        val mood = withContext(Dispatchers.IO) { loadMoodGraphModel(model = this@onWeeklyInsightsDeepLinkIntercepted) }
        // The insights model combines the calorie trends, the profile and the mood graph in the
        // constructor's order.
        val insights = WeeklyInsightsModel(calories, userProfile, mood)
        sendEvent(DeepLink.WeeklyInsights(uri, insights))
    }
}

internal fun WelcomeViewModel.onCreateRecipeDeepLinkIntercepted(uri: Uri) {
    // Unlike the other handlers, this one launches no coroutine: it runs on the caller's thread,
    // deepLinkExceptionHandler is not involved, and the Uri is read only as the event's payload.
    val logCategory = CategoriesLocal.withCurrentTimeOfDay()
    val date = Date.now()
    sendEvent(DeepLink.CreateRecipe(uri, logCategory, date))
}
