/*
 * Shows user recipes in a list and links its own view model to one shared beyond this fragment.
 * Query text from the shared model starts a search, and shared cleared or refresh events are
 * marked handled and passed to the local model. A local cleared event scrolls the list to the top,
 * and any other local event is pushed into the shared event stream. The binding is created in
 * onCreateView and must exist before onViewCreated sets up the list and observers.
 */
package se.ixdazo.viktklubb.features.search.useritems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.RequestRecipesResultsRefresh
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentUserRecipesBinding

class UserRecipesFragment : BaseFragment() {

    private lateinit var binding: FragmentUserRecipesBinding

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments there
     * see the same queries and events; viewModel below belongs to this fragment alone.
     */
    val sharedViewModel: UserFoodViewModel by sharedViewModel()
    val viewModel: UserRecipesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserRecipesBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Ties layout LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtUserRecipesFragment.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        sharedViewModel.queryData.observe(viewLifecycleOwner, { queryText ->
            viewModel.search(queryText)
        })
        sharedViewModel.events.observe(viewLifecycleOwner, { event: LiveDataEvent<*> ->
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
        })
        // Events not handled here are forwarded to the shared view model
        viewModel.events.observe(viewLifecycleOwner, { event: LiveDataEvent<*> ->
            when (event.peekContent()) {
                is RecipeSearchFieldCleared -> {
                    event.setHandled()
                    scrollToTop()
                }
                else -> {
                    // Setting the shared value also reaches the shared observer above, which acts
                    // only on cleared and refresh events.
                    sharedViewModel.events.value = event
                }
            }
        })
    }

    private fun scrollToTop() {
        binding.recyclerViewAtUserRecipesFragment.apply {
            // The scroll runs 200 ms later on the view's message queue rather than at once.
            postDelayed({ smoothScrollToPosition(0) }, 200)
        }
    }
}
