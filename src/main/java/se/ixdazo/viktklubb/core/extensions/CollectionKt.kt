/*
 * Copies any Collection into a new ArrayList, keeping its iteration order.
 */
package se.ixdazo.viktklubb.core.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
