/*
 * Holds one sync batch of activities to upload, activities to delete and optional weights; a null
 * weight list counts the same as an empty one.
 */
package se.ixdazo.viktklubb.features.googlefit

import se.ixdazo.viktklubb.model.Weight

data class GoogleFitSyncData(
        val activitiesToSync: List<ExternalActivityItem>,
        val activitiesToDelete: List<ExternalActivityItem>,
        val weights: List<Weight>?
) {
    fun isEmpty() = activitiesToSync.isEmpty()
            && activitiesToDelete.isEmpty()
            && (weights == null || weights.isEmpty())
    fun isNotEmpty() = !isEmpty()
}
