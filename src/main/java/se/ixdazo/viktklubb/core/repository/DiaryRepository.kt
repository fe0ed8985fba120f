/*
 * Forwards food and activity diary operations to an ApiService and reshapes some results for the
 * logging screens. Most methods pass their arguments straight through. The read methods fetch a
 * whole day, menu or history and pick out one meal or list. The fast-log methods return a copy of
 * the row model, flagged as logged or not. The history and menu methods set each item's id to -1
 * and put recipes first. The repository keeps no state besides the api.
 */
package se.ixdazo.viktklubb.core.repository

import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel
import se.ixdazo.viktklubb.features.logging.hq.FrequentlyLoggedActivities
import se.ixdazo.viktklubb.features.logging.hq.FrequentlyLoggedFood
import se.ixdazo.viktklubb.features.logging.hq.MenuFoodItems
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory

class DiaryRepository(private val api: ApiService) {
    suspend fun logFoodItem(item: FoodItem, date: Date, category: SectionCategory, origin: EventOrigin): FoodItem {
        return api.logFoodItem(item, date, category, origin)
    }
    suspend fun deleteFoodItem(item: FoodItem, date: Date, category: SectionCategory) {
        api.deleteFoodItem(item.id, date, category)
    }

    suspend fun logActivityItem(session: ManualTrainingSession, date: Date): ManualTrainingSession {
        return api.logActivityItem(date, session)
    }

    suspend fun deleteActivityItem(session: ManualTrainingSession, date: Date) {
        api.deleteActivityItem(session.id, date)
    }

    suspend fun logQuickKcalFoodItem(item: QuickKcalItem, date: Date, category: SectionCategory): FoodItem {
        return api.logQuickKcalFoodItem(item, date, category)
    }

    suspend fun logQuickKcalActivityItem(item: QuickKcalItem, date: Date): ManualTrainingSession {
        return api.logQuickKcalActivityItem(item, date)
    }

    suspend fun deleteQuickKcalFoodItem(item: QuickKcalItem, date: Date, category: SectionCategory) {
        // Quick kcal food entries are deleted through the same deleteFoodItem call as ordinary
        // food items, using the quick item's id.
        api.deleteFoodItem(item.id, date, category)
    }

    suspend fun deleteQuickKcalActivityItem(item: QuickKcalItem, date: Date) {
        api.deleteActivityItem(item.id, date)
    }

    suspend fun isAnythingLoggedWithin(category: SectionCategory, date: Date): Boolean {
        // MOTION is the only category that checks the day's activities. Any other category checks
        // its meal. Each call fetches the whole day.
        return if (category != SectionCategory.MOTION) {
            !api.getDay(date).meals.getMeal(category).foodItems.isEmpty()
        } else {
            !api.getDay(date).activities.isEmpty()
        }
    }

    suspend fun getFoodItemsWithin(category: SectionCategory, date: Date): List<FoodItem> {
        return api.getDay(date).meals.getMeal(category).foodItems
    }

    suspend fun fastLogFood(model: FoodItemViewHolderModel, date: Date, category: SectionCategory, origin: EventOrigin): FoodItemViewHolderModel {
        val foodItem = model.foodItem
        val logged = api.logFoodItem(foodItem, date, category, origin)
        // The copy takes the item the API returned rather than the one passed in, so a later
        // fastDeleteFood deletes by that item's id.
        return model.copy(foodItem = logged, isFastLogged = true)
    }

    suspend fun fastDeleteFood(
        model: FoodItemViewHolderModel,
        date: Date,
        category: SectionCategory
    ): FoodItemViewHolderModel {
        val foodItem = model.foodItem
        api.deleteFoodItem(foodItem.id, date, category)
        // Only the flag changes. The model keeps the food item it had.
        return model.copy(isFastLogged = false)
    }

    suspend fun getFrequentlyLoggedFoodItems(category: SectionCategory): FrequentlyLoggedFood {
        // Six items are requested but five are shown, so the sixth only tells whether more exist.
        // For example, 6 returned gives 5 shown and true, while 4 returned gives 4 shown and
        // false. sortedBy puts false before true, so recipes come first. Because the sort is
        // stable, history order holds within each group.
        val frequentlyLoggedItems = api.getFoodDiaryHistory(category, 6).map { it.copy(id = -1) }.sortedBy { !it.isRecipe }
        val truncatedItems = frequentlyLoggedItems.take(5)
        return FrequentlyLoggedFood(truncatedItems, frequentlyLoggedItems.size > truncatedItems.size)
    }

    suspend fun getFrequentlyLoggedActivityItems(): FrequentlyLoggedActivities {
        // Same six-for-five truncation as for food, but the order is left as the API returned it.
        val frequentlyLoggedItems = api.getActivityDiaryHistory(6).map { it.copy(id = -1) }
        val truncatedItems = frequentlyLoggedItems.take(5)
        return FrequentlyLoggedActivities(truncatedItems, frequentlyLoggedItems.size > truncatedItems.size)
    }

    suspend fun getMenuFood(category: SectionCategory, date: Date): MenuFoodItems {
        val day = api.getMenuPlan(date)
        val items = day.meals.getMeal(category).foodItems
        // Same id reset and recipe-first order as the history list, with no truncation.
        val sortedItems = items.map { it.copy(id = -1) }.sortedBy { !it.isRecipe }
        return MenuFoodItems(sortedItems, day.diet.calorieRestricted)
    }

    suspend fun recreateFoodItem(
        item: FoodItem,
        fromCategory: SectionCategory,
        category: SectionCategory,
        fromDate: Date,
        date: Date,
        origin: EventOrigin
    ): FoodItem {
        return api.recreateFoodItem(item, fromCategory, category, fromDate, date, origin)
    }

    suspend fun updateFoodItem(date: Date, category: SectionCategory, item: FoodItem) =
        api.updateFoodItem(date, category, item)

    suspend fun getDayMenu(time: DateTime): Day =
        api.getMenuPlanSingle(time)

    companion object
}
