/*
 * Form screen of the report flow. It inflates its layout and binds it to the view model shared
 * with the host activity, so what the user enters lands in the same instance the activity
 * observes.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentReportFoodstuffFormBinding

class ReportFoodstuffFormFragment : BaseFragment() {
    val viewModel: ReportFoodstuffViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container as parent; binding.root is returned for the fragment
        // manager to attach.
        val binding = FragmentReportFoodstuffFormBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReportFoodstuffFormFragment.viewModel
        }
        return binding.root
    }
}
