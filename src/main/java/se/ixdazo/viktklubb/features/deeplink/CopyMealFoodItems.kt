package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Suspends on the diary repository; returns the food items logged for category on day.
 */
private suspend fun fetchFoodItems(model: WelcomeViewModel, category: SectionCategory, day: Date): List<FoodItem> =
    model.diaryRepo.getFoodItemsWithin(category, day)
