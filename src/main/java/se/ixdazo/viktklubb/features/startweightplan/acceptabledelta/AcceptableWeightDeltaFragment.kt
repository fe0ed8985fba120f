/*
 * Shows the step where the user sets how much weight gain to accept. It combines a fragment-scoped
 * AcceptableWeightDeltaViewModel, which holds the value and its formatted text, with the
 * activity-shared StartWeightPlanViewModel. Observers copy the local view model's paceLevel and
 * acceptableWeightDelta into the shared one, so the later steps see them.
 */
package se.ixdazo.viktklubb.features.startweightplan.acceptabledelta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.databinding.FragmentAcceptableWeightDeltaBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class AcceptableWeightDeltaFragment : Fragment() {

    val sharedViewModel by sharedViewModel<StartWeightPlanViewModel>()
    /**
     * This view model is scoped to this fragment, so its values are lost when the fragment is
     * destroyed unless they have been copied to the shared model.
     */
    val viewModel by viewModel<AcceptableWeightDeltaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAcceptableWeightDeltaBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel

        // These observers follow the view lifecycle. Copies happen only while the view is started,
        // and each observer stops when the view is destroyed.
        viewModel.paceLevel.observe(viewLifecycleOwner) {
            sharedViewModel.paceLevelData.value = it
        }

        // When the view starts, LiveData delivers the current value, so the default of 5 reaches
        // the shared model even if the user never changes it.
        viewModel.acceptableWeightDelta.observe(viewLifecycleOwner) {
            sharedViewModel.acceptableWeightDelta.value = it
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Step index 2 and the screen name are reported on every resume.
        sharedViewModel.onStepResumed(2)
        sharedViewModel.trackScreen("weight warning")
    }

}
