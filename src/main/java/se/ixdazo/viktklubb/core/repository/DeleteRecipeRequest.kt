/*
 * Suspend lambda that calls deleteRecipe with the id when invoked.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi

internal fun deleteRecipeRequest(recipeId: Long): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.deleteRecipe(recipeId)
}
