// Stand-in for the sign-in SDK's api.HttpError: a failed call of the sign-in client.
package com.oblera.account.webflows.api

sealed class HttpError {
    data class ErrorResponse(val code: Int, val message: String) : HttpError()

    data class UnexpectedError(val cause: Throwable) : HttpError()
}
