/*
 * Describes one training type; only the id is required, everything else nullable.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
class TrainingApiModel(
    val id: Long,
    val name: String?,
    val kcalBurnedIn30Minutes: Float?,
    val strength: Boolean?,
    val met: Float?,
)
