/*
 * Hosts the plan review step of the start-weight-plan flow. It passes the review model and the
 * analytics origin from its arguments to its view model. It binds that view model and the
 * activity-shared one to the layout, and relays every event its view model emits into the shared
 * view model's events.
 */
package se.ixdazo.viktklubb.features.startweightplan.planreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.databinding.FragmentWeightPlanReviewBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel

class WeightPlanReviewFragment : Fragment() {

    val sharedViewModel: StartWeightPlanViewModel by sharedViewModel()
    val viewModel: WeightPlanReviewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present, because each !! throws during onCreate if its key is
        // absent.
        viewModel.setInitialData(
            requireArguments().getParcelable<WeightPlanReviewModel>("weight_plan_review_model")!!,
            requireArguments().getParcelable<EventOrigin>("start_program_origin")!!
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relaying lets the shared flow act on this screen's events; forwarding stops when the
        // view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, Observer { sharedViewModel.events.value = it })
        return FragmentWeightPlanReviewBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            sharedViewModel = this@WeightPlanReviewFragment.sharedViewModel
            viewModel = this@WeightPlanReviewFragment.viewModel
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to the shared flow as step 5.
        sharedViewModel.onStepResumed(5)
        sharedViewModel.trackScreen("program overview")
    }
}
