/*
 * Bundles an optional title and rating, two flags, and a callback taking a Float.
 */
package se.ixdazo.viktklubb.core

class RequestRatingPicker(
    val title: String?,
    val initialRating: Float?,
    val allowHalf: Boolean,
    val allowDelete: Boolean,
    val listener: (Float) -> Unit
)
