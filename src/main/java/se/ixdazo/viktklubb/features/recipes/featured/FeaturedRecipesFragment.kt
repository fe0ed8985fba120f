/*
 * Shows the featured recipes list by binding its layout to a Koin-provided view model and reacting
 * to one-shot events from it. Data loads each time the fragment resumes, and the view model's job
 * is cancelled on pause, so loading follows the screen's visibility. Events open recipe search,
 * open recipe details with the event as payload, or stop the pull-to-refresh spinner.
 */
package se.ixdazo.viktklubb.features.recipes.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RecipesSearchClicked
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.databinding.FragmentFeaturedRecipesBinding
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity

class FeaturedRecipesFragment : BaseFragment() {

  private lateinit var binding: FragmentFeaturedRecipesBinding
  val viewModel by viewModel<FeaturedRecipesViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentFeaturedRecipesBinding.inflate(inflater, container, false)
      .apply {
        viewModel = this@FeaturedRecipesFragment.viewModel
        // Uses the view's lifecycle so LiveData bindings stop once the view is destroyed, even
        // while the fragment itself lives on.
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
    viewModel.loadData()
  }

  override fun onPause() {
    // Stops work started by the loadData call in onResume. The next resume starts a new load.
    viewModel.cancelJob()
    super.onPause()
  }

  private fun setupRecyclerView() {
    binding.recyclerViewAtFeaturedRecipesFragment.apply {
      layoutManager = LinearLayoutManager(requireContext())
      setHasFixedSize(false)
      adapter = FeaturedRecipesAdapter()
      addFloatingMenuConnectedScrollListener()
    }
  }

  private fun setupEventsObserver() {
    // Observing with the view lifecycle removes the observer with the view, so recreating the view
    // does not add a second one.
    viewModel.events.observe(viewLifecycleOwner) {
      // An event with no content, or of any other type, falls through the when and is ignored.
      when (val event = it.contentIfNotHandled) {
        is RecipesSearchClicked -> RecipesSearchActivity.start(
          requireActivity(),
          origin = EventOrigin("Featured recipes search on bottom", EventObjectType.BUTTON)
        )
        is RecipeDetailsRequestedWithRecipe -> RecipeActivity.startWithPayload(
          requireActivity(),
          event
        )
        is PullToRefreshStopRequested -> binding.ptrAtFeaturedRecipesFragment.isRefreshing = false
      }
    }
  }

}
