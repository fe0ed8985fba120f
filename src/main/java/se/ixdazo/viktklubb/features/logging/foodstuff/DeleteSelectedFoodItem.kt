package se.ixdazo.viktklubb.features.logging.foodstuff

internal suspend fun LogFoodstuffViewModel.deleteSelectedFoodItem() {
    // Needs foodItem, or this throws. The item is deleted where it was logged, whatever day and
    // meal are picked now.
    diary.deleteFoodItem(foodItem!!, initialDay, initialCategory)
}
