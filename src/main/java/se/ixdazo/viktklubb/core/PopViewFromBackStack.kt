/*
 * Holds a destination id and an inclusive flag saying whether that destination is popped too.
 */
package se.ixdazo.viktklubb.core

class PopViewFromBackStack(val destinationId: Int, val inclusive: Boolean)
