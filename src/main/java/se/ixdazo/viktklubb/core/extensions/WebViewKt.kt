/*
 * Configures a WebView for the app's pages: setupWebView sets the custom user agent, JavaScript,
 * storage, zoom and a transparent background, and setup runs it before installing a WebViewClient
 * that lets a caller decide which URLs to handle itself.
 */
package se.ixdazo.viktklubb.core.extensions

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import se.ixdazo.viktklubb.core.variants.BuildVariants

@SuppressLint("SetJavaScriptEnabled")
private fun WebView.setupWebView(skipSettingCustomUserAgent: Boolean = false) {
    val androidVersion = Build.VERSION.SDK_INT

    // Joins the variant prefix, a fixed app version, the system http.agent and the SDK level, for
    // example os:30 on Android 11.
    val userAgent =
        "${BuildVariants.userAgentPrefix}-prodSe/6.17.1 ${
            System.getProperty("http.agent")
        } webview os:$androidVersion " + "version:" + "6.17.1"
    webChromeClient = WebChromeClient()
    this.settings?.apply {
        // setup calls this with the default false, so through setup the custom agent is always
        // applied.
        if (!skipSettingCustomUserAgent) {
            userAgentString = userAgent
        }
        javaScriptEnabled = true
        defaultTextEncodingName = "UTF-8"
        domStorageEnabled = true
        useWideViewPort = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        this.loadsImagesAutomatically = true
        loadWithOverviewMode = true
        setSupportZoom(true)
        builtInZoomControls = true
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        displayZoomControls = false
        mediaPlaybackRequiresUserGesture = false
        useWideViewPort = true
        loadWithOverviewMode = true
        setSupportMultipleWindows(true)
        databaseEnabled = true
        setAppCacheEnabled(true)
        setGeolocationEnabled(true)
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }
    setBackgroundColor(Color.TRANSPARENT)
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setup(shouldOverrideUrl: ((url: String) -> Boolean)? = null) {
    setupWebView()
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            // Returning true stops the WebView from loading the URL; with no callback, the
            // superclass decides.
            return shouldOverrideUrl?.invoke(request.url.toString())
                ?: super.shouldOverrideUrlLoading(
                    view,
                    request
                )
        }
    }
}
