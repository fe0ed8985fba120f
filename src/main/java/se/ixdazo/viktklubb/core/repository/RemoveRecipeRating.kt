package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * Kotlin resolves a same-signature ShipApi member before this extension, including the inner call.
 */
suspend fun ShipApi.removeRecipeRating(recipeId: Long) {
    removeRecipeRating(recipeId)
}
