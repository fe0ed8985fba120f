/*
 * Builds a Koin module that wires the account web-flow `Client`, a `RetrofitClient` for `ShipApi`,
 * an `ApiService` and an `ApiModelConverter`. The `Client` is built from string resources and a
 * named `OkHttpClient`. The `RetrofitClient` then reuses that `Client` singleton.
 */
package se.ixdazo.viktklubb.core.koin.modules

import android.content.Context
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.client.ClientConfiguration
import com.oblera.account.webflows.client.RetrofitClient
import com.oblera.account.webflows.client.SessionStorageConfig
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.ApiModelConverter
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.loggbok.R

object ApiModule {
    /**
     * Reads the client id and redirect URI from string resources, with the environment taken from
     * `BuildVariants`.
     */
    internal fun createClientConfiguration(context: Context) =
        ClientConfiguration(
            BuildVariants.identitySdkEnvironment,
            context.getString(R.string.oblera_account_client_id),
            context.getString(R.string.oblera_account_redirect_uri)
        )

    internal fun createSessionStorageConfig(context: Context) =
        SessionStorageConfig(
            context.getString(R.string.oblera_account_legacy_client_id),
            context.getString(R.string.oblera_account_legacy_client_secret)
        )

    /**
     * A getter, so each access builds a new `Module` instance.
     */
    val get: Module
        get() = module {
            // Needs an `OkHttpClient` registered under the qualifier
            // "authorized-api-okhttp-client", or resolving `Client` fails when it is first
            // requested.
            single<Client> {
                Client(
                    androidContext(),
                    createClientConfiguration(androidContext()),
                    get<OkHttpClient>(named("authorized-api-okhttp-client")),
                    createSessionStorageConfig(androidContext())
                )
            }

            single<RetrofitClient<ShipApi>> {
                RetrofitClient(
                    get<Client>(),
                    ShipApi::class.java,
                    get<Retrofit.Builder>()
                )
            }

            // `factory` creates a new `ApiService` on every injection. Its three arguments are
            // resolved by type.
            factory {
                ApiService(
                    get(),
                    get(),
                    get()
                )
            }

            single {
                ApiModelConverter(
                    res = get(),
                    unitsProvider = get()
                )
            }
        }
}
