/*
 * API-call helpers around the account client. They lazily restore the last logged-in user before
 * an authenticated request and turn HTTP errors into text.
 */
package se.ixdazo.viktklubb.core.extensions

import com.oblera.account.webflows.api.HttpError
import com.oblera.account.webflows.client.RetrofitClient

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import se.ixdazo.viktklubb.core.network.ShipApi

import timber.log.Timber

fun HttpError.getErrorMessage(): String = when (this) {
    is HttpError.ErrorResponse -> toString()
    is HttpError.UnexpectedError -> "UnexpectedError: " + this.cause.message
}

suspend fun <V> RetrofitClient<ShipApi>.makeApiCall(function: suspend ShipApi.() -> V): V {
    if (!this.isInitialized()) {
        initialize()
    }

    val result = this.makeAuthenticatedRequest(function)
    if (result == null) {
        Timber.d("Null response for: $function")
    }
    // A null result is logged and then throws NullPointerException here.
    return result!!
}

/**
 * This renamed JVM method avoids a signature clash with the extension form, which compiles to the
 * same parameter types.
 */
@JvmName("makeApiCallOn")
suspend fun <V> makeApiCall(apiClient: RetrofitClient<ShipApi>, function: suspend (ShipApi) -> V): V =
    apiClient.makeApiCall(function)

suspend fun RetrofitClient<*>.initialize(): Unit = suspendCoroutine { cont ->
    resumeLastLoggedInUser {
        // The caller stays suspended until the resume callback fires.
        cont.resume(Unit)
    }
}
