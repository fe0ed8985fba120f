/*
 * Holds either no value or a single typed value.
 */
package se.ixdazo.viktklubb.core.compose

sealed class FlowValue<T> {
    class Empty<T>() : FlowValue<T>()

    class Value<T>(val value: T) : FlowValue<T>()
}
