/*
 * Moves an edited food item through the diary's recreateFoodItem, from the initial day and
 * category where it was logged to the target ones, keeping the model's origin.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

suspend fun recreateUpdatedFoodItem(
    model: LogRecipeViewModel,
    itemToUpdate: FoodItem,
    targetCategory: SectionCategory,
    targetDay: Date
): FoodItem {

    return model.diary.recreateFoodItem(
        itemToUpdate, model.initialCategory, targetCategory, model.initialDay,
        targetDay, model.origin
    )
}
