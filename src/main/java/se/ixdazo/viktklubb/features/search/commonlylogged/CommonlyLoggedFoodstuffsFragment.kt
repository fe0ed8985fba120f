/*
 * Hosts one pager page that has no logic of its own and only hands two shared view models to its
 * layout. One view model is scoped to the hosting activity and one to the parent fragment, so the
 * page reads and changes their state instead of holding its own. It must run as a child fragment,
 * because requireParentFragment throws otherwise.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedFoodstuffsBinding

class CommonlyLoggedFoodstuffsFragment : BaseFragment() {
    /**
     * Both delegates are lazy, so their owners are first looked up when onCreateView reads them.
     */
    val parentActivityViewModel by sharedViewModel<CommonlyLoggedViewModel>(
        owner = { ViewModelOwner.from(requireActivity()) }
    )
    /**
     * When the parent is a CommonlyLoggedFoodFragment, this is the same view model that receives
     * its search queries.
     */
    val parentFragmentViewModel: CommonlyLoggedFoodViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonlyLoggedFoodstuffsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            this.parentActivityViewModel = this@CommonlyLoggedFoodstuffsFragment.parentActivityViewModel
            this.parentFragmentViewModel = this@CommonlyLoggedFoodstuffsFragment.parentFragmentViewModel
        }

        return binding.root
    }
}
