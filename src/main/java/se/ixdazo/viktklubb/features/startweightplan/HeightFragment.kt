/*
 * Shows the height step by binding its layout to the shared view model, then reports step 1 and a
 * screen view on each resume.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentHeightBinding

class HeightFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHeightBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Gender and birthday also report step 1, so all three fall in the same stage.
        sharedViewModel.onStepResumed(1)
        sharedViewModel.trackScreen("height")
    }
}
