/*
 * Shows a weekday list for picking kcal-restricted days inside one of two host activities. Its own
 * KcalRestrictedDaysViewModel holds the list being edited, while sharedViewModel is the host's
 * view model seen through KcalRestrictedDaysSharedViewModel. When the view is created, the local
 * list is seeded from the shared one, and every later change is copied back. That way the host
 * reads the latest selection when its save action runs. Both view models are bound into the
 * layout.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentKcalRestrictedDaysBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class KcalRestrictedDaysFragment : BaseFragment() {
    private lateinit var binding: FragmentKcalRestrictedDaysBinding

    private val viewModel: KcalRestrictedDaysViewModel by viewModel()

    /**
     * Resolved on first use in onCreateView, once the fragment is attached, so requireActivity
     * succeeds. The host's class picks which activity-scoped view model is returned. Any other
     * host throws here.
     */
    private val sharedViewModel: KcalRestrictedDaysSharedViewModel by lazy {
        when (requireActivity()) {
            is StartWeightPlanActivity ->
                getSharedViewModel<StartWeightPlanViewModel>()
            is ChangeKcalRestrictedDaysActivity ->
                getSharedViewModel<ChangeKcalRestrictedDaysViewModel>()
            else -> {
                throw IllegalAccessException(
                    "${requireActivity().javaClass.simpleName} is not a proper parent." +
                        " It has to be an Activity with ViewModel" +
                        " that inherits from KcalRestrictedDaysSharedViewModel."
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKcalRestrictedDaysBinding.inflate(inflater)

        // If the host has no list yet, editing starts with no days checked.
        viewModel.setInitialData(sharedViewModel.kcalRestrictedDaysData.value ?: listOf())
        // Tied to viewLifecycleOwner, so the copy-back stops when the view is destroyed. LiveData
        // also delivers the current value once observation starts, so the shared list first
        // receives the seeded list.
        viewModel.kcalRestrictedDaysData.observe(viewLifecycleOwner) { newWeekdays ->
            sharedViewModel.kcalRestrictedDaysData.value = newWeekdays
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Both hooks run on every resume, so coming back from the background tracks the screen
        // again.
        sharedViewModel.onKcalRestrictedDaysFragmentResumed()
        sharedViewModel.trackKcalRestrictedDaysScreen()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.daysRecyclerViewAtKcalRestrictedDaysFragment
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Lets the RecyclerView skip re-measuring itself when changes to its items do not alter
        // its size.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = WeekdaysAdapter()
    }
}
