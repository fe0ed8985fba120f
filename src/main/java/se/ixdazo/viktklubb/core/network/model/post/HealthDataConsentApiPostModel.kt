/*
 * Request body naming a consent template by its id and integer version, nested under templateKey.
 */
package se.ixdazo.viktklubb.core.network.model.post

data class HealthDataConsentApiPostModel(
    val templateKey: Key
) {
    data class Key(
        val id: String,
        val ver: Int
    )
}
