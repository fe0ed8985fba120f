package se.ixdazo.viktklubb.features.startweightplan.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentWeightBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class WeightFragment : BaseFragment() {

    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()
    val viewModel: WeightViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments() throws if the fragment was created without arguments. A missing
        // "weight" or "height" key reads as 0.
        // minWeightKgData is set only by setInitialData, so a view model kept across recreation
        // keeps the chosen weight, while a new one gets the arguments.
        if (viewModel.minWeightKgData.value == null) {
            viewModel.setInitialData(
                requireArguments().getFloat("weight"),
                requireArguments().getInt("height")
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner stops forwarding to the shared view model once this
        // fragment's view is destroyed, so no copies stack up when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            sharedViewModel.events.value = event
        })
        viewModel.weightKgData.observe(viewLifecycleOwner, Observer { weight ->
            sharedViewModel.weightKgData.value = weight
        })

        val binding = FragmentWeightBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Step index 1 tells the shared flow which step is on screen.
        sharedViewModel.onStepResumed(1)
        sharedViewModel.trackScreen("weight")
    }
}
