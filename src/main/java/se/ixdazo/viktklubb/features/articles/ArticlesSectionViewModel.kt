/*
 * Loads one section's articles from the repository and exposes the title, article list and refresh
 * state as state flows for a Compose screen. setInitialData must be called first, because it
 * stores the section that loadData, refreshData and trackScreenView read, and it starts the first
 * load. A normal load shows progress and then content. A pull-to-refresh keeps the current content
 * visible and only toggles the refreshing flag. Article clicks and the back arrow are turned into
 * events through sendEvent.
 */
package se.ixdazo.viktklubb.features.articles

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.ixdazo.viktklubb.core.ArticleItemClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackArticlesSectionFeedScreenView
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel
import se.ixdazo.viktklubb.model.ArticleItem
import se.ixdazo.viktklubb.model.ArticlesSection

class ArticlesSectionViewModel(private val repository: ArticlesRepository) : ComposeViewModel() {

    /**
     * Reading this before setInitialData throws UninitializedPropertyAccessException.
     */
    private lateinit var section: ArticlesSection

    private val toolbarTitleMutableFlow = MutableStateFlow<String>("")
    private val articlesListMutableFlow = MutableStateFlow<List<ArticleViewHolderModel>>(emptyList())
    private val isRefreshingMutableFlow = MutableStateFlow(value = false)

    val articlesListFlow: StateFlow<List<ArticleViewHolderModel>> = articlesListMutableFlow
    val isRefreshing: StateFlow<Boolean> = isRefreshingMutableFlow
    override val onNavigationUpClicked: () -> Unit = {
        sendEvent(CloseActivity())
    }
    val toolbarTitleFlow: StateFlow<String> = toolbarTitleMutableFlow

    private val onArticleClicked: (ArticleItem) -> Unit = {
        sendEvent(ArticleItemClicked(it))
    }

    /**
     * A retry after an error runs a full load with progress, not a refresh.
     */
    private val onErrorClicked: () -> Unit = {
        loadData()
    }

    fun setInitialData(section: ArticlesSection) {
        this.section = section
        toolbarTitleMutableFlow.value = section.name
        loadData()
    }

    fun loadData(isRefresh: Boolean = false) {
        if (!isRefresh) {
            showProgress()
        }
        // On failure the handler clears the refreshing flag so the indicator stops, and it shows
        // the error only when prohibitNavigate is true.
        viewModelScope.launch(Dispatchers.Main + apiExceptionHandler { error, prohibitNavigate ->
            isRefreshingMutableFlow.value = false
            if (prohibitNavigate) {
                // Display an error text
                showError(
                    exception = error,
                    onActionClicked = onErrorClicked
                )
            }
        }) {
            articlesListMutableFlow.value = withContext(Dispatchers.IO) {
                repository.getArticlesInSection(section.id)
            }
            // Each loaded model gets the same click callback before the screen can route taps.
            articlesListMutableFlow.value.forEach {
                it.setOnArticleClicked(onArticleClicked)
            }
            // The refresh path never called showProgress, so it only clears the flag.
            if (isRefresh) {
                isRefreshingMutableFlow.value = false
            } else {
                showContent()
            }
        }
    }

    fun refreshData() {
        // Setting the flag before loading shows the indicator at once.
        isRefreshingMutableFlow.value = true
        loadData(true)
    }

    fun trackScreenView(origin: EventOrigin) {
        tracking.trackArticlesSectionFeedScreenView(
            section.name,
            origin
        )
    }

}
