/*
 * Unlinks a gtin from a foodstuff's id through foodRepo and returns the foodstuff that the
 * repository gives back.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

import se.ixdazo.viktklubb.model.Foodstuff

internal suspend fun LogFoodstuffViewModel.disconnectBarcodeUpdatedFoodstuff(
    gtin: String?,
    foodstuff: Foodstuff
): Foodstuff {
    // A null gtin throws here.
    return foodRepo.disconnectBarcode(gtin!!, foodstuff.id)
}
