package se.ixdazo.viktklubb.features.articles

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
import se.ixdazo.viktklubb.core.activity.BaseComponentActivity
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

@Composable
fun ArticlesSectionScreen(viewModel: ArticlesSectionViewModel, activity: BaseComponentActivity) {
    TransparentSystemNavEffect()
    // This flow needs a starting value, so the title is empty until its first emission. The other
    // flows are collected without one.
    val toolbarTitle by viewModel.toolbarTitleFlow.collectAsState(initial = "")
    val articlesList by viewModel.articlesListFlow.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val viewState by viewModel.viewStateFlow.collectAsState()

    // The branch reads `it`, not `viewState`, so the screen fading out keeps drawing its own state
    // until the crossfade ends.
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
        // The transparent surface lets whatever is drawn behind this screen show through.
        Surface(color = Colors.transparent) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopNavBar(title, navigationAction = onNavigationActionClicked)
                // The indicator follows the view model's isRefreshing on each recomposition. A
                // pull calls refreshData, and the spinner stays until that flag turns false.
                SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing),
                             onRefresh = refreshData,
                             indicator = { state, trigger ->
                                 SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                             }) {
                    LazyColumn(
                        modifier = Modifier.padding(start = Spacing.large, end = Spacing.large),
                    ) {
                        // A divider goes under every cell except the last. With 3 articles,
                        // lastIndex is 2, so cells 0 and 1 get one. An empty list draws no cells.
                        itemsIndexed(items = articlesList) { index, article ->
                            ArticleCell(
                                onCellClicked = article::onArticleClicked,
                                imageHeight = article.imageHeight,
                                imageUrl = article.imageUrl,
                                title = article.title,
                                body = article.text,
                                showDivider = index < articlesList.lastIndex
                            )
                        }
                    }
                }
            }
        }
    }
}
