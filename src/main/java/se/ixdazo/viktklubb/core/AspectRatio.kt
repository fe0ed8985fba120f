/*
 * Holds a width and height pair; nothing rejects zero or negative values.
 */
package se.ixdazo.viktklubb.core

class AspectRatio(val width: Int, val height: Int)
