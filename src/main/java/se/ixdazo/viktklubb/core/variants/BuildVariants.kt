/*
 * Derives country, stage and production flags from the build flavor name and maps them to
 * endpoints, locale, user agent, identity SDK environment, tracking names and support links. Each
 * property is a getter that is worked out again from the flavor constants on every access. Unknown
 * flavors give empty URLs from the exact-match endpoint getters, but the locale, community,
 * identity and tracking getters throw for them.
 */
package se.ixdazo.viktklubb.core.variants

import android.content.Context

import com.oblera.account.webflows.client.Environment

import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

import se.ixdazo.viktklubb.loggbok.BuildConfig
import timber.log.Timber

object BuildVariants {

    /**
     * These are substring checks: "No", "Se" and lowercase "stage" are case-sensitive, while
     * "prod" ignores case.
     */
    val isNorway = BuildConfig.FLAVOR.contains("No")
    val isSweden = BuildConfig.FLAVOR.contains("Se")
    val isStage = "stage" in BuildConfig.FLAVOR

    val isProd = BuildConfig.FLAVOR.contains("prod", true)

    val apiUrl: String
        get() = when {
            BuildConfig.FLAVOR == "prodSe" -> "https://app-se.example/"
            BuildConfig.FLAVOR == "stageSe" -> "https://stage.app-se.example/"
            BuildConfig.FLAVOR == "prodNo" -> "https://api.app-no.example/"
            BuildConfig.FLAVOR == "stageNo" -> "https://api-stage.app-no.example/"
            else -> ""
        }

    val webApiHost: String
        get() = when {
            BuildConfig.FLAVOR == "prodSe" -> "app-se.example"
            BuildConfig.FLAVOR == "stageSe" -> "stage.app-se.example"
            BuildConfig.FLAVOR == "prodNo" -> "app-no.example"
            BuildConfig.FLAVOR == "stageNo" -> "stage.app-no.example"
            else -> ""
        }

    val webApiUrl: String
        get() = "https://$webApiHost"


    val userAgent: String
        get() = "$userAgentPrefix-${BuildConfig.FLAVOR}/${BuildConfig.VERSION_NAME} ${System.getProperty("http.agent")}"

    fun getLocale(): Locale {

        // Norway is checked before Sweden, and a flavor matching neither throws instead of falling
        // back.
        return if (isNorway) {
            Locale("nb", "NO")
        } else if (isSweden) {
            Locale("sv", "SE")
        } else {
            throw UnsupportedOperationException("This locale is not supported")
        }
    }

    val communityUrl: String
        get() = if (isSweden) {
            "https://app-se.example/community"
        } else if (isNorway) {
            "https://app-no.example/medlem/forum"
        } else {
            throw IllegalStateException("Only Sweden & Norway is supported")
        }

    val identitySdkEnvironment: Environment
        get() = if (isStage) {
            Environment.PRE
        } else if (isSweden) {
            Environment.PRO_COM
        } else if (isNorway) {
            Environment.PRO_NO
        } else {
            throw IllegalStateException("Only Sweden & Norway is supported")
        }

    val meetingPlacesBaseUrl: String
        get() = "${apiUrl}motesplatsen/"

    val userAgentPrefix: String
        get() = if (isSweden) {
            "viktklubbapp"
        } else {
            "vektklubbapp"
        }

    val trackingProductName: String
        get() = if (isSweden) {
            "wellobe"
        } else if (isNorway) {
            "vektklubb"
        } else {
            throw NullPointerException("Tracking product name absent for flavor: ${BuildConfig.FLAVOR}")
        }

    val trackingTechProductName: String
        get() = when {
            isSweden -> {
                "vkse"
            }
            isNorway -> {
                "vkno"
            }
            else -> {
                throw NullPointerException("Tracking product name absent for flavor: ${BuildConfig.FLAVOR}")
            }
        }

    val trackingSubscriptionName: String
        get() = trackingTechProductName

    val feedbackEmail: String
        get() = if (isNorway) {
            "support@app-no.example"
        } else {
            "support@app-se.example"
        }

    val feedbackFormUrl: String?
        get() = if (isNorway) {
                "https://support.app-no.example/hc/nb/requests/new?ticket_form_id=360000573991"
            } else {
                null
            }

    fun getSpidClientId(context: Context): String? {
        // Takes the first asset line containing clientId, removes "clientId:" and trims, so
        // "clientId: abc" gives "abc". If no such line exists, a NullPointerException is thrown
        // and is not caught here; only IOException is logged and turned into null.
        return try {
            val spidConf =
                context.assets.open("oblera_account.conf")
            val conf = InputStreamReader(spidConf).readLines()
            conf.firstOrNull { it.contains("clientId") }?.replace("clientId:", "")?.trim()
                ?: throw NullPointerException("SPiD clientID couldn't be read from oblera_account.conf")
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }

    val googleFitFaqUrl: String
        get() = if (isSweden) {
            "https://support.app-se.example/hc/sv/articles/360003449917-Logga-tr%C3%A4ning-automatiskt-FAQ"
        } else {
            "https://support.app-no.example/hc/nb/articles/360037466511-Synk-med-Google-Fit-og-Apple-Health-"
        }
}
