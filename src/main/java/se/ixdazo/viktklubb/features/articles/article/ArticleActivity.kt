/*
 * Shows one article in a WebView, with a toolbar that hides on scroll, pull-to-refresh and
 * fullscreen video. onCreate binds the view model, wires the views, then asks
 * ArticleViewModel.loadArticle to resolve the URL passed in the intent. The view model replies
 * with one-shot events, and the page itself only loads when AuthorizedArticleUrlAcquired arrives.
 * Link taps in the WebView go through viewModel.handleRedirect, whose events open mail, dialer,
 * PDF or browser apps. Showing and hiding the toolbar share the lastToolbarAnimation timestamp, so
 * visibility changes are spaced at least 300 ms apart.
 */
package se.ixdazo.viktklubb.features.articles.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.AuthorizedArticleUrlAcquired
import se.ixdazo.viktklubb.core.ExternalUrlClicked
import se.ixdazo.viktklubb.core.MailToClicked
import se.ixdazo.viktklubb.core.PdfUrlClicked
import se.ixdazo.viktklubb.core.PhoneUrlClicked
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.core.view.webview.VideoEnabledWebChromeClient
import se.ixdazo.viktklubb.databinding.ActivityArticleBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.ViewUtils

class ArticleActivity : TransparentNavigationActivity() {
    companion object {
        private const val EXTRA_ARTICLE_URL = "com.oblera.ship_ARTICLE_URL"

        /**
         * Callers must supply the URL, because loadArticlePage reads the extra with !! and throws
         * if it is absent.
         */
        fun start(activity: Activity, articleUrl: String) {
            activity.startActivity(
                Intent(activity, ArticleActivity::class.java)
                    .putExtra(EXTRA_ARTICLE_URL, articleUrl)
            )
        }
    }

    /**
     * The first access to binding calls setContentView, so whichever of onCreate or getRootView
     * touches it first is what inflates the layout.
     */
    private val binding: ActivityArticleBinding by lazy {
        DataBindingUtil.setContentView<ActivityArticleBinding>(
            this,
            R.layout.activity_article
        )
    }

    private val viewModel: ArticleViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootAtArticleActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupView()

