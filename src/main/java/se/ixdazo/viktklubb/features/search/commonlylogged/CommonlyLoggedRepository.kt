/*
 * Turns recent diary history from the API into view-holder models for the commonly logged lists,
 * and shows the toasts and picks the analytics origin that go with logging from there. Food
 * history comes back as one list and is split into foodstuffs and recipes. Each food and activity
 * model is built with its HTML description and the given date, and has the fast log button turned
 * on. The two fetch methods are suspend functions, so they must be called from a coroutine.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.annotation.SuppressLint
import java.security.InvalidParameterException

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.SectionCategory

class CommonlyLoggedRepository(
    private val api: ApiService,
    private val utils: UtilsRepository,
    private val res: ContextResourcesProvider
) {

    /**
     * Returns foodstuffs first and recipes second, each keeping the order of the API history.
     */
    suspend fun frequentlyLoggedFoodstuffAndRecipes(
        category: SectionCategory,
        date: Date
    ): Pair<List<FoodItemViewHolderModel>, List<FoodItemViewHolderModel>> {
        val history = api.getFoodDiaryHistory(category, FOOD_DIARY_HISTORY_LENGTH).map {
            // Every history item is copied with id -1 before it is split and wrapped.
            it.copy(id = -1)
        }
        // Each item goes into exactly one list by isRecipe, so a history of 100 items with 30
        // recipes gives 70 foodstuffs and 30 recipes.
        val foodStuffs = history.filter { !it.isRecipe }.map { transformFoodItem(it, category, date) }
        val recipes = history.filter { it.isRecipe }.map { transformFoodItem(it, category, date) }
        return Pair(foodStuffs, recipes)
    }

    private fun transformFoodItem(
        item: FoodItem,
        category: SectionCategory,
        date: Date
    ) = FoodItemViewHolderModel(
        foodItem = item,
        description = utils.getFoodItemDescriptionHtml(item),
        category = category,
        dayDate = date,
        showFastLogButton = true
    )

    suspend fun frequentlyLoggedActivities(
        date: Date
    ): List<ActivityItemViewHolderModel> {
        val history = api.getActivityDiaryHistory(ACTIVITY_DIARY_HISTORY_LENGTH)
        return history.map { transformActivityItem(it, date) }
    }

    private fun transformActivityItem(
        session: ManualTrainingSession,
        date: Date
    ) = ActivityItemViewHolderModel(
        description = utils.getActivityItemDescriptionHtml(session),
        activityItem = session,
        sourceAppName = res.getExternalActivitySourceAppName(session.externalActivitySource),
        dayDate = date,
        showFastLogButton = true
    )

    @SuppressLint("DefaultLocale")
    fun showItemLoggedToast(category: SectionCategory) {
        // Lowercasing uses the default locale, which is why the DefaultLocale lint warning is
        // suppressed.
        val localizedName = res.getCategoryLocalizedName(category).toLowerCase()
        val toastMessage = res.getString(R.string.label_logged_into_toast, localizedName)
        res.showInfoToast(
            iconResId = R.drawable.ic_check_white_24dp,
            message = toastMessage,
            long = false
        )
    }

    fun showItemDeletedToast() {
        val toastMessage = res.getString(R.string.label_item_deleted_info_toast)
        res.showInfoToast(
            iconResId = R.drawable.ic_delete_white_24dp,
            message = toastMessage,
            long = false
        )
    }

    /**
     * A null or empty query counts as not searching. For example, query "egg" with isFastLog false
     * gives a search origin named "Commonly logged item view", while a null query with isFastLog
     * true gives a button origin named "Commonly logged fast log".
     */
    internal fun getEventOriginForLogging(query: String?, isFastLog: Boolean): EventOrigin {
        val isSearching = query.isNullOrEmpty().not()
        return when {
            isSearching && isFastLog -> EventOrigin.search(FAST_LOGGING_ORIGIN_NAME)
            !isSearching && isFastLog -> EventOrigin.button(FAST_LOGGING_ORIGIN_NAME)
            isSearching && !isFastLog -> EventOrigin.search(ITEM_VIEW_ORIGIN_NAME)
            !isSearching && !isFastLog -> EventOrigin.button(ITEM_VIEW_ORIGIN_NAME)
            else -> throw InvalidParameterException()
        }
    }

    private companion object {
        /**
         * The number of history entries asked for from the API; 100 for food and 50 for
         * activities.
         */
        const val FOOD_DIARY_HISTORY_LENGTH = 100
        const val ACTIVITY_DIARY_HISTORY_LENGTH = 50
        const val FAST_LOGGING_ORIGIN_NAME = "Commonly logged fast log"
        const val ITEM_VIEW_ORIGIN_NAME = "Commonly logged item view"
    }
}
