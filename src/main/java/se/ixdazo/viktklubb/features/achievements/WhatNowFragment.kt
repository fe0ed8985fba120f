/*
 * Inflates the "what now" layout for the end of a plan and binds it to an AchievementFlowViewModel
 * that Koin shares with the host activity and its other fragments. Any state set on that model by
 * earlier steps is visible here.
 */
package se.ixdazo.viktklubb.features.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentPlanFinishedWhatNowBinding

class WhatNowFragment : BaseFragment() {

    val sharedViewModel: AchievementFlowViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return FragmentPlanFinishedWhatNowBinding.inflate(inflater).apply {

            sharedViewModel = this@WhatNowFragment.sharedViewModel
            // The view's own lifecycle owner lets LiveData bindings stop when the view is
            // destroyed, even if the fragment instance stays alive.
            lifecycleOwner = this@WhatNowFragment.viewLifecycleOwner

        }.root
    }

    companion object {
        fun getInstance() = WhatNowFragment()
    }
}
