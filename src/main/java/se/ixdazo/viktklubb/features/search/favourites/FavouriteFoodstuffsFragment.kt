/*
 * Lists the user's favourite foodstuffs and passes events between its own view model and a view
 * model shared with its activity. Search queries from the shared model start searches here. Shared
 * events for a cleared search field or a refresh request are marked handled and turned into calls
 * on the local model. Local events go the other way: a cleared field scrolls the list to the top,
 * and every other event is posted to the shared model. The binding is created in onCreateView and
 * must exist before onViewCreated sets up the list and the observers.
 */
package se.ixdazo.viktklubb.features.search.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.RequestFoodstuffsResultsRefresh
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentFavouriteFoodstuffsBinding

class FavouriteFoodstuffsFragment : BaseFragment() {

    private val sharedViewModel by sharedViewModel<FavouritesViewModel>()
    private val viewModel by viewModel<FavouriteFoodstuffsViewModel>()

    private lateinit var binding: FragmentFavouriteFoodstuffsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavouriteFoodstuffsBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops the layout's LiveData bindings when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtFavouriteFoodstuffsFragment.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        // These observers are tied to viewLifecycleOwner, so a recreated view registers fresh ones
        // and the old ones are removed.
        sharedViewModel.queryData.observe(viewLifecycleOwner, Observer { query ->
            viewModel.search(query)
        })

        sharedViewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event.peekContent()) {
                is FoodstuffSearchFieldCleared -> {
                    event.setHandled()
                    viewModel.onSearchCleared()
                }
                is RequestFoodstuffsResultsRefresh -> {
                    event.setHandled()
                    viewModel.loadData(false)
                }
            }
        })

        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            if (event.peekContent() is FoodstuffSearchFieldCleared) {
                event.setHandled()
                scrollToTop()
            } else {
                sharedViewModel.events.value = event
            }
        })
    }

    private fun scrollToTop() {
        // The scroll is posted to run 200 ms later on the UI thread, not immediately.
        binding.recyclerViewAtFavouriteFoodstuffsFragment.postDelayed({
            binding.recyclerViewAtFavouriteFoodstuffsFragment.smoothScrollToPosition(0)
        },200)
    }

}
