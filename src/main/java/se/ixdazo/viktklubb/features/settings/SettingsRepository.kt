/*
 * Loads and saves settings data through suspend calls on ApiService, and builds the MyPage
 * web-session URL through the auth client's callback API, which getMyPageUrl turns into a suspend
 * call. No state is kept between calls.
 */
package se.ixdazo.viktklubb.features.settings

import com.oblera.account.webflows.client.RetrofitClient
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import se.ixdazo.viktklubb.core.extensions.getErrorMessage
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.model.UserNames

class SettingsRepository(
    private val resources: ContextResourcesProvider,
    private val authClient: RetrofitClient<ShipApi>,
    private val api: ApiService,
) {

    suspend fun getUserNames(): UserNames {
        return api.getUserNames()
    }

    suspend fun getMyPageUrl(): String {
        // suspendCoroutine turns the callback chain into a suspend call. Each path resumes once:
        // with the URL on Right, with an exception carrying the error message on Left, or with "No
        // logged in user" when the callback gets null.
        return suspendCoroutine { continuation ->
            authClient.resumeLastLoggedInUser { user: User? ->
                user?.apply {
                    // Both keys must exist in the metadata. With !!, a missing one throws inside
                    // the callback instead of resuming the continuation.
                    val clientId = resources.metaData.getString("mypage_client_id")!!
                    val redirectUri = resources.metaData.getString("mypage_redirect_uri")!!

                    webSessionUrl(clientId, redirectUri) { response ->
                        when (response) {
                            is Either.Right -> continuation.resume(response.value.toString())
                            is Either.Left -> {
                                val msg = response.value.getErrorMessage()
                                val error = Exception(msg)
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                } ?: continuation.resumeWithException(Exception("No logged in user"))
            }
        }
    }

    suspend fun getUserSettings(): UserSettings {
        return api.getUserSettings()
    }

    /**
     * Returns the same settings object it was given, not a response from the server; the result of
     * the save call is not used.
     */
    suspend fun saveUserSettings(settings: UserSettings): UserSettings {
        api.saveUserSettings(settings)
        return settings
    }


}
