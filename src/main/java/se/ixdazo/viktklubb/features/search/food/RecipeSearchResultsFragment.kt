/*
 * Shows recipe search results in a list and links them to the search screen's shared view model.
 * The search query and the cleared-field event go from the shared view model into this screen's
 * own view model, and that view model's events go back into the shared event stream. The binding
 * made in onCreateView must exist before onViewCreated sets up the list and observers.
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
import se.ixdazo.viktklubb.core.RecipeSearchFieldCleared
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentRecipeSearchResultsBinding

class RecipeSearchResultsFragment :
    BaseFragment() {
    private lateinit var binding: FragmentRecipeSearchResultsBinding
    val sharedViewModel: FoodSearchViewModel by sharedViewModel()
    val viewModel: RecipeSearchResultsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeSearchResultsBinding.inflate(inflater).apply {
            viewModel = this@RecipeSearchResultsFragment.viewModel
            // Using the view's lifecycle lets bound LiveData update the layout only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupEventsObserver()
    }


    private fun setupRecyclerView() {
        binding.recyclerViewAtRecipeSearchResultFragments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            // The adapter starts empty; rows come from the view model through the binding.
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        sharedViewModel.queryData.observe(viewLifecycleOwner) { viewModel.search(it) }
        sharedViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is RecipeSearchFieldCleared) {
                event.setHandled()
                viewModel.onSearchCleared()
            }
        }

        // Every event from this view model, such as results loaded or an item clicked, is passed
        // on into the shared stream for the search screen to handle.
        viewModel.events.observe(viewLifecycleOwner) { sharedViewModel.events.value = it }
    }
}
