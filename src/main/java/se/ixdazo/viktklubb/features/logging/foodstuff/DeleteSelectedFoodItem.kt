package se.ixdazo.viktklubb.features.logging.foodstuff

import se.ixdazo.viktklubb.model.Date

internal suspend fun LogFoodstuffViewModel.deleteSelectedFoodItem() {
    // Needs foodItem, selectedCategory and a Date in dayData, or this throws.
    diary.deleteFoodItem(foodItem!!, dayData.value!! as Date, selectedCategory!!)
}
