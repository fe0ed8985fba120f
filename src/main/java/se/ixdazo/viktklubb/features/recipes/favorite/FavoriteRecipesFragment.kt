/*
 * Shows the user's favourite recipes in a pull-to-refresh list backed by FavoriteRecipesViewModel,
 * and opens a recipe screen when an item is picked. The list itself reaches the layout through
 * data binding. The fragment only starts loads, on every resume and on every pull, and cancels the
 * current load on pause. One-time events from the view model either stop the refresh spinner or
 * launch RecipeActivity.
 */
package se.ixdazo.viktklubb.features.recipes.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipeId
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.databinding.FragmentFavoriteRecipesBinding
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import timber.log.Timber

class FavoriteRecipesFragment: BaseFragment(), KoinComponent {

    /**
     * Assigned in onCreateView, so every setup method here must run after that point.
     */
    private lateinit var binding: FragmentFavoriteRecipesBinding

    private val viewModel: FavoriteRecipesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteRecipesBinding.inflate(inflater)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches the list again each time the screen returns to the foreground, not only on first
        // creation.
        viewModel.loadData()
    }

    override fun onPause() {
        viewModel.cancelJob()
        super.onPause()
    }

    private fun setupView() {
        setupPullToRefresh()
        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupPullToRefresh() {
        with(binding) {
            // Inside with(binding), a bare viewModel would refer to the binding's viewModel
            // property, so the fragment is named explicitly.
            ptrAtFavoriteRecipesFragment.init(recyclerViewAtFavoriteRecipesFragment) {
                this@FavoriteRecipesFragment.viewModel.loadData()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            recyclerViewAtFavoriteRecipesFragment.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Declares that content changes never alter the RecyclerView's own size, which
                // lets it skip re-measuring itself.
                setHasFixedSize(true)
                addFloatingMenuConnectedScrollListener()
                adapter = FavouriteRecipesAdapter()
            }
        }
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(viewLifecycleOwner) {
            // peekContent logs the event without consuming it. If getContentIfNotHandled returns
            // null or an unlisted type, the when matches nothing.
            Timber.d("Got event: ${it.peekContent()}")
            when (val event = it.getContentIfNotHandled()) {
                is RecipeDetailsRequestedWithRecipeId -> onRecipeClicked(event)
                is PullToRefreshStopRequested -> binding.ptrAtFavoriteRecipesFragment.isRefreshing = false
            }
        }
    }

    private fun onRecipeClicked(id: RecipeDetailsRequestedWithRecipeId) {
        RecipeActivity.startWithPayload(requireActivity(), id)
    }

}
