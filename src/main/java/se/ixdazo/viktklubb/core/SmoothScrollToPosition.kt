/*
 * Holds a list position as an Int; the constructor accepts any value, including negatives.
 */
package se.ixdazo.viktklubb.core

class SmoothScrollToPosition(val position: Int)
