/*
 * Suspend lambda that calls deleteRecipeImage with the recipe id when invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun deleteRecipeImageRequest(recipeId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.deleteRecipeImage(recipeId)
}
