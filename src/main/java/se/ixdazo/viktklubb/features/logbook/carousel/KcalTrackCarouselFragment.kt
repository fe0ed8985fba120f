/*
 * Inflates the kcal track carousel page and binds it to a LogbookViewModel scoped to the parent
 * fragment, so sibling pages under that parent share one instance.
 */
package se.ixdazo.viktklubb.features.logbook.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentLogbookKcalTrackBinding
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel

class KcalTrackCarouselFragment : BaseFragment() {

    /**
     * Resolved lazily on first access; requireParentFragment throws if this fragment is not nested
     * in another fragment.
     */
    val sharedViewModel by sharedViewModel<LogbookViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLogbookKcalTrackBinding.inflate(inflater).apply {
            // The view lifecycle lets bound LiveData stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            sharedViewModel = this@KcalTrackCarouselFragment.sharedViewModel
        }.root
    }
}
