/*
 * Re-logs the items of the last logged breakfast onto today when a meal's quick copy button is
 * tapped, then reloads the selected day. copyMealLogs returns early if the view model has no
 * logbook data or no previous breakfast. Otherwise it starts the done animation, tracks the click
 * and hands off to logFoodFromFavorites. That function logs every item in parallel and tracks each
 * returned FoodItem. The reload runs only after all logging tasks have been awaited.
 */
package se.ixdazo.viktklubb.features.logbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.analytics.events.trackQuickCopyButtonClicked
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.LastLoggedMeal
import se.ixdazo.viktklubb.model.Meal
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Quick Copy for MEALS. What's handled here:
 *
 * - If user taps the copy button on a meal section, the previously logged breakfast is logged again
 *   as breakfast for today.
 * - Nothing happens if there is no previously logged breakfast.
 *
 * Analytics are triggered here.
 */
internal suspend fun CoroutineScope.copyMealLogs(model: LogbookViewModel, category: Meal) {
    val logbookModel = model.logbookModelData.value ?: return
    val previousBreakfastModel = logbookModel.previousBreakfast ?: return
    // The animation starts before any item is logged, so it plays even if logging later fails.
    model.animateCopyDone(category.category)

    val date = Date.now()
    model.tracking.trackQuickCopyButtonClicked(
        category.category,
        previousBreakfastModel.isYesterday(),
        LogbookViewModel.PAGE_ORIGIN
    )
    // The target is always BREAKFAST; the tapped category only feeds the animation and the click
    // event.
    logFoodFromFavorites(model, SectionCategory.BREAKFAST, previousBreakfastModel, date)
    model.selectedDay?.let { model.loadDataForDay(it) }
}

private suspend fun CoroutineScope.logFoodFromFavorites(
    logbookViewModel: LogbookViewModel,
    category: SectionCategory,
    previousLoggedFoodModel: LastLoggedMeal,
    date: Date,
) {
    // One origin is chosen here and reused for every log task and every tracking event.
    val origin = if (previousLoggedFoodModel.isYesterday()) {
        EventOrigin.button("Logbook same as yesterday")
    } else {
        EventOrigin.button("Logbook same as last time")
    }
    // Each item gets its own IO-dispatched task, and awaitAll suspends until all of them finish.
    previousLoggedFoodModel.foodItems.map { item ->
        async(Dispatchers.IO) {
            logbookViewModel.logFoodTask(
                foodItem = item,
                dayToLogOn = date,
                categoryToLogIn = category,
                logOrigin = origin
            )
        }
    }.plus(async {
        // This extra task yields an empty list, which filterIsInstance drops along with any
        // non-FoodItem result, so only FoodItem results are tracked.
        emptyList<FoodItem>()
    }).awaitAll().filterIsInstance<FoodItem>().forEach {
        logbookViewModel.tracking.trackFoodLogged(
            category,
            it.name,
            EventIntent.getFoodLoggedEventIntent(it),
            origin,
        )
    }
}
