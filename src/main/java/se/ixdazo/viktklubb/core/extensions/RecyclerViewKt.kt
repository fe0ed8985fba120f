/*
 * Connects list scrolling to the floating menu by posting step events on the default bus.
 */
package se.ixdazo.viktklubb.core.extensions

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import se.ixdazo.viktklubb.core.eventbus.Events

/**
 * Listens for scrolling events and posts scroll move steps on the event bus
 */
fun RecyclerView.addFloatingMenuConnectedScrollListener() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Each call adds a new listener with its own total, so calling it twice doubles the
        // events.
        private var dyTotal = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            dyTotal += dy

            // A ±5 px clamp makes the events nearly continuous. After scrolling down 3 then 4 px,
            // the total is held at 5 and posts, and a reversal needs 10 px before the opposite
            // event fires.
            if (dyTotal >= 5) dyTotal = 5
            if (dyTotal <= -5) dyTotal = -5

            when {
                dyTotal >= 5 -> EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollMovedUpAStep())
                dyTotal <= -5 -> EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollMovedDownAStep())
            }
        }
    })
}
