/*
 * Floating-menu state: whether the menu is shown and whether it is animating.
 */
package se.ixdazo.viktklubb.features.navigation

import java.io.Serializable

class NavigationModel : Serializable {
    var floatingMenuVisible = true
    var animatingFloatingMenu = false
}
