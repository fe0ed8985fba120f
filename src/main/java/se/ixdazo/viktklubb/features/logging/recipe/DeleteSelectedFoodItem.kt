package se.ixdazo.viktklubb.features.logging.recipe

suspend fun deleteSelectedFoodItem(
    model: LogRecipeViewModel
) {
    // Throws unless foodItem is set. The item is deleted where it was logged, whatever day and
    // meal are picked now.
    model.diary.deleteFoodItem(
        model.foodItem!!,
        model.initialDay,
        model.initialCategory
    )
}
