/*
 * Wraps a float rating; no range is checked here.
 */
package se.ixdazo.viktklubb.core

class RatingSelected(val rating: Float)
