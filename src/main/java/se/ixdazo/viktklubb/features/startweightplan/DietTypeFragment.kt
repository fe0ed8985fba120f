/*
 * Shows the diet type step by binding its layout to the activity-scoped view model that the step
 * fragments share, then reports step 3 and a screen view each time it resumes.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentDietTypeBinding

class DietTypeFragment : BaseFragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDietTypeBinding.inflate(inflater)
        // The view lifecycle owner lets LiveData in the layout update while this view exists and
        // stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onStepResumed(3)
        sharedViewModel.trackScreen("diet type")
    }
}
