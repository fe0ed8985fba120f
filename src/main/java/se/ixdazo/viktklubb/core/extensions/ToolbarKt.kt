/*
 * Returns the first top-level toolbar menu item with the given id, or null if none matches.
 */
package se.ixdazo.viktklubb.core.extensions

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator

fun Toolbar.getMenuItem(menuItemID: Int): MenuItem? {
    menu.iterator().forEach {
        if (it.itemId == menuItemID)
            return it
    }
    return null
}
