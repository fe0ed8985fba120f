/*
 * Holds a required system string and a user list that can be null, not merely empty.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class GtinsApiModel(
    val system: String,
    val user: List<String>?
)
