/*
 * Shows the birthday step of the start-weight-plan flow, binding its layout to an activity-scoped
 * view model shared with the other step fragments, and reports step 1 and a screen view on each
 * resume.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentBirthdayBinding

class BirthdayFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBirthdayBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Gender and height also report step 1, so the number marks a stage of the flow, not a
        // unique screen.
        sharedViewModel.onStepResumed(1)
        sharedViewModel.trackScreen("birthday")
    }
}
