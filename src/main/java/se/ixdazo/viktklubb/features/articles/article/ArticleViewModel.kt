/*
 * Loads an article page and routes the links clicked on it. loadArticle gets an authorized URL
 * from the repository on the IO dispatcher and sends it back as an AuthorizedArticleUrlAcquired
 * event on the main thread. setPageLoading(false) shows the content and stops pull-to-refresh.
 * handleRedirect turns PDF, mail, phone and Instagram links into events. onErrorActionClicked
 * reloads the last requested URL with a progress indicator.
 */
package se.ixdazo.viktklubb.features.articles.article

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.AuthorizedArticleUrlAcquired
import se.ixdazo.viktklubb.core.ExternalUrlClicked
import se.ixdazo.viktklubb.core.MailToClicked
import se.ixdazo.viktklubb.core.PdfUrlClicked
import se.ixdazo.viktklubb.core.PhoneUrlClicked
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.utils.UrlUtils

class ArticleViewModel(private val repository: ArticleRepository) : DataBindingViewModel() {
    /**
     * While this is true, handleRedirect intercepts nothing.
     */
    internal var pageLoading = false
    private var articleUrl: String? = null

    fun setPageLoading(pageLoading: Boolean) {
        this.pageLoading = pageLoading

        if (!pageLoading) {
            showContent()
            sendEvent(PullToRefreshStopRequested)
        }
    }

    fun loadArticle(url: String, withProgress: Boolean) {
        articleUrl = url

        setPageLoading(true)

        if (withProgress) {
            showProgress()
        }

        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val authorizedUrl = withContext(Dispatchers.IO) {
                repository.getAuthorizedArticleUrl(url)
            }

            sendEvent(AuthorizedArticleUrlAcquired(authorizedUrl))
        }
    }

    fun handleRedirect(url: String) : Boolean {
        // Any URL seen while a page is loading is left to the web view.
        if (pageLoading) return false

        return when {
            UrlUtils.isPdf(url) -> {
                sendEvent(PdfUrlClicked(url))
                true
            }

            UrlUtils.isEmail(url) -> {
                sendEvent(MailToClicked(url))
                true
            }

            UrlUtils.isPhoneNumber(url) -> {
                sendEvent(PhoneUrlClicked(url))
                true
            }

            UrlUtils.isInstagram(url) -> {
                sendEvent(ExternalUrlClicked(url))
                true
            }

            else -> {
                // Returning false leaves the URL for the caller to load itself.
                false
            }
        }
    }

    fun onErrorActionClicked() {
        // This does nothing until loadArticle has been called once.
        val url = articleUrl ?: return
        loadArticle(url, true)
    }
}
