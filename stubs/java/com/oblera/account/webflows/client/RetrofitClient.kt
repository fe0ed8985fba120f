// Stand-in for the sign-in SDK's client.RetrofitClient: builds the app's API from the Retrofit
// builder the app hands it and runs the app's requests as the signed-in user. Every request
// carries "Authorization: Bearer local:<user name>" and goes to the base URL the builder was given.
package com.oblera.account.webflows.client

import android.content.Context
import android.content.Intent
import com.oblera.account.webflows.activities.AuthorizationManagementActivity
import com.oblera.account.webflows.user.User
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitClient<API>(private val client: Client, apiClass: Class<API>, builder: Retrofit.Builder) {

    private val api: API

    @Volatile
    private var initialized = false

    init {
        val retrofit = builder.build()
        client.apiBaseUrl = retrofit.baseUrl()
        val okHttpClient = retrofit.callFactory() as? OkHttpClient ?: client.okHttpClient
        val authorized = okHttpClient.newBuilder()
            .addInterceptor { chain ->
                val user = client.loggedInUser()
                val request = if (user == null) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer ${user.token}").build()
                }
                chain.proceed(request)
            }
            .build()
        api = builder.client(authorized).build().create(apiClass)
    }

    fun isInitialized(): Boolean = initialized

    /** Restores the session kept on the device and gives its user, or null when no one is signed in. */
    fun resumeLastLoggedInUser(callback: (User?) -> Unit) {
        val user = client.loggedInUser()
        initialized = true
        callback(user)
    }

    fun getAuthenticationIntent(context: Context): Intent =
        Intent(context, AuthorizationManagementActivity::class.java)

    /** Runs [request] on the API as the signed-in user; gives null when no user is signed in. */
    suspend fun <V> makeAuthenticatedRequest(request: suspend (API) -> V): V? {
        client.loggedInUser() ?: return null
        return request(api)
    }
}
