/*
 * An event that carries a Play Services availability code for WelcomeActivity to act on.
 */
package se.ixdazo.viktklubb.features.initialization

class PlayServicesChecked(val connectionResult: Int)
