/*
 * A singleton object with no members, so every reference points to the same instance.
 */
package se.ixdazo.viktklubb.core

object InitialChecksCompleted {
}
