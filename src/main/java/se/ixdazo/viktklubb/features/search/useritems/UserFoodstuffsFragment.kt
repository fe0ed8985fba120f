/*
 * Shows the user's foodstuff results in a list and passes search input from a view model shared
 * across the activity to this fragment's own view model. The binding is inflated in onCreateView
 * and must exist before onViewCreated sets up the list and observers, since both read the lateinit
 * binding. Shared events for a cleared field or a refresh request are marked handled and turned
 * into calls on the local view model. Local events either scroll the list to the top or are
 * reposted to the shared stream.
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
import se.ixdazo.viktklubb.core.FoodstuffSearchFieldCleared
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.RequestFoodstuffsResultsRefresh
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.databinding.FragmentUserFoodstuffsBinding

class UserFoodstuffsFragment : BaseFragment() {

    val sharedViewModel: UserFoodViewModel by sharedViewModel()
    val viewModel: UserFoodstuffsViewModel by viewModel()

    private lateinit var binding: FragmentUserFoodstuffsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserFoodstuffsBinding.inflate(inflater).apply {
            viewModel = this@UserFoodstuffsFragment.viewModel
            // Using the view lifecycle makes LiveData bindings stop when the view is destroyed,
            // even if the fragment instance lives on in the pager.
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
        binding.recyclerViewAtUserFoodstuffsFragment.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    private fun setupEventsObserver() {
        sharedViewModel.queryData.observe(viewLifecycleOwner) {
            viewModel.search(it)
        }

        // Events are matched by peeking, so any other event type is left unhandled for other
        // observers of the shared stream.
        sharedViewModel.events.observe(viewLifecycleOwner) {
            when {
                it.peekContent() is FoodstuffSearchFieldCleared -> {
                    it.setHandled()
                    viewModel.onSearchCleared()
                }
                it.peekContent() is RequestFoodstuffsResultsRefresh -> {
                    it.setHandled()
                    viewModel.loadData(false)
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when {
                it.peekContent() is FoodstuffSearchFieldCleared -> {
                    it.setHandled()
                    scrollToTop()
                }
                else -> {
                    // Setting the value also notifies this fragment's own shared-events observer
                    // above, which acts only on the two matched types.
                    sharedViewModel.events.value = it
                }
            }
        }
    }

    private fun scrollToTop() {
        // Scroll to top after a short delay.
        with(binding.recyclerViewAtUserFoodstuffsFragment) {
            // The scroll is posted to the view's message queue and runs 200 milliseconds later,
            // not during this observer callback.
            postDelayed(
                {
                    smoothScrollToPosition(0)
                },
                200
            )
        }
    }

}
