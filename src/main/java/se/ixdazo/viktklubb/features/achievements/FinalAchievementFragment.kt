/*
 * Shows one final-goal achievement. getInstance puts the result into the arguments bundle, and
 * onCreate reads it back and hands it to the fragment's own FinalAchievementViewModel.
 * onCreateView then binds that model and the activity-scoped AchievementFlowViewModel to the
 * layout.
 */
package se.ixdazo.viktklubb.features.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentFinalAchievementBinding
import se.ixdazo.viktklubb.model.MeasurementResult

class FinalAchievementFragment : BaseFragment() {

    companion object {
        fun getInstance(achievement: MeasurementResult) = FinalAchievementFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("com.oblera.ship_achievement", achievement)
            }
        }
    }

    val viewModel: FinalAchievementViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so fragments in the flow share one
     * AchievementFlowViewModel.
     */
    val sharedViewModel: AchievementFlowViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val achievement =
            requireArguments().getParcelable<MeasurementResult>("com.oblera.ship_achievement")!!
        viewModel.setInitialData(achievement)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFinalAchievementBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        // Binding to the view lifecycle stops the LiveData updates when the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
