/*
 * Shows the articles of one section in a Compose screen with a top bar and pull-to-refresh. The
 * start helper puts the section and the event origin into the intent. onCreate reads the section,
 * hands it to ArticlesSectionViewModel and starts observing one-off events. onResume reads the
 * origin to track a screen view. ArticlesSectionScreen collects the model's flows and crossfades
 * between a progress indicator, the list and an error view. ArticlesSectionContent draws the list
 * and sends pulls back to the model's refreshData.
 */
package se.ixdazo.viktklubb.features.articles

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ArticleItemClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.model.ArticlesSection
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import se.ixdazo.viktklubb.core.compose.ViewState
import se.ixdazo.viktklubb.core.compose.components.ErrorInfoComposer
import se.ixdazo.viktklubb.core.compose.components.ProgressIndicator
import se.ixdazo.viktklubb.core.compose.components.TopNavBar
import se.ixdazo.viktklubb.core.compose.components.TransparentSystemNavEffect
import se.ixdazo.viktklubb.core.compose.theme.Colors
import se.ixdazo.viktklubb.core.compose.theme.ShipTheme
import se.ixdazo.viktklubb.core.compose.theme.dimens.Spacing
import se.ixdazo.viktklubb.core.compose.theme.transparent
import se.ixdazo.viktklubb.features.articles.article.ArticleCell
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel

class ArticlesSectionActivity : BaseComponentActivity() {

    val viewModel: ArticlesSectionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening this activity without the start helper leaves this extra missing, and
        // checkNotNull then throws IllegalStateException.
        val section = checkNotNull(
            intent.getParcelableExtra<ArticlesSection>(ARG_ARTICLES_SECTION)
        )
        // The model gets its section before the UI is set, so the first composition already reads
        // flows that belong to this section.
        viewModel.setInitialData(section)
        setupEventsObserver()
        setContent {
            ArticlesSectionScreen(viewModel, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from an article tracks another screen view. The
        // origin extra is required here just as the section is required in onCreate.
        val eventOrigin =
            checkNotNull(intent.getParcelableExtra<EventOrigin>(ARG_EVENT_ORIGIN))
        viewModel.trackScreenView(eventOrigin)
    }

    /**
     * After consent is granted, the model loads its data again.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)
        // getContentIfNotHandled hands back each event's content for a single handling. The when
        // ignores any other result, null included, so only a close or an article click leads to an
        // action.
        viewModel.events.observe(this, { event ->
            when (val e = event.getContentIfNotHandled()) {
                is CloseActivity -> finishWithPayload(e)
                is ArticleItemClicked -> ArticleActivity.start(
                    this,
                    e.article.articleUrl
                )
            }
        })
    }

    companion object {
        private const val ARG_ARTICLES_SECTION = "com.oblera.ship_articles_section"
        private const val ARG_EVENT_ORIGIN = "com.oblera.ship_event_origin"

        /**
         * Both extras are put here, and onCreate and onResume each need one of them.
         */
        fun start(
            activity: Activity,
            section: ArticlesSection,
            origin: EventOrigin
        ) {
            Intent(activity, ArticlesSectionActivity::class.java)
                .putExtra(ARG_ARTICLES_SECTION, section)
                .putExtra(ARG_EVENT_ORIGIN, origin)
                .also { activity.startActivity(it) }
        }
    }
}

@Composable
fun ArticlesSectionScreen(viewModel: ArticlesSectionViewModel, activity: BaseComponentActivity) {
    TransparentSystemNavEffect()
    // The title flow has no current value, so the bar shows an empty string until the first title
    // arrives. The other three flows are collected without an initial value.
    val toolbarTitle by viewModel.toolbarTitleFlow.collectAsState(initial = "")
    val articlesList by viewModel.articlesListFlow.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val viewState by viewModel.viewStateFlow.collectAsState()

    // Crossfade animates between whole view states. The content branch passes callbacks from the
    // model, so the composables never call the model themselves.
    Crossfade(targetState = viewState) {
        when (it) {
            is ViewState.Progress -> ProgressIndicator()
            is ViewState.Content -> ArticlesSectionContent(viewModel.onNavigationUpClicked,
                                                           toolbarTitle,
                                                           articlesList,
                                                           isRefreshing,
                                                           viewModel::refreshData)
            is ViewState.Error -> ErrorInfoComposer()
                    .makeComposable(
                        it.exception,
                        it.actionTitle,
                        it.onErrorActionClicked
                    )
        }
    }
}

@Composable
fun ArticlesSectionContent(onNavigationActionClicked: () -> Unit,
                           title: String,
                           articlesList: List<ArticleViewHolderModel>,
                           isRefreshing: Boolean,
                           refreshData: () -> Unit
) {
    ShipTheme {
        Surface(color = Colors.transparent()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopNavBar(title, onNavigationClicked = onNavigationActionClicked)
                // The indicator follows isRefreshing from the model, and a pull calls refreshData.
                SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing),
                             onRefresh = refreshData,
                             indicator = { state, trigger ->
                                 SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                             }) {
                    LazyColumn(
                        modifier = Modifier.padding(start = Spacing.large, end = Spacing.large),
                    ) {
                        // A divider is drawn under every article except the last. With three
                        // articles, indices 0 and 1 get one and index 2, the lastIndex, does not.
                        itemsIndexed(items = articlesList) { index, article ->
                            ArticleCell(
                                onArticleClicked = article::onArticleClicked,
                                imageHeight = article.imageHeight,
                                imageUrl = article.imageUrl,
                                title = article.title,
                                descriptionText = article.text,
                                showBottomDivider = index < articlesList.lastIndex
                            )
                        }
                    }
                }
            }
        }
    }
}
