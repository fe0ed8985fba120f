/*
 * Wraps a Jetpack Navigation NavDirections, which bundles an action id and arguments.
 */
package se.ixdazo.viktklubb.core

import androidx.navigation.NavDirections

class NavigationDirectionsRequested(val directions: NavDirections)
