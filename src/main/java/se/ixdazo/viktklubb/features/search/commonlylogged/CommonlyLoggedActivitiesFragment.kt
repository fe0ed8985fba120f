/*
 * Shows the commonly logged training activities for one day inside CommonlyLoggedActivity.
 * newInstance puts the day into the fragment arguments, and onCreate passes it to
 * CommonlyLoggedActivitiesViewModel. onCreateView binds both this fragment's view model and the
 * activity-scoped CommonlyLoggedViewModel to the layout. Once the view exists, typed queries flow
 * into queryData, and log-training events from the view model open LogTrainingSessionActivity.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedActivitiesBinding
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionActivity
import se.ixdazo.viktklubb.model.Date

class CommonlyLoggedActivitiesFragment : BaseFragment() {
    private lateinit var binding: FragmentCommonlyLoggedActivitiesBinding

    /**
     * Resolved from the host activity's scope, so it is the same CommonlyLoggedViewModel instance
     * the activity holds.
     */
    val parentActivityViewModel: CommonlyLoggedViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })
    val viewModel: CommonlyLoggedActivitiesViewModel by viewModel()

    companion object {
        fun newInstance(day: Date): CommonlyLoggedActivitiesFragment {
            return CommonlyLoggedActivitiesFragment().apply {
                // The key must match the one read in onCreate; a fragment built without
                // newInstance has no arguments, and requireArguments then throws.
                arguments = bundleOf(
                        "com.oblera.ship_selected_day" to day
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setInitialData(requireArguments().getParcelable<Date>("com.oblera.ship_selected_day")!!)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = FragmentCommonlyLoggedActivitiesBinding.inflate(inflater).apply {
            // Using the view lifecycle owner instead of the fragment stops LiveData in the binding
            // from updating a destroyed view.
            lifecycleOwner = this@CommonlyLoggedActivitiesFragment.viewLifecycleOwner
            parentActivityViewModel = this@CommonlyLoggedActivitiesFragment.parentActivityViewModel
            viewModel = this@CommonlyLoggedActivitiesFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEventsObserver()
        setupSearch()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The host activity switches categories by hiding and showing fragments rather than
        // removing them, so leaving this tab clears the query.
        if (hidden) {
            binding.searchViewAtCommonlyLoggedActivityFragment.clearSearch()
        }
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        binding.searchViewAtCommonlyLoggedActivityFragment.queryObservable.subscribe {
            viewModel.queryData.value = it
        }
    }

    private fun setupEventsObserver() {
        // Only LogTrainingRequestedWithTrainingSession is acted on; any other content, including
        // null, matches no branch.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val item = event.getContentIfNotHandled()) {
                is LogTrainingRequestedWithTrainingSession -> {
                    LogTrainingSessionActivity.startWithPayload(requireActivity(), item)
                }
            }
        }
    }
}
