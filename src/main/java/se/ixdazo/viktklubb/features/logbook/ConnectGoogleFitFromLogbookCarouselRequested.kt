/*
 * Memberless singleton object; all uses share the same single instance.
 */
package se.ixdazo.viktklubb.features.logbook

object ConnectGoogleFitFromLogbookCarouselRequested
