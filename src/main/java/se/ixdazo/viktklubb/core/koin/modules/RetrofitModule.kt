/*
 * Assembles the Koin networking module: a base API URL taken from shared preferences, a fresh
 * Retrofit.Builder per resolution, and one shared OkHttp client that every builder plugs in. That
 * client carries a disk cache, timeouts, a connectivity interceptor, a user-id path interceptor
 * and a cookie jar backed by the WebView CookieManager. The URL and the user id are both read from
 * preferences at use time, so stored changes apply without recreating the module.
 */
package se.ixdazo.viktklubb.core.koin.modules

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.ixdazo.viktklubb.core.errors.NetworkConnectionInterceptor
import se.ixdazo.viktklubb.core.koin.GsonProvider
import se.ixdazo.viktklubb.core.network.NullOnEmptyConverterFactory
import se.ixdazo.viktklubb.core.network.ShipApiUrl
import se.ixdazo.viktklubb.core.network.ToStringConverterFactory
import se.ixdazo.viktklubb.core.variants.BuildVariants
import timber.log.Timber

object RetrofitModule {

    /**
     * Returns a module providing the API url, the Retrofit builder and the authorized OkHttp client.
     */
    val get: Module
        get() = module {
            // As a factory, the preference is read again on every resolution; a stored override
            // wins and BuildVariants.apiUrl applies only when the key is absent.
            factory<ShipApiUrl> {
                ShipApiUrl(
                    get<SharedPreferences>().getString(
                        "com.oblera.ship_api_url",
                        BuildVariants.apiUrl
                    )!!
                )
            }
            factory<Retrofit.Builder> {
                val apiUrl: ShipApiUrl = get<ShipApiUrl>()
                val gsonProvider: GsonProvider = get<GsonProvider>()
                // Retrofit consults converter factories in the order added, so the null-on-empty
                // and to-string factories get first refusal and Gson, which accepts any type, must
                // stay last.
                Retrofit.Builder()
                    .baseUrl(apiUrl.url)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(ToStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gsonProvider.apiGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(get(qualifier = named("authorized-api-okhttp-client")))
            }
            // One instance under a name qualifier, so all builders share one connection pool,
            // cache and cookie jar; the builder above must ask for the same qualifier string.
            single<OkHttpClient>(named("authorized-api-okhttp-client")) {
                OkHttpClient.Builder()
                    .cache(createCache(androidContext()))
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(NetworkConnectionInterceptor(androidContext()))
                    .addInterceptor(createPathUserIdInterceptor(get<SharedPreferences>()))
                    .cookieJar(createCookieJar(androidContext()))
                    .build()
            }
        }

    /**
     * With user id 42 stored, /users/_userId_/diary becomes /users/42/diary and the User-Agent is
     * replaced; with no stored id the request passes through untouched, User-Agent included.
     */
    private fun createPathUserIdInterceptor(preferences: SharedPreferences): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val path = chain.request().url.encodedPath
            val userId = preferences.getString("ship.USER_ID", null)
            if (userId != null) {
                // Replace the "_userId_" placeholder in the path with the stored user id
                val newPath = if (path.contains("_userId_")) {
                    path.replace("_userId_", userId)
                } else {
                    path
                }

                val url = chain.request().url
                    .newBuilder()
                    .encodedPath(newPath)
                    .build()
                // Removing before adding leaves exactly one User-Agent header instead of two.
                val request = chain.request().newBuilder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", BuildVariants.userAgent)
                    .build()

                return chain.proceed(request)
            }
            return chain.proceed(chain.request())
        }
    }

    /**
     * Both directions go through CookieManager.getInstance(), so OkHttp calls and web views read
     * and write the same cookie store.
     */
    private fun createCookieJar(context: Context): CookieJar {
        CookieSyncManager.createInstance(context)
        CookieManager.setAcceptFileSchemeCookies(true)
        return object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                val cookieManager = CookieManager.getInstance()
                var urlStr = url.toString()
                // Any URL under the meeting places base is looked up by that base, so all its
                // paths see the cookies stored there.
                if (urlStr.contains(BuildVariants.meetingPlacesBaseUrl)) {
                    urlStr = BuildVariants.meetingPlacesBaseUrl
                }
                val cookieHeader = cookieManager.getCookie(urlStr)
                val cookies: MutableList<Cookie> = mutableListOf()
                // A null header yields an empty list; each ;-separated pair is parsed against the
                // request URL and unparseable pairs are dropped.
                cookieHeader?.let {
                    it.split(";")
                        .map { cs -> Cookie.parse(url, cs.trim()) }
                        .filterNotNullTo(cookies)
                }
                return cookies
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                val cookieManager = CookieManager.getInstance()
                for (cookie in cookies) {
                    // Only name and value are kept, keyed by host, so server attributes such as
                    // expiry, path or secure flags are not carried over.
                    val cookieStr = "${cookie.name}=${cookie.value}"
                    val urlStr = url.host
                    cookieManager.setCookie(url.host, cookieStr)
                    Timber.d("Setting cookie for url: $urlStr -> ${cookie.name}")
                }
                // Flushing writes the new cookies to persistent storage instead of leaving them
                // only in memory.
                cookieManager.flush()
            }
        }
    }

    private fun createCache(context: Context): Cache {
        val cacheFile = File(context.cacheDir, "HttpResponseCache")
        // 10 × 1024 × 1024 = 10,485,760 bytes, stored under the app's cache directory.
        val cacheSize = 10L * 1024L * 1024L // 10 MiB
        return Cache(cacheFile, cacheSize)
    }

}
