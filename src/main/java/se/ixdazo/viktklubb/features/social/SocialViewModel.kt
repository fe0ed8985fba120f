/*
 * Builds the list models for a social tab: a horizontal row of article sections and a vertical
 * feed of latest articles, with navigation sent out as events. loadData fetches articles and
 * sections in parallel, caches them in allArticles and articlesSections, then calls updateView,
 * which publishes both LiveData lists. Until the read-more button is pressed the feed is cut to
 * three articles with a button appended; pressing it rebuilds from the cache without refetching. A
 * tutorial hint for sections may be sent once after a load, and only if the view is still in the
 * foreground.
 */
package se.ixdazo.viktklubb.features.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.ixdazo.viktklubb.core.ArticleItemClicked
import se.ixdazo.viktklubb.core.ArticleRequested
import se.ixdazo.viktklubb.core.ArticlesSectionRequested
import se.ixdazo.viktklubb.core.CommunityRequested
import se.ixdazo.viktklubb.core.ShowTutorialHint
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackCommunityClicked
import se.ixdazo.viktklubb.core.analytics.events.trackReadMoreArticlesClicked
import se.ixdazo.viktklubb.core.analytics.events.trackSocialScreenView
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.articles.ArticlesRepository
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ArticlesSection
import se.ixdazo.viktklubb.utils.TutorialHint

