/*
 * Holds a nullable value; the private constructor forces creation through of or empty.
 */
package se.ixdazo.viktklubb.core

class Optional<T> private constructor(val value: T? = null) {
    companion object {
        fun <T> of(value: T): Optional<T> = Optional(value)
        fun <T> empty(): Optional<T> = Optional()
    }
}
