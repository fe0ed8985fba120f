/*
 * Exposes the Google Fit sync post as an internal suspending extension on ShipApi.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.GoogleFitSyncPostModel

internal suspend fun ShipApi.syncGoogleFit(model: GoogleFitSyncPostModel) {
    syncGoogleFit(model)
}
