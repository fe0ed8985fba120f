/*
 * Two callbacks for an item entering or leaving the viewport, typed as Any.
 */
package se.ixdazo.viktklubb.core

interface InViewPortListener {
    fun onViewportEnter(item: Any)
    fun onViewportExit(item: Any)
}
