/*
 * Shows the gender step, binding its layout to the view model shared across the flow. On each
 * resume it reports step 1 and logs a screen view.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentGenderBinding

class GenderFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the layout's root parameters come from the fragment
        // container rather than from the layout.
        val binding: FragmentGenderBinding = FragmentGenderBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onStepResumed(1)
        sharedViewModel.trackScreen("gender")
    }
}
