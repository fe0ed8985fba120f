/*
 * Shows one web page full screen. start() puts a parcelable model under a fixed extra key, and
 * onCreate() reads it back. setupView() then titles the toolbar from the model and loads the
 * model's URL into the web view. The views are looked up lazily, so they must not be touched
 * before setContentView runs in onCreate().
 */
package se.ixdazo.viktklubb.features.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.webkit.WebView

import se.ixdazo.viktklubb.core.extensions.setup
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.core.view.TransparentToolbar
import se.ixdazo.viktklubb.loggbok.R

class WebViewActivity : TransparentNavigationActivity() {

    private val toolbar by lazy { findViewById<TransparentToolbar>(R.id.toolbarAtWebViewActivity) }
    private val webView by lazy { findViewById<WebView>(R.id.webViewAtWebViewActivity) }
    override fun getRootView(): ViewGroup = findViewById(R.id.rootAtWebViewActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The !! and the cast throw if the activity was launched without a WebViewActivityModel
        // under this key, so start() is the entry point to use.
        val model = intent.getParcelableExtra<Parcelable>("com.oblera.ship_presentation_model")!!
        setupView(model as WebViewActivityModel)
    }

    private fun setupView(model: WebViewActivityModel) {
        setupToolbar(model.title)
        setupWebViewView(model.url)
    }

    private fun setupToolbar(title: String) {
        toolbar.apply {
            setTitle(title)
            setNavigationOnClickListener { finish() }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewView(url: String) {
        webView.run {
            // The setup() extension runs before loadUrl, so its web view settings apply to the
            // first page load.
            setup()
            loadUrl(url)
        }
    }

    companion object {
        fun start(activity: Activity, model: WebViewActivityModel) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("com.oblera.ship_presentation_model", model)
            activity.startActivity(intent)
        }
    }
}
