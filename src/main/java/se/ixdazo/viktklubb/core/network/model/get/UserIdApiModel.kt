/*
 * Wraps one user identifier string in an immutable data class.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class UserIdApiModel(
    val userIdString: String
)
