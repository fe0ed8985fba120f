/*
 * Turns scroll movement into step events for the floating menu, with a running total that
 * saturates at ±200 px.
 */
package se.ixdazo.viktklubb.core.extensions

import androidx.core.widget.NestedScrollView

import org.greenrobot.eventbus.EventBus

import se.ixdazo.viktklubb.core.eventbus.Events

fun NestedScrollView.addFloatingMenuConnectedScrollListener() {
    var dyTotal = 0

    // This replaces any earlier scroll listener. Once the total is clamped, each further scroll
    // the same way posts again, and reversing takes 400 px before the opposite event fires.
    setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        dyTotal += (scrollY - oldScrollY)

        if (dyTotal >= 200) dyTotal = 200
        if (dyTotal <= -200) dyTotal = -200

        when {
            dyTotal >= 200 -> EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollMovedUpAStep())
            dyTotal <= -200 -> EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollMovedDownAStep())
        }
    }
}
