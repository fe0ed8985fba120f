/*
 * Shows a searchable list of favourite recipes, with its own view model wired to a view model
 * shared with other fragments. The shared model supplies the query text and outside events; the
 * query triggers a search, and a cleared field or a refresh request triggers a reset or a reload.
 * Events from the fragment's own model either scroll the list to the top or go on to the shared
 * model.
 */
package se.ixdazo.viktklubb.features.search.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.RequestRecipesResultsRefresh
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentFavouriteRecipesBinding

class FavouriteRecipesFragment : BaseFragment() {

    val sharedViewModel: FavouritesViewModel by sharedViewModel()
    val viewModel: FavouriteRecipesViewModel by viewModel()
    private lateinit var binding: FragmentFavouriteRecipesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavouriteRecipesBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerViewAtFavouriteRecipesFragment.layoutManager =
            LinearLayoutManager(requireContext())
        // False lets changes to the items resize the list itself, not only its contents.
        recyclerViewAtFavouriteRecipesFragment.setHasFixedSize(false)
        recyclerViewAtFavouriteRecipesFragment.adapter = DefaultDataBindingAdapter()
    }

    private fun setupEventsObserver() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        sharedViewModel.queryData.observe(viewLifecycleOwner) {
            viewModel.search(it)
        }
        sharedViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event.peekContent()) {
                is RecipeSearchFieldCleared -> {
                    event.setHandled()
                    viewModel.onSearchCleared()
                }
                is RequestRecipesResultsRefresh -> {
                    event.setHandled()
                    viewModel.loadData(false)
                }
            }
        }
        // Events not handled here are forwarded to the shared view model
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is RecipeSearchFieldCleared) {
                event.setHandled()
                scrollToTop()
            } else {
                // The shared observer above also receives what is forwarded here, so a
                // RequestRecipesResultsRefresh sent from this model comes back and calls
                // loadData(false).
                sharedViewModel.events.value = event
            }
        }
    }

    private fun scrollToTop() {
        with(binding) {
            // The scroll is posted to the view and runs 200 ms later, not at once.
            recyclerViewAtFavouriteRecipesFragment.postDelayed({
                recyclerViewAtFavouriteRecipesFragment.smoothScrollToPosition(0)
            }, 200)
        }
    }
}
