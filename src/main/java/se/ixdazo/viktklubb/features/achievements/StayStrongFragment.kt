/*
 * Shows a layout bound only to the activity-scoped flow view model, and it takes no arguments.
 */
package se.ixdazo.viktklubb.features.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentStayStrongBinding

class StayStrongFragment : BaseFragment() {



    /**
     * Shared with the other flow steps through the host activity, so this screen can drive the
     * flow.
     */
    val sharedViewModel: AchievementFlowViewModel by sharedViewModel()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return FragmentStayStrongBinding.inflate(inflater).apply {
            sharedViewModel = this@StayStrongFragment.sharedViewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }


    companion object {

        /**
         * No arguments are needed, so a plain instance is enough.
         */
        fun getInstance(): StayStrongFragment {
            return StayStrongFragment()
        }
    }
}
