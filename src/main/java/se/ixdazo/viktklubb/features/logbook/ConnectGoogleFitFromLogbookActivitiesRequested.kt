/*
 * Stateless singleton with no members, so every reference is one instance.
 */
package se.ixdazo.viktklubb.features.logbook

object ConnectGoogleFitFromLogbookActivitiesRequested
