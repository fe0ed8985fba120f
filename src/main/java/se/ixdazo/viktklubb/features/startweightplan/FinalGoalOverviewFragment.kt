/*
 * Shows a goal overview step. It extends the plain Fragment rather than BaseFragment, and its
 * layout variable is named sharedViewModel rather than viewModel.
 */
package se.ixdazo.viktklubb.features.startweightplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.databinding.FragmentFinalGoalOverviewBinding

class FinalGoalOverviewFragment : Fragment() {
    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFinalGoalOverviewBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports step 2, the same step as the goal weight screen, but tracks the screen under its
        // own name.
        sharedViewModel.onStepResumed(2)
        sharedViewModel.trackScreen("partial goal info")
    }
}
