/*
 * Carries the new start weight as a read-only Float.
 */
package se.ixdazo.viktklubb.core

class CloseStartWeightChangesReview(
    val newStartWeight: Float
)
