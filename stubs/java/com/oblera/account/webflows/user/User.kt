// Stand-in for the sign-in SDK's user.User: the signed-in user. The token it signs requests with
// is "local:<user name>", which the backend stand-in reads from "Authorization: Bearer <token>".
package com.oblera.account.webflows.user

import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.api.HttpError
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.util.Either
import java.net.URL

class User internal constructor(private val client: Client, internal val userName: String) {

    internal val token: String
        get() = "local:$userName"

    /** Ends the session on this device. */
    fun logout() {
        client.storeSession(null)
        AuthResultLiveData.update(Either.Left(NotAuthed.NoLoggedInUser))
    }

    /** Gives the URL of the user's account page on the API's server. */
    fun webSessionUrl(clientId: String, redirectUri: String, callback: (Either<HttpError, URL>) -> Unit) {
        val baseUrl = client.apiBaseUrl
        if (baseUrl == null) {
            callback(Either.Left(HttpError.UnexpectedError(IllegalStateException("No API base URL set up"))))
            return
        }
        val url = baseUrl.newBuilder()
            .addPathSegment("mypage")
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", redirectUri)
            .build()
        callback(Either.Right(url.toUrl()))
    }
}
