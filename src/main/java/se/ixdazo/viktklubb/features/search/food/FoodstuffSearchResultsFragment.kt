/*
 * Shows foodstuff search results in a list and links the screen-wide FoodSearchViewModel, obtained
 * through Koin's sharedViewModel, to this fragment's own results view model. Each query emitted by
 * the shared view model starts a new search, and a foodstuff clear event resets the results. Every
 * event from the fragment's own view model is copied into the shared events LiveData for the host
 * screen. All observers use viewLifecycleOwner, so they stop with the view and are registered
 * again when the view is rebuilt.
 */
package se.ixdazo.viktklubb.features.search.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentFoodstuffSearchResultsBinding

class FoodstuffSearchResultsFragment : BaseFragment() {

    private lateinit var binding: FragmentFoodstuffSearchResultsBinding
    val sharedViewModel by sharedViewModel<FoodSearchViewModel>()
    val viewModel by viewModel<FoodstuffSearchResultsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFoodstuffSearchResultsBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setups read binding, so they run only after onCreateView has inflated it.
        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerViewAtFoodstuffSearchResultFragments) {
            layoutManager = LinearLayoutManager(requireContext())
            // The row count changes with every search, so the size is not fixed.
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        sharedViewModel.queryData.observe(viewLifecycleOwner) { query ->
            viewModel.search(query)
        }

        // peekContent reads the event without consuming it; only FoodstuffSearchFieldCleared is
        // marked handled here, and other event types pass through untouched.
        sharedViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event.peekContent()) {
                is FoodstuffSearchFieldCleared -> {
                    event.setHandled()
                    viewModel.onSearchCleared()
                }
            }
        }

        // Each event is assigned to the shared LiveData's value; observer callbacks run on the
        // main thread, which setValue requires.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            sharedViewModel.events.value = event
        }
    }
}
