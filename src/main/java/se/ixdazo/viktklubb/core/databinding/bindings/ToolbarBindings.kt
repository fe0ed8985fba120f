/*
 * Data binding adapters that fill a Toolbar's menu from resource ids and route navigation and
 * menu-item clicks to bound lambdas.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

class ToolbarBindings {
    @BindingAdapter("setToolbarMenu")
    fun Toolbar.setToolbarMenu(menuResIdField: LiveData<Int>) {
        (menuResIdField.value ?: 0).let { menu ->
            if (menu != 0) {
                with(this.menu) {
                    // The menu is cleared before inflating, because inflateMenu adds items to
                    // those already in the menu.
                    clear()
                }
                inflateMenu(menu)
            }
        }
    }

    @BindingAdapter("setToolbarMenuActions")
    fun Toolbar.setToolbarMenuActions(menuResIds: List<Int>?) {
        menuResIds?.let {
            with(menu) {
                clear()
            }
            // The menus are merged in list order into one menu, and an empty list leaves the menu
            // empty.
            menuResIds.forEach {
                inflateMenu(it)
            }
        }
    }

    @BindingAdapter("onNavigationClicked")
    fun Toolbar.setOnNavigationClickListener(onClicked: (() -> Unit)?) {
        // The listener is set even when the callback is null, so clicks then do nothing.
        setNavigationOnClickListener {
            onClicked?.invoke()
        }
    }

    @BindingAdapter("onMenuActionClicked")
    fun Toolbar.setOnMenuActionListener(map: Map<Int, () -> Unit>?) {
        map?.let {
            setOnMenuItemClickListener {
                // An item id with no entry in the map is ignored.
                map[it.itemId]?.invoke()
                // False reports the click as not handled by this listener.
                false
            }
        }
    }
}
