/*
 * Declares a member-less singleton whose only content is its identity.
 */
package se.ixdazo.viktklubb.features.logbook

object WeightReminderClicked
