package se.ixdazo.viktklubb.core.repository

import okhttp3.MultipartBody
import se.ixdazo.viktklubb.core.network.ShipApi

/**
 * The multipart part is sent as given, so the caller must build it.
 */
internal suspend fun ShipApi.uploadRecipeImageBlock(
    recipeId: Long,
    imagePart: MultipartBody.Part
) {
    this.uploadRecipeImage(recipeId, imagePart)
}
