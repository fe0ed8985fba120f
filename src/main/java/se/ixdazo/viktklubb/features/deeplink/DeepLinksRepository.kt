/*
 * Answers yes/no questions about whether a Uri points at one particular in-app destination. Each
 * check passes the stored Context and a string resource id to the isUriDeepLink or isUrlDeepLink
 * extensions. Some destinations test only a uri-pattern resource, while others also accept one or
 * two url-pattern resources, joined with ||. Only the Context is held as state, so the methods can
 * be called in any order and as often as needed. Nothing here stops one Uri from passing several
 * checks, so the order in which a caller tries them decides which destination wins.
 */
package se.ixdazo.viktklubb.features.deeplink

import android.content.Context
import android.net.Uri

import se.ixdazo.viktklubb.core.extensions.isDeepLink
import se.ixdazo.viktklubb.core.extensions.isUriDeepLink
import se.ixdazo.viktklubb.core.extensions.isUrlDeepLink
import se.ixdazo.viktklubb.loggbok.R

/**
 * The Context is needed only because the extensions take it alongside each resource id to resolve
 * the pattern.
 */
class DeepLinksRepository(
    private val context: Context
) {

    /**
     * Passes no destination resource, so it asks the general extension whether the Uri is a deep
     * link at all, independent of every per-destination method below.
     */
    fun isDeepLink(uri: Uri) = uri.isDeepLink(context)

    /**
     * Up to three checks run left to right and stop at the first true. For example, a Uri that
     * matches only the logbook2 url resource gets false, false, then true, so the result is true.
     */
    fun isLogbookDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_logbook
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_logbook1
                ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_logbook2
                )


    /**
     * Accepts either the uri-pattern or the url-pattern form. The url check runs only when the uri
     * check returns false.
     */
    fun isFeaturedRecipesDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_featured_recipes
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_featured_recipes
                )

    /**
     * Uses the same two-check shape as the featured-recipes method, each with its own recipe
     * resource.
     */
    fun isRecipeDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_recipe
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_recipe
                )

    /**
     * Tests only the uri-pattern resource. A Uri that would satisfy only a url-style pattern
     * returns false here.
     */
    fun isRecipeSearchDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_search_recipe
        )

    /**
     * Passes if either the uri-pattern or the url-pattern profile resource matches.
     */
    fun isProfileDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_profile
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_profile
                )

    /**
     * Tests the uri-pattern resource only, with no url fallback.
     */
    fun isCopyMealDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_copy_meal
        )


    fun isLoggingHqDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_logging_hq
        )

    fun isCategoryDaySummaryDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_category_day_summary
        )

    /**
     * Accepts both forms. Compare isArticleUriDeepLink, which shares the same uri resource but
     * skips the url check.
     */
    fun isArticleDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_article
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_article
                )

    /**
     * Is narrower than isArticleDeepLink: a Uri matching only the url article resource is true
     * there and false here.
     */
    fun isArticleUriDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_article
        )

    fun isFavouritesDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_favourites
        )

    fun isUserFoodDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_user_food
        )

    fun isGoalsTimelineDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_goals_timeline
        )

    fun isCreateRecipeDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_create_recipe
        )

    fun isFrequentlyLoggedDeepLink(uri: Uri) =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_frequently_logged
        )

    fun isFoodSearchDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_search_food
        )

    fun isActivitySearchDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_search_activity
        )

    fun isSettingsDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_settings
        )

    /**
     * Checks the resource ending in program_overview, so that resource is the one to edit for this
     * destination.
     */
    fun isWeightPlanOverviewDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_program_overview
        )

    /**
     * Like the article check, it accepts both the uri and the url forms of program_start, and
     * tries the uri form first.
     */
    fun isStartProgramDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_program_start
        ) ||
                uri.isUrlDeepLink(
                    context,
                    R.string.deep_link_url_path_pattern_regex_program_start
                )

    fun isBodyStatisticsDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_body_statistics
        )

    fun isFoodStatisticsDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_food_statistics
        )

    fun isActivityStatisticsDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_activity_statistics
        )

    /**
     * Reads the resource ending in pace.
     */
    fun isLoseWeightPaceDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_pace
        )

    fun isPlannedMenuDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_planned_menu
        )

    fun isWeeklyInsightsDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_weekly_insights
        )

    fun isLogWeightDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_log_weight
        )

    /**
     * Tests the uri-pattern resource only, like most of the single-check methods above.
     */
    fun isLogWaistDeepLink(uri: Uri): Boolean =
        uri.isUriDeepLink(
            context,
            R.string.deep_link_uri_path_pattern_regex_log_waist
        )
}
