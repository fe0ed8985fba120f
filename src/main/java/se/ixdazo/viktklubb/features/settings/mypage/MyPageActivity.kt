/*
 * Shows one web page in a WebView under a toolbar whose navigation button closes the screen.
 * Callers open it through start, which puts the URL in the intent. onCreate inflates the layout,
 * sets up cookies and JavaScript, extends the user agent and then loads that URL.
 */
package se.ixdazo.viktklubb.features.settings.mypage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.core.view.TransparentToolbar
import se.ixdazo.viktklubb.loggbok.R

class MyPageActivity : TransparentNavigationActivity() {
    /**
     * Both views are looked up lazily, so nothing may touch them before setContentView has
     * inflated the layout.
     */
    private val toolbar: TransparentToolbar by lazy { findViewById(R.id.toolbarAtMyPageActivity) }
    private val webView: WebView by lazy { findViewById(R.id.webViewAtMyPageActivity) }
    override fun getRootView(): ViewGroup =
         findViewById(R.id.rootAtMyPageActivity)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        this.setContentView(
            R.layout.activity_my_page
        )

        this.toolbar.setNavigationOnClickListener {
            finish()
        }

        val webSettings = this.webView.settings

        this.webView.webViewClient = WebViewClient()

        // From Lollipop on, third-party cookies are allowed for this WebView only. On Jelly Bean
        // through Jelly Bean MR2, cookies are enabled on the shared CookieManager. KitKat matches
        // neither branch and keeps the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().let { cookieManager ->
                cookieManager.setAcceptThirdPartyCookies(
                    this.webView, true
                )
            }
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.JELLY_BEAN..Build.VERSION_CODES.JELLY_BEAN_MR2) {
            CookieManager.getInstance()?.run {
                this.setAcceptCookie(true)
            }
        }

        webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // This throws if the activity was launched without the extra; start always supplies it.
        val url = this.intent.getStringExtra(
            WEB_URL_EXTRA_KEY
        )!!

        // The suffix is added before loadUrl so that even the first request carries it.
        webSettings.userAgentString =
            webSettings.userAgentString + MY_PAGE_USER_AGENT_ADDITION
        webView.loadUrl(url)
    }

    companion object {
        private const val WEB_URL_EXTRA_KEY = "com.oblera.ship_web_page_url"
        private const val MY_PAGE_USER_AGENT_ADDITION = " _app_"

        fun start(
            activity: Activity, url: String
        ) {
            val myPageIntent = Intent(
                activity, MyPageActivity::class.java
            ).apply {
                putExtra(
                    WEB_URL_EXTRA_KEY, url
                )
            }

            activity.startActivity(
                myPageIntent
            )
        }
    }
}
