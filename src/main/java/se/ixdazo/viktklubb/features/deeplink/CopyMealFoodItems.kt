/*
 * Fetches the food items logged in one diary section category on one date through the view model's
 * diary repository.
 */
package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun loadFoodItems(model: WelcomeViewModel, category: SectionCategory, date: Date): List<FoodItem> =
    model.diaryRepo.getFoodItemsWithin(category, date)