        // The first load passes true to show the loader; pull-to-refresh passes false because its
        // own spinner is already showing.
        loadArticlePage(true)
    }

    private fun setupView() {
        setupToolbar()
        setupWebView()
        setupPullToRefresh()
        setupEventsObserver()
    }

    private fun setupToolbar() {
        binding.toolbarAtArticleActivity.setNavigationOnClickListener { finish() }
    }

    /**
     * force skips both the 300 ms gap and the GONE check, so reaching the top always shows the
     * toolbar. Example: hidden at t=1000, a scroll up at t=1200 gives 200 < 300 and is ignored,
     * while one at t=1350 shows it.
     */
    private fun showToolbar(force: Boolean = false) {
        val timeSinceLastToolbarAnimation = System.currentTimeMillis() - lastToolbarAnimation
        with(binding.toolbarAtArticleActivity) {
            if (force || (timeSinceLastToolbarAnimation >= 300 && visibility == View.GONE)) {
                lastToolbarAnimation = System.currentTimeMillis()
                visibility = View.VISIBLE
            }
        }
    }

    private fun hideToolbar() {
        val timeSinceLastToolbarAnimation = System.currentTimeMillis() - lastToolbarAnimation
        with(binding.toolbarAtArticleActivity) {
            // Hides only when the toolbar is visible and 300 ms have passed, so a burst of scroll
            // events cannot make it flicker.
            if (timeSinceLastToolbarAnimation >= 300 && visibility == View.VISIBLE) {
                lastToolbarAnimation = System.currentTimeMillis()
                visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webViewAtArticleActivity.webViewClient = InternalWebViewClient()
        binding.webViewAtArticleActivity.webChromeClient = VideoEnabledWebChromeClient(
            binding.contentAtArticleActivity,
            binding.videoContainerAtArticleActivity
        ).apply {
            // The flag is true on entering fullscreen; the orientation and window change runs 200
            // ms later on the content view's handler.
            setOnToggledFullscreen {
                binding.contentAtArticleActivity.postDelayed(
                    {
                        if (it) {
                            onVideoFullscreenEnabled()
                        } else {
                            onVideoFullscreenDisabled()
                        }
                    },
                    200
                )
            }
        }

        with(binding.webViewAtArticleActivity.settings) {
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = true
            defaultTextEncodingName = "UTF-8"
            userAgentString = BuildVariants.userAgent
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Show the toolbar when scrolling up or at the top, hide it when scrolling down
        binding.webViewAtArticleActivity.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val scrollYdiff = scrollY - oldScrollY
            // scrollY 0 is checked first, so the top always forces the toolbar to show. The 5 px
            // thresholds ignore jitter: moving from 410 to 400 gives -10 and shows it, 400 to 410
            // gives +10 and hides it, and a change of 3 does nothing.
            when {
                scrollY == 0 -> showToolbar(true)
                scrollYdiff < -5 -> showToolbar()
                scrollYdiff > 5 -> hideToolbar()
            }
        }
    }

    private fun onVideoFullscreenEnabled() {
        // Reassigning window.attributes applies the changed copy, adding FLAG_FULLSCREEN while the
        // landscape lock holds.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.attributes = window.attributes.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
    }

    private fun onVideoFullscreenDisabled() {
        // Locks to portrait rather than restoring any earlier orientation, and clears only the
        // fullscreen bit, so other window flags stay as they were.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.attributes = window.attributes.apply {
            flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
    }

    private fun setupPullToRefresh() {
        ViewUtils.defaultPullToRefreshSetup(binding.ptrAtArticleActivity) {
            loadArticlePage(false)
        }
        // Pull to refresh is only allowed while the web view is scrolled to the top
        binding.ptrAtArticleActivity.viewTreeObserver.addOnScrollChangedListener {
            // Runs on every scroll in the view tree and enables refresh only at scrollY 0, so
            // pulling down mid-article scrolls the page instead of reloading it.
            binding.ptrAtArticleActivity.isEnabled = binding.webViewAtArticleActivity.scrollY == 0
        }
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            // contentIfNotHandled yields each event once, then null, so redelivery after a restart
            // returns early instead of reopening apps or reloading.
            with(it.contentIfNotHandled ?: return@observe) {
                when (this) {
                    is ExternalUrlClicked -> openBrowser(url)
                    is MailToClicked -> openEmailClient(url)
                    is PhoneUrlClicked -> openDialer(url)
                    is PdfUrlClicked -> openPdf(url)
                    is PullToRefreshStopRequested -> binding.ptrAtArticleActivity.isRefreshing =
                        false
                    is AuthorizedArticleUrlAcquired -> binding.webViewAtArticleActivity.loadUrl(url)
                }
            }
        }
    }

    private fun loadArticlePage(showLoader: Boolean) {
        val articleUrl = intent.getStringExtra(EXTRA_ARTICLE_URL)!!
        viewModel.loadArticle(articleUrl, showLoader)
    }

    private fun openEmailClient(url: String) {
        // Opens the mailto-style URL in an app that handles ACTION_SENDTO.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    private fun openDialer(url: String) {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
    }

    private fun openPdf(url: String) {
        with(Intent(Intent.ACTION_VIEW)) {
            setDataAndType(Uri.parse(url), "application/pdf")
            // If no installed app handles application/pdf, the same WebView loads the PDF through
            // an embedded online viewer instead.
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                binding.webViewAtArticleActivity
                    .loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            }
        }
    }

    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and only leaves the activity from the first page.
        if (binding.webViewAtArticleActivity.canGoBack()) {
            binding.webViewAtArticleActivity.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    inner class InternalWebViewClient : WebViewClient() {
        /**
         * Both overloads forward to handleRedirect, so the URL-string and request callbacks are
         * handled the same way; returning true stops the WebView from loading the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return viewModel.handleRedirect(url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            return viewModel.handleRedirect(request.url.toString())
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Clears the loading flag after every finished page, in-page navigations included.
            viewModel.pageLoading = false
        }
    }
}
