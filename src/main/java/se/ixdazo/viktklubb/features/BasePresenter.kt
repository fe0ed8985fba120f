/*
 * Lifecycle hooks for event-bus registration and for cancelling network calls.
 */
package se.ixdazo.viktklubb.features

interface BasePresenter {

    fun registerToEventBus()

    fun unregisterFromEventBus()

    fun unsubscribeNetworkCalls()
}
