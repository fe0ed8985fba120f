/*
 * Confirmation screen of the report flow. It inflates its binding and wires it to the view model
 * shared with the host activity through sharedViewModel, so it shows the same state the activity
 * and the form bind to.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentReportFoodstuffConfirmationBinding

class ReportFoodstuffConfirmationFragment : BaseFragment() {
    val viewModel: ReportFoodstuffViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReportFoodstuffConfirmationBinding.inflate(inflater).apply {
            // The view's lifecycle stops LiveData updates once the view is destroyed, even while
            // the fragment instance stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReportFoodstuffConfirmationFragment.viewModel
        }
        return binding.root
    }
}
