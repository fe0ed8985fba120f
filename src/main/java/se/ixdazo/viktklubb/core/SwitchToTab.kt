/*
 * Holds a tab index as an Int; the constructor does not check its range.
 */
package se.ixdazo.viktklubb.core

class SwitchToTab(val tabIndex: Int)
