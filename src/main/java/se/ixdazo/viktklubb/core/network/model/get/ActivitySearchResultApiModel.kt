/*
 * Describes one activity search hit; the numeric fields default to zero and the strength flag to
 * false.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class ActivitySearchResultApiModel(
    val id: Long,
    val name: String,
    val met: Float = 0f,
    val strength: Boolean = false,
    val kcalBurnedIn30Minutes: Float = 0f
)
