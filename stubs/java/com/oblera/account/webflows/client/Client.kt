// Stand-in for the sign-in SDK's client.Client: the sign-in client. Here it keeps the session of
// the user signed in on the login screen in the device's SharedPreferences, so it survives a
// restart until User.logout().
package com.oblera.account.webflows.client

import android.content.Context
import com.oblera.account.webflows.user.User
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class Client(
    context: Context,
    val configuration: ClientConfiguration,
    internal val okHttpClient: OkHttpClient,
    val sessionStorageConfig: SessionStorageConfig,
) {
    private val session = context.applicationContext
        .getSharedPreferences("com.oblera.account.webflows.session", Context.MODE_PRIVATE)

    /** The base URL of the API a RetrofitClient of this client talks to; web sessions open there. */
    @Volatile
    internal var apiBaseUrl: HttpUrl? = null

    internal fun loggedInUser(): User? = session.getString(KEY_USER_NAME, null)?.let { User(this, it) }

    /** Stores [userName] as the signed-in user, or clears the session for null; false if not written. */
    internal fun storeSession(userName: String?): Boolean =
        session.edit().putString(KEY_USER_NAME, userName).commit()

    private companion object {
        const val KEY_USER_NAME = "user_name"
    }
}
