/*
 * Builds a deferred call that uploads a ready-made multipart image part for one recipe.
 */
package se.ixdazo.viktklubb.core.repository

import okhttp3.MultipartBody
import se.ixdazo.viktklubb.core.network.ShipApi

internal fun uploadRecipeImageRequest(
    recipeId: Long,
    imagePart: MultipartBody.Part
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.uploadRecipeImage(recipeId, imagePart)
}
