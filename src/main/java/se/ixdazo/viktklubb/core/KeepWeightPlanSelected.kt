/*
 * A singleton object with no members, so every use refers to one shared instance.
 */
package se.ixdazo.viktklubb.core

object KeepWeightPlanSelected {
}
