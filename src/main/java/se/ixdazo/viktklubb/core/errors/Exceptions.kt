/*
 * Lists the status codes that ExceptionsProvider handles one by one; it treats any other HTTP code
 * as 500.
 */
package se.ixdazo.viktklubb.core.errors

object Exceptions {
    fun allExcept500() = listOf(
            999,
            998,
            997,
            401,
            400,
            403,
            410,
            448,
            449,
            503,
            555
    )
}
