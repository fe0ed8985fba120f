/*
 * Shows the commonly logged recipes by inflating a data-bound layout and handing it two view
 * models that other owners hold, one scoped to the hosting activity and one to the parent
 * fragment. The fragment keeps no state of its own, so the list it shows lives in those shared
 * view models.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedRecipesBinding

class CommonlyLoggedRecipesFragment : BaseFragment() {

    /**
     * The owner lambda runs only when the property is first read, in onCreateView, so
     * requireActivity() is called only once the fragment is attached.
     */
    private val parentActivityViewModel by sharedViewModel<CommonlyLoggedViewModel>(
        owner = { ViewModelOwner.from(requireActivity()) }
    )

    /**
     * Uses the parent fragment's store, so this fragment and the others under the same parent get
     * the same instance.
     */
    private val parentFragmentViewModel by sharedViewModel<CommonlyLoggedFoodViewModel>(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonlyLoggedRecipesBinding.inflate(inflater)
        // Setting the view lifecycle owner lets LiveData bound in the layout update and stop with
        // the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.parentActivityViewModel = parentActivityViewModel
        binding.parentFragmentViewModel = parentFragmentViewModel
        return binding.root
    }
}
