/*
 * Suspending fetch of the foodstuff with the given id from foodRepo.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

internal suspend fun LogFoodstuffViewModel.loadFoodstuffFromRepository(foodstuffId: Long) =
    foodRepo.getFoodstuff(foodstuffId)
