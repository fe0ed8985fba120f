/*
 * Tells whether a component shows nothing or a typed model.
 */
package se.ixdazo.viktklubb.core.compose

sealed class ComponentState {
    object Empty : ComponentState()

    class Content<T>(val model: T) : ComponentState()
}
