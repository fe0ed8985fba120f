/*
 * Two activity categories, derived from an activity's strength flag.
 */
package se.ixdazo.viktklubb.model

enum class ActivityKind {
    CARDIO,
    STRENGTH
}
