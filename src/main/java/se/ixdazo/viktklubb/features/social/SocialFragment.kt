/*
 * Shows the social screen, binding its layout to SocialViewModel and turning the view model's
 * events into navigation: opening articles, article sections, the community site or a tutorial
 * hint. Data is reloaded whenever the screen becomes visible, either on resume or when a hidden
 * fragment is shown again, and the viewInForeground flag follows that visibility. The tutorial
 * hint is drawn over the first item of the sections list, and tapping it hands control back to the
 * view model.
 */
package se.ixdazo.viktklubb.features.social

import com.getkeepsafe.taptargetview.TapTargetView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ArticleItemClicked
import se.ixdazo.viktklubb.core.ArticleRequested
import se.ixdazo.viktklubb.core.ArticlesSectionRequested
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.CommunityRequested
import se.ixdazo.viktklubb.core.ShowTutorialHint
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.databinding.FragmentSocialBinding
import se.ixdazo.viktklubb.features.articles.ArticlesSectionActivity
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.utils.TutorialHint

class SocialFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the observer and list setup in onViewCreated rely on it already
     * being set.
     */
    private lateinit var binding: FragmentSocialBinding
    val viewModel by viewModel<SocialViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialBinding.inflate(inflater, container, false).apply {
            viewModel = this@SocialFragment.viewModel
            // Ties LiveData in the layout to the view's lifecycle, so updates stop once the view
            // is destroyed even if the fragment remains.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventsObserver()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Showing or hiding the fragment does not call onResume again, so onHiddenChanged repeats
        // this flag update and reload.
        viewModel.viewInForeground = true
        viewModel.loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment marks the view model as in the background and skips the reload.
        viewModel.viewInForeground = !hidden
        if (!hidden) {
            viewModel.loadData()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtSocialFragment.addFloatingMenuConnectedScrollListener()
    }

    private fun setupEventsObserver() {
        // Content is read through contentIfNotHandled; a null result or any other event type
        // matches no branch and is ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val content = event.contentIfNotHandled) {
                is CommunityRequested -> startCommunityInWebBrowser()
                is ArticleItemClicked -> ArticleActivity.start(
                    activity = requireActivity(),
                    articleUrl = content.article.articleUrl
                )
                is ArticleRequested -> ArticleActivity.start(
                    activity = requireActivity(),
                    articleUrl = content.url
                )
                is ArticlesSectionRequested -> ArticlesSectionActivity.start(
                    requireActivity(),
                    content.section,
                    SocialViewModel.ARTICLES_SECTION_BUTTON_ORIGIN
                )
                is ShowTutorialHint -> {
                    // Hints for other features arrive through the same event type but are ignored
                    // here.
                    if (content.feature == TutorialHint.TutorialHintFeature.ARTICLES_SECTIONS) {
                        showArticlesSectionsHint()
                    }
                }
            }
        }
    }

    private fun startCommunityInWebBrowser() {
        // Leaves the app, opening the community URL in whichever app handles VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BuildVariants.communityUrl)))
    }

    /**
     * Returns null when there is no layout manager or position 0 is not laid out yet, for example
     * when the list is empty.
     */
    private fun findFirstChild(recyclerView: RecyclerView): View? =
        recyclerView.layoutManager?.findViewByPosition(0)

    private fun showHint(view: View) {
        showTutorialHint(
            TutorialHint.buildTapTargetForView(
                view,
                TutorialHint.TutorialHintFeature.ARTICLES_SECTIONS
            ),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView?) {
                    super.onTargetClick(view)
                    // Tapping the highlighted target counts as a tap on the first section.
                    viewModel.onFirstSectionClicked()
                }
            }
        )
    }

    private fun showArticlesSectionsHint() {
        // With no first child the hint is simply not shown, and the event is not retried.
        findFirstChild(binding.sectionsRecyclerViewAtSocialFragment)?.let {
            showHint(it)
        }
    }
}
