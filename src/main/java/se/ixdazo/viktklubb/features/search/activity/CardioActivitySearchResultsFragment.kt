/*
 * Shows cardio activity search results in a list. Each query from the shared activity search view
 * model is passed to this fragment's own view model, and a cleared search field resets it. Every
 * event this view model emits is copied back into the shared events stream. The binding must be
 * inflated in onCreateView before onViewCreated wires up the list and the observers.
 */
package se.ixdazo.viktklubb.features.search.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.CardioActivitySearchFieldCleared
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentCardioActivitySearchResultsBinding

class CardioActivitySearchResultsFragment : BaseFragment() {

    private lateinit var binding: FragmentCardioActivitySearchResultsBinding

    val sharedViewModel: ActivitySearchViewModel by sharedViewModel()
    val viewModel: CardioActivitySearchResultsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardioActivitySearchResultsBinding.inflate(inflater).apply {
            this.viewModel = this@CardioActivitySearchResultsFragment.viewModel
            // With the view lifecycle owner set, the layout's LiveData bindings update only while
            // the view exists.
            lifecycleOwner = this@CardioActivitySearchResultsFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtCardioActivitySearchResultsFragment.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        // Every query value triggers a search, including the value already held when observation
        // starts.
        sharedViewModel.queryData.observe(viewLifecycleOwner) { viewModel.search(it) }
        sharedViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is CardioActivitySearchFieldCleared) {
                // Only the cardio cleared event is marked handled here; other event types are not
                // touched.
                event.setHandled()
                viewModel.onSearchCleared()
            }
        }

        // Forwarded events land in the shared stream that this fragment also observes, so only the
        // cleared check above acts on them.
        viewModel.events.observe(viewLifecycleOwner) { sharedViewModel.events.value = it }
    }
}
