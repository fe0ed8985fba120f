/*
 * Holds no state; not a data class, so instances compare by identity.
 */
package se.ixdazo.viktklubb.features.logbook

class GoogleFitLearnMoreClickedPayload
