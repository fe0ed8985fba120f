/*
 * Short-circuits every request while the device has no connected active network. It returns a
 * synthetic 999 response without calling chain.proceed; otherwise it forwards the request
 * unchanged.
 */
package se.ixdazo.viktklubb.core.errors

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.component.KoinComponent

class NetworkConnectionInterceptor(private val context: Context) : Interceptor, KoinComponent {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The server is never contacted here. The non-2xx 999 code reaches Retrofit as an
        // unsuccessful response, and ExceptionsProvider maps it to the no-connection message and
        // icon.
        if (!isConnected) {
            return Response.Builder()
                    .code(999)
                    .protocol(Protocol.HTTP_2)
                    .message("Internet connection unavailable")
                    .request(chain.request())
                    .body("".toResponseBody(null))
                    .build()
        }
        var newRequest = chain.request()
        // Rebuilding from newBuilder() with no changes yields an equivalent request.
        newRequest = newRequest.newBuilder().build()
        return chain.proceed(newRequest)
    }

    /**
     * Evaluated on every intercept rather than cached. A null active network counts as offline.
     */
    private val isConnected: Boolean
        private get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }
}
