/*
 * Groups three user identifier strings into one immutable value object.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class UserIdsApiModel(
    val spidId: String,
    val globalUserId: String,
    val vkUserId: String
)
