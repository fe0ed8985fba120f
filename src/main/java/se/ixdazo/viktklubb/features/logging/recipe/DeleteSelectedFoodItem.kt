package se.ixdazo.viktklubb.features.logging.recipe

import se.ixdazo.viktklubb.model.Date

suspend fun deleteSelectedFoodItem(
    model: LogRecipeViewModel
) {
    // Throws unless foodItem, selectedCategory and a Date dayData value are set.
    model.diary.deleteFoodItem(
        model.foodItem!!,
        model.dayData.value!! as Date,
        model.selectedCategory!!
    )
}
