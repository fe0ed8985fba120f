/*
 * Shows the first partial goal step of the start weight plan flow. onCreate reads a
 * FirstGoalOverviewModel from the fragment arguments and gives it to this screen's own view model,
 * which starts loading at once. onCreateView binds both that view model and the
 * StartWeightPlanViewModel, which Koin's sharedViewModel scopes to the activity, to the layout.
 * onResume reports step 4 and a screen name to the shared view model.
 */
package se.ixdazo.viktklubb.features.startweightplan.firstgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.databinding.FragmentFirstGoalOverviewBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class FirstGoalOverviewFragment : Fragment() {

    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()
    val viewModel: FirstGoalOverviewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: requireArguments throws when there are no arguments, and the
        // !! throws if nothing is stored under KEY_MODEL.
        val initialData = requireArguments().getParcelable<FirstGoalOverviewModel>(KEY_MODEL)!!
        viewModel.setInitialData(initialData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFirstGoalOverviewBinding.inflate(inflater).apply {
            // Lets the LiveData fields used in the layout refresh the view while the view's
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            sharedViewModel = this@FirstGoalOverviewFragment.sharedViewModel
            viewModel = this@FirstGoalOverviewFragment.viewModel
        }.root
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onStepResumed(4)
        sharedViewModel.trackScreen("first partial goal")
    }

    companion object {
        private const val KEY_MODEL = "model"
    }
}
