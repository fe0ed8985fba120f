/*
 * Holds a list of logged exercise sessions, which is empty by default.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
class ActivityLogHistoryApiModel {
    val exerciseItems: List<ManualTrainingSessionApiModel> = emptyList()
}