class SocialViewModel(
    private val repository: ArticlesRepository,
    private val utils: UtilsRepository
) : DataBindingViewModel() {

    companion object {
        private val PAGE_ORIGIN = EventOrigin.page("Social")

        val ARTICLES_SECTION_BUTTON_ORIGIN = EventOrigin.button("Social tab section")
    }

    /**
     * Once true it stays true for the life of this model, so later loads show every article and no
     * read-more button.
     */
    private var readMoreEnabled: Boolean = false
    private var sectionsHintShown: Boolean = false

    /**
     * Set from outside; read only by the delayed hint check.
     */
    var viewInForeground: Boolean = false

    val itemsData: MutableLiveData<List<ViewHolderModel>> = MutableLiveData()

    /**
     * Last loaded results, kept so the read-more button and onFirstSectionClicked can work without
     * a new request.
     */
    private val allArticles = mutableListOf<ArticleViewHolderModel>()
    private val articlesSections = mutableListOf<ArticlesSection>()

    val sectionsItemsData: MutableLiveData<List<ViewHolderModel>> = MutableLiveData()

    private val progressItem = ProgressViewHolderModel()
    private val readMoreItem = LabeledButtonVHM(
        labelText = res.getString(R.string.label_articles_read_more_header),
        buttonTitle = res.getString(R.string.button_title_articles_read_more)
    ).apply {
        // Passes the cached full list, so with 5 loaded articles the feed grows from 3 to 5
        // without a reload.
        onButtonClicked = {
            readMoreEnabled = true
            tracking.trackReadMoreArticlesClicked(PAGE_ORIGIN)
            updateView(articlesSections, allArticles)
        }
    }

    /**
     * A section with no articleUrl opens its section screen; one with a URL opens that article
     * directly.
     */
    private val onArticlesSectionClicked: (ArticlesSection) -> Unit = { section ->
        if (section.articleUrl == null) {
            sendEvent(ArticlesSectionRequested(section))
        } else {
            sendEvent(
                ArticleRequested(url = section.articleUrl, origin = EventOrigin.button("Social tab article section"))
            )
        }
    }

    fun openCommunity() {
        tracking.trackCommunityClicked(PAGE_ORIGIN)
        sendEvent(CommunityRequested)
    }

    private fun getArticlesSectionItem(
        section: ArticlesSection,
        margins: Margins
    ): ArticlesSectionsAdapter.ArticlesSectionVHM {
        val item = ArticlesSectionsAdapter.ArticlesSectionVHM(section, margins)
        item.onSectionClicked = onArticlesSectionClicked
        return item
    }

    /**
     * Maps sections to row items whose margins depend on position in the final list, after any
     * inserted entry.
     */
    private fun getArticlesSectionsItems(list: List<ArticlesSection>): List<ViewHolderModel> {

        val finalList = mutableListOf<ArticlesSection>()
        if (BuildVariants.isSweden) {
            // Swedish builds get an extra training program entry right after this section
            list.forEach {
                finalList.add(it)
                // Adds the entry after every section with this id, so the list grows by one per
                // match.
                if (it.id == "4b0c5cbb-b058-46f3-97fa-d4299454e487") {
                    finalList.add(
                        ArticlesSection(
                            id = "training_program_artificial_section",
                            imageUrl = "",
                            articleUrl = "https://site.example/artikel/traning/QoGR6V/kom-i-form-med-oss",
                            name = "Träningsprogram"
                        )
                    )
                }
            }
        } else {
            finalList.addAll(list)
        }

        return finalList.mapIndexed { index, section ->
            getArticlesSectionItem(
                section,
                when (index) {
                    // Index 0 is checked first, so a single-section row gets only the large start
                    // margin and no end margin.
                    0 -> Margins(
                        marginStart = res.getDimension(R.dimen.margin_large)
                    )
                    // With 4 sections, index 3 gets a small start and a large end margin; indexes
                    // 1 and 2 get only a small start.
                    finalList.size - 1 -> Margins(
                        marginStart = res.getDimension(R.dimen.margin_small),
                        marginEnd = res.getDimension(R.dimen.margin_large)
                    )
                    else -> Margins(
                        marginStart = res.getDimension(R.dimen.margin_small)
                    )
                }
            )
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            // A list that is empty, null or holds only an error counts as zero, so a retry from
            // the error view shows the spinner, but a refresh over loaded content keeps the
            // content visible.
            if (shouldShowFullscreenProgress()) {
                showProgress()
            }

            // Both requests run at once on the IO dispatcher; any failure is left to
            // defaultExceptionHandler.
            val loadArticles = async(Dispatchers.IO) { repository.getLatestArticles() }
            val loadSections = async(Dispatchers.IO) { repository.getArticlesSections() }

            val responseArticles: List<ArticleViewHolderModel> = loadArticles.await()
            val responseSections: List<ArticlesSection> = loadSections.await()

            // Caches are replaced only after both awaits succeed, so a failed load keeps the
            // previous data.
            allArticles.clear()
            allArticles.addAll(responseArticles)

            articlesSections.clear()
            articlesSections.addAll(responseSections)

            val articlesToShow = if (readMoreEnabled) {
                allArticles
            } else {
                // With 5 articles this passes 3, giving 3 articles, 2 dividers, the button and a
                // spacer: 7 items.
                responseArticles.take(3)
            }
            updateView(responseSections, articlesToShow)
            showSectionsHintIfNecessary(responseSections)

            tracking.trackSocialScreenView()
        }
    }

    /**
     * Click handlers are reattached on each call, since the same article models are reused across
     * rebuilds.
     */
    private fun updateView(sections: List<ArticlesSection>, articles: List<ArticleViewHolderModel>) {
        val articlesItems = mutableListOf<ViewHolderModel>()
        articles.forEachIndexed { index, vhm ->
            vhm.setOnArticleClicked { article ->
                sendEvent(ArticleItemClicked(article))
            }
            articlesItems.add(vhm)
            // Dividers go only between articles, never after the last one.
            if (index < articles.size - 1) {
                articlesItems.add(
                    utils.getArticleDivider(index = index)
                )
            }
        }

        val displayArticlesItems = mutableListOf<ViewHolderModel>()
        sectionsItemsData.value = getArticlesSectionsItems(sections)
        displayArticlesItems.addAll(articlesItems)

        // The button and bottom spacer appear only while the feed is still cut short.
        if (!readMoreEnabled) {
            displayArticlesItems.add(readMoreItem)
            displayArticlesItems.add(EmptySpaceItemViewHolderModel(heightPx = res.getDimension(R.dimen.margin_large)))
        }

        this.itemsData.value = displayArticlesItems
    }

    private fun shouldShowFullscreenProgress(): Boolean {
        val count = itemsData.value?.filter {
            it !is ErrorViewHolderModel
        }?.size ?: 0

        return count == 0
    }

    override fun showProgress() {
        super.showProgress()
        // Replaces the whole feed with the one shared progress item, which is why later checks
        // count its contents.
        itemsData.value = listOf(progressItem)
    }

    override fun showError(exception: LocalizedException) {
        itemsData.value = listOf(
            ErrorViewHolderModel(exception, showIcon = true, showActionButton = true)
                .apply {
                    // Retry reloads everything, and since the list holds only an error it shows
                    // full-screen progress.
                    onActionClicked = {
                        loadData()
                    }
                }
        )
    }

    private fun showSectionsHintIfNecessary(list: List<ArticlesSection>) {
        // Needs a non-empty section list, since the hint points at the sections row.
        if (!sectionsHintShown && list.isNotEmpty() && res.shouldShowTutorialHint(TutorialHint.TutorialHintFeature.ARTICLES_SECTIONS)) {
            viewModelScope.launch(Dispatchers.Main) {
                delay(1_000)
                // sectionsHintShown is set only when the hint is actually sent, so a load while
                // backgrounded leaves it for a later load.
                if (viewInForeground) {
                    sectionsHintShown = true
                    sendEvent(ShowTutorialHint(TutorialHint.TutorialHintFeature.ARTICLES_SECTIONS))
                }
            }
        }
    }

    fun onFirstSectionClicked() {
        // Does nothing before the first successful load, when the cache is empty.
        articlesSections.firstOrNull()?.let { sendEvent(ArticlesSectionRequested(it)) }
    }
}
