/*
 * Data-less singleton, unlike PopViewFromBackStack, which names a target destination.
 */
package se.ixdazo.viktklubb.core

object PopLastViewFromBackStack
