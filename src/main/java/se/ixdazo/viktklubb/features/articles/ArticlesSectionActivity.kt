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

class ArticlesSectionActivity : BaseComponentActivity() {

    val viewModel: ArticlesSectionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was started without a section, so launch it through start().
        val section = checkNotNull(
            intent.getParcelableExtra<ArticlesSection>(ARG_ARTICLES_SECTION)
        )
        viewModel.setInitialData(section)
        setupEventsObserver()
        setContent {
            ArticlesSectionScreen(viewModel, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read and tracked on every resume, so a screen view is logged each time the activity
        // returns to the foreground. A missing origin throws here.
        val eventOrigin =
            checkNotNull(intent.getParcelableExtra<EventOrigin>(ARG_EVENT_ORIGIN))
        viewModel.trackScreenView(eventOrigin)
    }

    /**
     * Loads data again once health data consent is granted.
     */
    override fun onHealthDataConsentGranted() {
        viewModel.loadData()
    }

    private fun setupEventsObserver() {
        setupSpecialApiErrorObserver(viewModel)
        // Each event is handled only once, so a repeat delivery after re-observing yields null and
        // does nothing.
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

        fun start(
            activity: Activity,
            section: ArticlesSection,
            origin: EventOrigin
        ) {
            // Sets both extras that onCreate and onResume require.
            Intent(activity, ArticlesSectionActivity::class.java)
                .putExtra(ARG_ARTICLES_SECTION, section)
                .putExtra(ARG_EVENT_ORIGIN, origin)
                .also { activity.startActivity(it) }
        }
    }
}
