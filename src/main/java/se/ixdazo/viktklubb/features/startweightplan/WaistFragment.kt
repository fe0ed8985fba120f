/*
 * Shows the waist step of the plan setup and data-binds its layout to the StartWeightPlanViewModel
 * that Koin shares at activity scope, so values entered here stay available to later steps.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentWaistBinding

class WaistFragment : BaseFragment() {

    val sharedViewModel by sharedViewModel<StartWeightPlanViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWaistBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so navigating back to this step reports index 1 and tracks the
        // screen again.
        sharedViewModel.onStepResumed(1)
        sharedViewModel.trackScreen("waist")
    }

}
