/*
 * Wraps a URL string in its own type, so it is kept apart from other Strings.
 */
package se.ixdazo.viktklubb.core.network

class ShipApiUrl(val url: String)
