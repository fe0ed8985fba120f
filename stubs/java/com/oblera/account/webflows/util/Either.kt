// Stand-in for the sign-in SDK's util.Either: a result that is either an error (Left) or a value
// (Right).
package com.oblera.account.webflows.util

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    /** Runs [action] on the value of a Right; returns this either way, for chaining. */
    fun foreach(action: (R) -> Unit): Either<L, R> {
        if (this is Right) action(value)
        return this
    }

    fun left(): LeftProjection<L> = LeftProjection(this)

    class LeftProjection<out L>(private val either: Either<L, *>) {
        /** Runs [action] on the value of a Left. */
        fun foreach(action: (L) -> Unit) {
            if (either is Left) action(either.value)
        }
    }
}
